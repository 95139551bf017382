// Stand-in for the m4b renderer internals: a source of map tiles.
package com.google.android.m4b.maps.model;

public interface TileSource {
}
