// Stand-in for the m4b renderer internals: a provider of label candidates near a touch.
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;

import java.util.List;

public interface LabelSource {
  void collectCandidates(List<LabelCandidate> candidates, float x, float y, Point point,
      Camera view, int maxDeviation);

  int getPenalty();

  boolean canDraw(LabelTarget target);
}
