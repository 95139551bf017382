// Stand-in for the m4b renderer internals: the kinds of tiles a prefetcher can fetch.
package com.google.android.m4b.maps.config;

public enum Config {
  TEXT_TILES
}
