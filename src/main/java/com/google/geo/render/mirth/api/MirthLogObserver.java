/*
 * Sends log events from the Mirth engine to Android's log through one shared instance, tagging
 * each with "mirth/" plus the event's context.
 */
package com.google.geo.render.mirth.api;

import android.util.Log;

public class MirthLogObserver extends ILogObserver {

  public static MirthLogObserver getInstance() {
    return instance;
  }

  @Override public void onLogEvent(ILog log) {
    final String tag = "mirth/" + log.getContext();
    final String msg = log.getMessage();
    // Levels 1 to 5 map to error, warning, info, debug and verbose; only errors get the error code
    // in brackets, and any other level is dropped.
    switch (log.getLevel()) {
      case 1: Log.e(tag, String.format("[%s] %s", log.getErrorCode(), msg)); break;
      case 2: Log.w(tag, msg); break;
      case 3: Log.i(tag, msg); break;
      case 4: Log.d(tag, msg); break;
      case 5: Log.v(tag, msg); break;
    }
  }

  // Level 5 is the most verbose one, so every message is passed on.
  @Override
  public int getLogLevel() {
    return 5;
  }

  private MirthLogObserver() {}

  private static final MirthLogObserver instance = new MirthLogObserver();
}
