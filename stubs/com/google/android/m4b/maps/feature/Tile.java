// Stand-in for the m4b renderer internals: a loaded map tile.
package com.google.android.m4b.maps.feature;

import com.google.android.m4b.maps.model.TileCoords;

public class Tile {
  private final TileCoords coords;

  public Tile(TileCoords coords) {
    this.coords = coords;
  }

  public TileCoords getCoords() {
    return coords;
  }
}
