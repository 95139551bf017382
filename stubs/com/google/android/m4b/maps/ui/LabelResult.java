// Stand-in for the m4b renderer internals: a label found near a touch.
package com.google.android.m4b.maps.ui;

import com.google.android.m4b.maps.data.GeoPoint;

public final class LabelResult {
  public LabelResult(String layerId, String text, GeoPoint position) {
  }
}
