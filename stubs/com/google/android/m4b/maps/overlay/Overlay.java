// Stand-in for the m4b renderer internals: the base of map overlays, with no-op defaults.
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;
import com.google.android.m4b.maps.render.Renderer;

import javax.microedition.khronos.opengles.GL10;

public abstract class Overlay {
  public enum OverlayType {
    COMPASS_OVERLAY, DEBUG_LABELS
  }

  public interface TapCallback {
    void onTapped();
  }

  private TapCallback tapCallback;

  public abstract OverlayType getType();

  public boolean update(Camera view, Renderer renderer) {
    return false;
  }

  public void release(Renderer renderer) {
  }

  public void draw(Renderer renderer, Camera view, DrawContext context) {
  }

  public boolean onTap(float x, float y, Point point, Camera view) {
    return false;
  }

  public boolean onTouchDown(float x, float y, Camera view) {
    return false;
  }

  public void onTouchUp() {
  }

  protected void setTapCallback(TapCallback callback) {
    tapCallback = callback;
  }

  protected void notifyTapped() {
    if (tapCallback != null) {
      tapCallback.onTapped();
    }
  }

  protected static void setColor(GL10 gl, int argb) {
    gl.glColor4x(fixed(argb >> 16), fixed(argb >> 8), fixed(argb), fixed(argb >>> 24));
  }

  private static int fixed(int channel) {
    return (channel & 0xff) * 65536 / 255;
  }
}
