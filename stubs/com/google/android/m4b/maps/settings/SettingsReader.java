// Stand-in for the m4b renderer internals: reads a setting absent from Settings.Secure from Settings.Global.
package com.google.android.m4b.maps.settings;

import android.content.ContentResolver;
import android.provider.Settings;

public final class SettingsReader {
  public static final class Fallback {
    public static String getString(ContentResolver resolver, String name) {
      return Settings.Global.getString(resolver, name);
    }
  }
}
