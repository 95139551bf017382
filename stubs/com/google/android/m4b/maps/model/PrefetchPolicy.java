// Stand-in for the m4b renderer internals: how a tile overlay prefetches.
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.prefetch.FixedPrefetcher;

public final class PrefetchPolicy {
  public PrefetchPolicy(FixedPrefetcher prefetcher) {
  }
}
