// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps Android API).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_AZURE = 210.0f;
    public static final float HUE_BLUE = 240.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0 || hue >= 360) {
            throw new IllegalArgumentException("hue fuera de 0..360: " + hue);
        }
        return new BitmapDescriptor();
    }

    /**
     * The image is ignored here, unlike the Maps API.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
