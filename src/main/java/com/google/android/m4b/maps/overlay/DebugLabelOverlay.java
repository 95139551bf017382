/*
 * Draws a list of labels supplied through setLabels on top of the map, in the first draw pass only
 * and only while the context's label state is not NONE; update does no work and always reports
 * true.
 */
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.feature.Label;
import com.google.android.m4b.maps.render.Renderer;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * An overlay that draws debug labels anchored in the map.
 */
public final class DebugLabelOverlay extends Overlay {

  private List<Label> labels;

  @Override
  public OverlayType getType() {
    return OverlayType.DEBUG_LABELS;
  }

  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  @Override
  public void draw(Renderer engine, Camera view, DrawContext context) {
    List<Label> labels = this.labels;
    // Later passes, a NONE label state and a null or empty list all return early, so nothing is
    // drawn until setLabels has supplied labels.
    if (context.getPass() > 0 || context.getLabelState() == LabelState.NONE
        || labels == null || labels.isEmpty()) {
      return;
    }

    engine.prepareTextured();
    engine.getGL().glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    engine.getGL().glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);

    // Iteration holds this object's lock and uses the list read above, unaffected by setLabels.
    synchronized (this) {
      for (Label label : labels) {
        // Each label draws between saveState and restoreState, so state one label changes does not
        // carry into the next.
        engine.saveState();
        label.draw(engine, view, context);
        engine.restoreState();
      }
    }
  }

  @Override
  public boolean update(Camera view, Renderer engine) {
    return true;
  }
}
