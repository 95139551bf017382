/*
 * Exercises LabelSelector.select with fake targets and sources. Each fake target's cost is its
 * squared pixel distance from the tap. Each fake source offers every target whose cost is within
 * maxDeviation and reports a fixed penalty. canDraw records the chosen target in the shared field
 * drawn, so each assertion reads which label won. The tests check that repeated nearby taps cycle
 * through the candidates, and that a candidate that turns unreachable is still offered on the next
 * tap.
 */
package com.google.android.m4b.maps.overlay;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LabelSelectorTest {
  // Density 2: candidates within 60 px, and each penalty unit costs (5dp)^2 = 100.
  private final Camera view = new Camera(new Point(0, 0), 480, 800, 2f, 1f, 0f, 0f);
  /**
   * Written by every source's canDraw; it holds the last target the selector chose.
   */
  private LabelTarget drawn;

  /**
   * Cost in squared pixels: a target at (105, 100) tapped at (100, 100) costs 5² = 25.
   */
  private static LabelTarget target(final float tx, final float ty) {
    return new LabelTarget() {
      @Override
      public int getCost(float x, float y, Camera camera) {
        return (int) ((tx - x) * (tx - x) + (ty - y) * (ty - y));
      }
    };
  }

  /**
   * Each candidate's cost comes from updateCost, which the selector's maxDeviation then filters.
   * canDraw always accepts, so the first candidate tried is the one drawn.
   */
  private LabelSource source(final int penalty, final LabelTarget... targets) {
    return new LabelSource() {
      @Override
      public void collectCandidates(List<LabelCandidate> candidates, float x, float y,
          Point point, Camera camera, int maxDeviation) {
        for (LabelTarget target : targets) {
          LabelCandidate candidate = new LabelCandidate(target, this, 0);
          candidate.updateCost(x, y, point, camera);
          if (candidate.getCost() <= maxDeviation) {
            candidates.add(candidate);
          }
        }
      }

      @Override
      public int getPenalty() {
        return penalty;
      }

      @Override
      public boolean canDraw(LabelTarget target) {
        drawn = target;
        return true;
      }
    };
  }

  @Test
  public void choosesCheapestLabelNearTouch() {
    LabelTarget near = target(105, 100);
    LabelTarget plain = target(110, 100);
    LabelTarget far = target(300, 100);
    // Only near carries a penalty (1); plain and far share a source with penalty 0.
    List<LabelSource> sources = Arrays.asList(source(1, near), source(0, plain, far));
    LabelSelector selector = new LabelSelector();

    // plain costs 100; near costs 25 plus a penalty of 100; far is out of reach.
    assertTrue(selector.select(100, 100, view.fromScreen(100, 100), view, sources));
    assertSame(plain, drawn);
    // A nearby repeat tap moves on to the next cheapest, then wraps around.
    assertTrue(selector.select(102, 100, view.fromScreen(102, 100), view, sources));
    assertSame(near, drawn);
    assertTrue(selector.select(100, 100, view.fromScreen(100, 100), view, sources));
    assertSame(plain, drawn);
    // A touch more than 30dp away collects candidates afresh.
    assertTrue(selector.select(300, 100, view.fromScreen(300, 100), view, sources));
    assertSame(far, drawn);
  }

  @Test
  public void unreachableCandidateDoesNotLoop() {
    // An array, so the anonymous target can see the flag change after it is built.
    final boolean[] gone = {false};
    LabelTarget plain = target(110, 100);
    LabelTarget hidden = new LabelTarget() {
      @Override
      public int getCost(float x, float y, Camera camera) {
        // 400 is 20 px squared, within reach at first; after the flip the cost is
        // Integer.MAX_VALUE.
        return gone[0] ? Integer.MAX_VALUE : 400;
      }
    };
    List<LabelSource> sources = Arrays.asList(source(0, plain, hidden));
    LabelSelector selector = new LabelSelector();

    // On the first tap plain costs 100 and hidden 400, so plain wins.
    assertTrue(selector.select(100, 100, view.fromScreen(100, 100), view, sources));
    assertSame(plain, drawn);
    // The only unselected candidate becomes unreachable; a nearby tap still picks it.
    gone[0] = true;
    assertTrue(selector.select(102, 100, view.fromScreen(102, 100), view, sources));
    assertSame(hidden, drawn);
  }
}
