// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps Android API).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The marker image, or null for a default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The default marker's hue (meaningless when getBitmap() is not null). */
    public float getHue() {
        return hue;
    }
}
