// Stand-in for the m4b renderer internals: the wall clock.
package com.google.android.m4b.maps.time;

public class Clock {
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
