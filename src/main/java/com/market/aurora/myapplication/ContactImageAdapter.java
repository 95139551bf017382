/*
 * Fills each row of a list or grid with a Contact's name, price and picture. getView inflates the
 * layout once per new row and keeps its three views in an ImageHolder stored as the row's tag, so
 * recycled rows skip the lookups. The picture is the file at the Contact's directory and image
 * name, loaded and scaled by Picasso. When that file is absent, a fixed no-image drawable is shown
 * instead.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ContactImageAdapter extends ArrayAdapter<Contact>  {
    Context context;
    int layoutResourceId;
    ArrayList<Contact> data = new ArrayList<Contact>();


    public ContactImageAdapter(Context context, int resource, ArrayList<Contact> data) {
        super(context, resource, data);
        this.layoutResourceId = resource;
        this.context = context;
        this.data = data;
    }


    @Override
    public View getView(int position, View convertView,   ViewGroup parent) throws NullPointerException{
        View row = convertView;
        ImageHolder holder = null;

        if (row == null) {
            // The context must be an Activity; the cast throws for any other Context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ImageHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.grid_text);
            holder.txtPrecio = (TextView) row.findViewById(R.id.txtPrice);
            holder.imgIcon = (ImageView) row.findViewById(R.id.grid_image);
            row.setTag(holder);
        } else {
            // A recycled row keeps the holder from its first inflate, so its views are found
            // through the tag instead of findViewById.
            holder = (ImageHolder) row.getTag();
        }

        Contact picture = data.get(position);
        String imagem = picture.getImage();
        String dir = picture.getDir();

        holder.txtTitle.setText(picture.getName());
        holder.txtPrecio.setText(picture.getPrice());

            // Example: dir "/sdcard/img" and image "a.jpg" give the file /sdcard/img/a.jpg.
            File file = new File(dir+"/",imagem);

            // When the file is absent any pending load is cancelled and the no-image picture is
            // shown instead.
            if(file.exists()) {
                // Scales to 398 by 260 pixels and crops the centre to fill. The loading drawable
                // shows until the file decodes, and the no-image drawable shows if decoding fails.
                Picasso.with(context).load(file).error(R.drawable.no_image).placeholder(R.drawable.loading).resize(398, 260).centerCrop().into(holder.imgIcon);

            } else {
                // A recycled row may still have a load pending from its previous position, which
                // would otherwise replace this picture when it finishes.
                Picasso.with(context).cancelRequest(holder.imgIcon);
                holder.imgIcon.setImageResource(R.drawable.no_image);
            }


        return row;
    }

    static class ImageHolder {
        TextView txtTitle;
        TextView txtPrecio;
        ImageView imgIcon;
    }
}
