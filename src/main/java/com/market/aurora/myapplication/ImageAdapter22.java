/*
 * Supplies a list or grid with one row built from the single-product layout, which is inflated
 * through the context kept by the constructor and handed back unchanged when a view is offered for
 * reuse.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter22 extends BaseAdapter {
    private Context mContext;

    public ImageAdapter22(Context c, int Imageid, String[] web) {
        mContext = c;
    }

    public int getCount() {
        // The count is fixed at one, so the hosting view only asks getView for position 0,
        // whatever the constructor was given.
        return 1;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflate the single product layout when no view can be reused
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A non-null convertView is a row this adapter returned earlier, so it already holds the
        // inflated layout.
        if (convertView == null) {

            grid = new View(mContext);
            grid = inflater.inflate(R.layout.productsdisplaysingle, null);
            TextView textView = (TextView) grid.findViewById(R.id.grid_text);

            ImageView imageView = (ImageView)grid.findViewById(R.id.grid_image);
        } else {

            grid = convertView;
        }

        return grid;
    }
}
