package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses which features to show a label for.
 */
public final class LabelSelector {

  /** Candidates to highlight. */
  private final List<LabelCandidate> candidates = new ArrayList<LabelCandidate>();

  /** Index of the last selected label, if any. */
  private int selectedIndex = -1;

  /** The next select() needs to regenerate candidates. */
  private boolean dirty = true;

  /** Point used for last select() call. */
  private float[] lastPoint;

  /**
   * Informs the selector that the data it depends on has changed so we need to
   * regenerate candidates.
   */
  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  /**
   * Selects a feature to highlight.
   *
   * @param x x-value of the touch in screen-space
   * @param y y-value of the touch in screen-space
   * @param point the touch location in world-space
   * @param view the view to resolve screen locations
   * @param labelSources the sources that may provide candidates
   *
   * @return true iff a drawable label was found
   */
  public boolean select(float x, float y, Point point,
      Camera view, List<LabelSource> labelSources) {
    // Only regenerate candidates if we need to.
    // Reasons for rebuilding the candidates list are if the last point was not
    // set or the dirty flag was set, or of course if the point is not close to
    // the last value.

    int maxDeviation = (int) (30.0f * view.getDensity());
    maxDeviation = maxDeviation * maxDeviation;

    boolean rebuild = dirty || lastPoint == null;

    if (!rebuild) {
      float lastX = lastPoint[0];
      float lastY = lastPoint[1];

      float deviationX = lastX - x;
      float deviationY = lastY - y;

      int deviation = (int) (deviationX * deviationX
          + deviationY * deviationY);

      // Candidates are reused for touches within 30dp of the point of the last rebuild. lastPoint
      // moves only on a rebuild.
      rebuild = deviation > maxDeviation;
    }

    if (!rebuild) {
      // We are using existing list of candidates, so all we need to do is
      // recompute the costs.
      for (LabelCandidate candidate : candidates) {
        candidate.updateCost(x, y, point, view);
      }
    } else {
      // We do need to rebuild the list of candidates.
      dirty = false;

      // Remove the old stuff.
      candidates.clear();

      // Save off the point.
      if (lastPoint == null) {
        // Allocated once and reused for later rebuilds.
        lastPoint = new float[2];
      }

      lastPoint[0] = x;
      lastPoint[1] = y;

      // Re-fetch all the candidates.
      maxDeviation = (int) (30.0f * view.getDensity());
      maxDeviation = maxDeviation * maxDeviation;

      for (LabelSource labelSource : labelSources) {
        labelSource.collectCandidates(candidates, x, y, point, view, maxDeviation);
      }
    }

    // Now we pick the best candidate.

    int bestIndex = pickBest();
    selectedIndex = bestIndex;

    if (bestIndex != -1) {
      LabelCandidate candidate = candidates.get(bestIndex);
      // Marking the pick makes the next pickBest skip it, so repeated touches nearby cycle through
      // candidates in cost order.
      candidate.setSelected(true);
      return candidate.isDrawable();
    }

    return false;
  }

  /**
   * Returns -1 only for an empty list. A single candidate is returned even if already selected.
   */
  private int pickBest() {
    // Shortcut for common cases.
    if (candidates.size() == 0) {
      return -1;
    } else if (candidates.size() == 1) {
      return 0;
    }

    int lowestCost = Integer.MAX_VALUE;
    int lowestIndex = -1;

    for (int index = 0; index < candidates.size(); index++) {
      LabelCandidate candidate = candidates.get(index);

      // The first unselected candidate is taken even if it costs Integer.MAX_VALUE.
      if (!candidate.isSelected() && (lowestIndex == -1 || candidate.getCost() < lowestCost)) {
        lowestCost = candidate.getCost();
        lowestIndex = index;
      }
    }

    if (lowestIndex != -1) {
      return lowestIndex;
    }

    // We have visited every candidate, so we have to reset and try again!
    for (LabelCandidate candidate : candidates) {
      candidate.setSelected(false);
    }

    if (selectedIndex != -1) {
      candidates.get(selectedIndex).setSelected(true);
    }

    return pickBest();
  }
}
