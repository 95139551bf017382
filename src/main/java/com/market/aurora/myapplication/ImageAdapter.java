/*
 * Supplies square image views, one per bitmap, from an internal bitmap list. The count follows the
 * list size, and each position shows the bitmap at that index.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageAdapter extends activity {

	private Context context;
	private ArrayList<Bitmap> bitmapList;

	public ImageAdapter(Context context) {
		this.context = context;
		this.bitmapList = new ArrayList<Bitmap>();
	}

	public int getCount() {
		return bitmapList.size();
	}

	public Object getItem(int i) {
		return null;
	}

	public long getItemId(int i) {
		return 0;
	}

	public View getView(int i, View v, ViewGroup parents) {

		ImageView image;
		// A new 115-by-115 pixel center-cropped view is made only when no recycled view is passed
		// in; otherwise the old view is reused and only its bitmap changes.
		if (v == null) {
			image = new ImageView(context);
			image.setLayoutParams(new AbsListView.LayoutParams(115, 115));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			image = (ImageView) v;
		}

		image.setImageBitmap(bitmapList.get(i));

		return image;
	}
}
