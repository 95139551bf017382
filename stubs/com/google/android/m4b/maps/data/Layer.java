// Stand-in for the m4b renderer internals: a map layer named by id.
package com.google.android.m4b.maps.data;

public final class Layer {
  private final String id;

  public Layer(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
