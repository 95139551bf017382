// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps Android API); the app only
// receives it in onPolygonClick and never adds one.
package com.google.android.gms.maps.model;

public final class Polygon {
}
