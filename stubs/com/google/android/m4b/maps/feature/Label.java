// Stand-in for the m4b renderer internals: a label that draws itself.
package com.google.android.m4b.maps.feature;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.overlay.DrawContext;
import com.google.android.m4b.maps.render.Renderer;

public interface Label {
  void draw(Renderer renderer, Camera view, DrawContext context);
}
