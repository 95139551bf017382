// Stand-in for the m4b renderer internals: a cache of loaded tiles.
package com.google.android.m4b.maps.cache;

public interface TileCache {
}
