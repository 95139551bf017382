/*
 * Gives the whole app one shared disk cache stored in the file "mirth_cache.db", created once when
 * the class is first loaded. Each static method passes its arguments straight to that cache and
 * returns its result, so getInstance and these shortcuts all work on the same store.
 */
package com.google.geo.render.mirth.api;

/**
 * Singleton class that returns the App's MirthDiskCache object.
 */
public class MirthDiskCacheSingleton {
  private static final MirthDiskCache cache = new MirthDiskCache("mirth_cache.db");

  private MirthDiskCacheSingleton() {}
  public static MirthDiskCache getInstance() {
    return cache;
  }

  public static MirthDiskCacheEntryInfo checkEntry(String key) {
    return cache.checkEntry(key);
  }

  public static MirthDiskCacheEntryInfo[] checkEntries(String[] keys) {
    return cache.checkEntries(keys);
  }

  public static byte[] readEntry(String key) {
    return cache.readEntry(key);
  }

  public static boolean touchEntry(String key) {
    return cache.touchEntry(key);
  }

  public static boolean writeEntry(String key, byte[] data) {
    return cache.writeEntry(key, data);
  }

  public static void removeEntry(String key) {
    cache.removeEntry(key);
  }

  public static void clear() {
    cache.clear();
  }

  public static MirthDiskCache.Stats getStats() {
    return cache.getStats();
  }

}
