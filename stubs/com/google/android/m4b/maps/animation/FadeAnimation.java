// Stand-in for the m4b renderer internals: a linear fade after a delay, as 16.16 fixed-point alpha.
package com.google.android.m4b.maps.animation;

import android.os.SystemClock;

import com.google.android.m4b.maps.render.Renderer;

public final class FadeAnimation {
  public enum Type {
    FADE_OUT
  }

  private final long start = SystemClock.uptimeMillis();
  private final int delay;
  private final int duration;

  public FadeAnimation(int delay, int duration, Type type) {
    this.delay = delay;
    this.duration = duration;
  }

  public int getAlpha(Renderer renderer) {
    long elapsed = SystemClock.uptimeMillis() - start - delay;
    if (elapsed <= 0) {
      return 1 << 16;
    }
    return elapsed >= duration ? 0 : (int) ((1L << 16) * (duration - elapsed) / duration);
  }
}
