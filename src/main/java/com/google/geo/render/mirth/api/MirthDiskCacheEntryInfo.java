package com.google.geo.render.mirth.api;

/**
 * Holds an information of a cache entry.
 */
public class MirthDiskCacheEntryInfo {
  /**
   * Defaults to false; set true only when the key's row was found.
   */
  public boolean exists;
}
