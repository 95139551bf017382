// Stand-in for the m4b renderer internals: a latitude and longitude; world points span 2^30 Mercator units centred on 0,0.
package com.google.android.m4b.maps.data;

import com.google.android.m4b.maps.model.Point;

public final class GeoPoint {
  private final double latitude;
  private final double longitude;

  private GeoPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public static GeoPoint fromPoint(Point point) {
    double half = 1 << 29;
    return new GeoPoint(Math.toDegrees(Math.atan(Math.sinh(point.getY() * Math.PI / half))),
        point.getX() * 180.0 / half);
  }
}
