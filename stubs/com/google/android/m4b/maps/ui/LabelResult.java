// Stand-in for the m4b renderer internals: a label found near a touch.
package com.google.android.m4b.maps.ui;

import com.google.android.m4b.maps.data.GeoPoint;

public final class LabelResult {
  private final String layerId;
  private final String text;
  private final GeoPoint position;

  public LabelResult(String layerId, String text, GeoPoint position) {
    this.layerId = layerId;
    this.text = text;
    this.position = position;
  }
}
