// Stand-in for the m4b renderer internals: moves the GL model matrix to a world point at a scale.
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;
import com.google.android.m4b.maps.render.Renderer;

import javax.microedition.khronos.opengles.GL10;

final class OverlayTransform {
  static void apply(Renderer renderer, Camera view, Point point, float scale) {
    GL10 gl = renderer.getGL();
    gl.glTranslatef(point.getX(), point.getY(), 0f);
    gl.glScalef(scale, scale, scale);
  }
}
