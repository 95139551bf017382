// Stand-in for the m4b renderer internals: a point in integer world coordinates.
package com.google.android.m4b.maps.model;

public final class Point {
  private final int x;
  private final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }
}
