// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API).
package com.google.android.gms.maps;

public final class CameraUpdate {
}
