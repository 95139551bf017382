// Stand-in for the m4b renderer internals: writes errors to the Android log.
package com.google.android.m4b.maps.logging;

import android.util.Log;

final class ErrorLogger {
  static void log(String tag, Throwable error) {
    Log.e(tag, String.valueOf(error.getMessage()), error);
  }
}
