// Stand-in for the m4b renderer internals: an axis-aligned box in world coordinates, edges included.
package com.google.android.m4b.maps.model;

public final class Bounds {
  private final int minX;
  private final int minY;
  private final int maxX;
  private final int maxY;

  public Bounds(int minX, int minY, int maxX, int maxY) {
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
  }

  public static Bounds around(Point center, int radius) {
    return new Bounds(center.getX() - radius, center.getY() - radius,
        center.getX() + radius, center.getY() + radius);
  }

  public boolean intersects(Bounds other) {
    return minX <= other.maxX && other.minX <= maxX && minY <= other.maxY && other.minY <= maxY;
  }

  public boolean contains(Point point) {
    return point.getX() >= minX && point.getX() <= maxX
        && point.getY() >= minY && point.getY() <= maxY;
  }
}
