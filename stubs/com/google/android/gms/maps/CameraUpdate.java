// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    /** null when the update keeps the current zoom. */
    public Float getZoom() {
        return zoom;
    }
}
