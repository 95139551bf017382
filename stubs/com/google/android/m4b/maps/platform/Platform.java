// Stand-in for the m4b renderer internals: tells pre-Honeycomb devices apart.
package com.google.android.m4b.maps.platform;

import android.os.Build;

public final class Platform {
  public static boolean isLegacy() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
  }
}
