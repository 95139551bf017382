// Stand-in for the m4b renderer internals: prefetches one fixed kind of tile.
package com.google.android.m4b.maps.prefetch;

import com.google.android.m4b.maps.config.Config;

public final class FixedPrefetcher {
  public FixedPrefetcher(Config tiles) {
  }
}
