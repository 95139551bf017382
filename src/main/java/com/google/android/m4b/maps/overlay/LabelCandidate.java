/*
 * Holds one candidate's scorer, source and cost, recomputes the cost for a touch point, and
 * records whether it has been selected; whether it can be drawn is decided by its source for this
 * scorer.
 */
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;

/**
 * Information about a single label candidate.
 */
public final class LabelCandidate {

  private final LabelTarget scorer;

  private final LabelSource labelSource;

  private int cost;

  private boolean selected;

  public LabelCandidate(LabelTarget scorer, LabelSource labelSource, int cost) {
    this.scorer = scorer;
    this.labelSource = labelSource;
    this.cost = cost;
  }

  public void updateCost(float x, float y, Point point, Camera view) {
    cost = scorer.getCost(x, y, view);

    // A cost of Integer.MAX_VALUE is left untouched; otherwise a positive penalty adds penalty
    // times (5 × density) squared, truncated to int, e.g. density 2 gives 100, so penalty 3 adds
    // 300.
    if (cost < Integer.MAX_VALUE) {
      int sourceCost = labelSource.getPenalty();

      if (sourceCost > 0) {
        float tunedSourceCost = 5.0f * view.getDensity();
        cost += sourceCost * (int) (tunedSourceCost * tunedSourceCost);
      }
    }
  }

  public int getCost() {
    return cost;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean isDrawable() {
    return labelSource.canDraw(scorer);
  }
}
