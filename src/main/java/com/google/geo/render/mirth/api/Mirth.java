/*
 * Loads the mirth native library when the class loads. It then sets up and tears down the native
 * module, the display context and the shared disk cache, guarded by a static initialized flag.
 */
package com.google.geo.render.mirth.api;

import android.content.Context;

public final class Mirth {
  static {
    System.loadLibrary("mirth");
  }

  public static void initialize(Context context) {
    if (initialized) return;

    ModuleSwig.createModule(context.getExternalCacheDir().getAbsolutePath(), 
                            MirthLogObserver.getInstance());
    MirthDisplay.setContext(context);

    MirthDiskCache diskCache = MirthDiskCacheSingleton.getInstance();
    // On failure initialized stays false, so a later initialize() repeats every step, starting
    // with createModule.
    if (!diskCache.open(context)) {
      throw new IllegalStateException("Failed to create a disk cache.");
    }
    diskCache.setGcTriggerSize(120 * 1024 * 1024);  // 120 MB

    initialized = true;
  }

  public static void destroy() {
    if (!initialized) return;
    MirthDiskCacheSingleton.getInstance().close();
    ModuleSwig.destroyModule();
    initialized = false;
  }

  // Non-instanciable
  private Mirth() {}
  private static boolean initialized = false;
}
