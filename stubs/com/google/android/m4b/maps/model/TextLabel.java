// Stand-in for the m4b renderer internals: a text label placed in the world.
package com.google.android.m4b.maps.model;

public final class TextLabel {
  private final String text;
  private final Point position;
  private final Bounds bounds;

  public TextLabel(String text, Point position, Bounds bounds) {
    this.text = text;
    this.position = position;
    this.bounds = bounds;
  }

  public String getText() {
    return text;
  }

  public Point getPosition() {
    return position;
  }

  public Bounds getBounds() {
    return bounds;
  }
}
