// Stand-in for the m4b renderer internals: a point on the map, which nothing here reads.
package com.google.android.m4b.maps.data;

import com.google.android.m4b.maps.model.Point;

public final class GeoPoint {
  public static GeoPoint fromPoint(Point point) {
    return new GeoPoint();
  }
}
