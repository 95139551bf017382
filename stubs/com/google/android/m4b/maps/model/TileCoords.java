// Stand-in for the m4b renderer internals: a tile by its lower-left corner and zoom in a world 2^30 units wide.
package com.google.android.m4b.maps.model;

public final class TileCoords implements Comparable<TileCoords> {
  private final int minX;
  private final int minY;
  private final int zoom;

  public TileCoords(int minX, int minY, int zoom) {
    this.minX = minX;
    this.minY = minY;
    this.zoom = zoom;
  }

  public int getMinX() {
    return minX;
  }

  public int getZoom() {
    return zoom;
  }

  public Point getMaxCorner() {
    int size = 1 << (30 - zoom);
    return new Point(minX + size, minY + size);
  }

  public Bounds getBounds() {
    Point max = getMaxCorner();
    return new Bounds(minX, minY, max.getX(), max.getY());
  }

  @Override
  public int compareTo(TileCoords other) {
    if (zoom != other.zoom) {
      return Integer.compare(zoom, other.zoom);
    }
    return minX != other.minX ? Integer.compare(minX, other.minX) : Integer.compare(minY, other.minY);
  }
}
