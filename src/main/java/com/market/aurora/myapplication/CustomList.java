/*
 * Menu list adapter. Row n shows web[n] as its text and imageId[n] as its icon, and views scrolled
 * off screen are reused.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Menu list: one row per text, with the icon at the same position.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] web;
    private final Integer[] imageId;

    public CustomList(Activity context, String[] web, Integer[] imageId) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when one is given, and otherwise inflates list_single for a new
        // one.
        View rowView = view != null ? view : context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        ((TextView) rowView.findViewById(R.id.txt)).setText(web[position]);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        // When imageId is shorter than web, later rows get no icon. With 5 texts and 3 icons, rows
        // 3 and 4 are cleared, so a recycled row never keeps its old image.
        if (position < imageId.length) imageView.setImageResource(imageId[position]);
        else imageView.setImageDrawable(null);
        return rowView;
    }
}
