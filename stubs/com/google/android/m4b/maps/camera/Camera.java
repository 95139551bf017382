// Stand-in for the m4b renderer internals: a flat camera looking straight down at a world point, turned by a bearing.
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.model.Point;

public final class Camera {
  private final Point center;
  private final int width;
  private final int height;
  private final float density;
  private final float unitsPerPixel;
  private final float bearing;
  private final float tilt;

  public Camera(Point center, int width, int height, float density, float unitsPerPixel,
      float bearing, float tilt) {
    this.center = center;
    this.width = width;
    this.height = height;
    this.density = density;
    this.unitsPerPixel = unitsPerPixel;
    this.bearing = bearing;
    this.tilt = tilt;
  }

  public float getDensity() {
    return density;
  }

  public int getWidth() {
    return width;
  }

  public float getBearing() {
    return bearing;
  }

  public float getTilt() {
    return tilt;
  }

  public float getUnitsPerPixel() {
    return unitsPerPixel;
  }

  public Point fromScreen(float x, float y) {
    double angle = Math.toRadians(bearing);
    double dx = (x - width / 2f) * unitsPerPixel;
    double dy = (height / 2f - y) * unitsPerPixel;
    return new Point(center.getX() + (int) Math.round(dx * Math.cos(angle) + dy * Math.sin(angle)),
        center.getY() + (int) Math.round(dy * Math.cos(angle) - dx * Math.sin(angle)));
  }

  public float distanceTo(Point point, boolean ground) {
    return (float) Math.hypot(point.getX() - center.getX(), point.getY() - center.getY());
  }

  public float unitsForPixels(int pixels, float distance) {
    return pixels * unitsPerPixel;
  }
}
