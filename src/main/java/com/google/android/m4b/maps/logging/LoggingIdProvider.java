/*
 * Looks up a logging id under the secure-settings key, falls back to SettingsReader.Fallback when
 * that gives null, and caches the result in a static volatile field.
 */
package com.google.android.m4b.maps.logging;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.android.m4b.maps.settings.SettingsReader;

public final class LoggingIdProvider {

  private static volatile String loggingId;

  public static String getLoggingId(Context context) {
    // The id is cached after the first lookup.
    String result = loggingId;
    if (result != null) {
      return result;
    }

    // On this SDK string the method returns null without reading settings or caching anything.
    if (Build.VERSION.SDK.equals("deskdroid")) {
      return null;
    }

    result = Settings.Secure.getString(context.getContentResolver(), "logging_id2");

    if (result == null) {
      result = SettingsReader.Fallback.getString(context.getContentResolver(), "logging_id2");
    }

    return loggingId = result;
  }
}
