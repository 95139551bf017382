package com.google.geo.render.mirth.api;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Utility class for returning details about the Display the application is running on
 */
public class MirthDisplay {
  private static final String logTag = MirthDisplay.class.getSimpleName();
  private static Context context;

  /**
   * Needs setContext first. Without it, the failure is caught and logged, and null is returned
   * instead of metrics.
   */
  public static DisplayMetrics getDisplayMetrics() {
    try { return context.getResources().getDisplayMetrics(); }
    catch (Exception e) {
      Log.e(logTag, "Unable to get DisplayMetric", e);
      return null;
    }
  }

  public static void setContext(Context context) {
    MirthDisplay.context = context;
  }
}
