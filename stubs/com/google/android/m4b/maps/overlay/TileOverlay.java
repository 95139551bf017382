// Stand-in for the m4b renderer internals: an overlay of map tiles; loading tiles is the renderer's job, so none are loaded here.
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.cache.TileCache;
import com.google.android.m4b.maps.coords.Projection;
import com.google.android.m4b.maps.feature.Tile;
import com.google.android.m4b.maps.model.PrefetchPolicy;
import com.google.android.m4b.maps.model.TileSource;

import java.util.Collections;
import java.util.List;

public abstract class TileOverlay extends Overlay {
  private final OverlayType overlayType;

  protected TileOverlay(TileSource tileSource, TileCache cache, Projection projection,
      int enabledTypes, int mapTypeId, int frontendType, OverlayType overlayType, int tileSize,
      int maxTileSize, boolean restrict, boolean renderWhenLoading, boolean keepLoadedFeatures,
      boolean isAlpha, boolean hasTransparency, boolean renderImmediately) {
    this.overlayType = overlayType;
  }

  @Override
  public OverlayType getType() {
    return overlayType;
  }

  protected void setPrefetchPolicy(PrefetchPolicy prefetchPolicy) {
  }

  protected List<Tile> getTiles() {
    return Collections.emptyList();
  }
}
