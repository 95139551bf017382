/*
 * Collects text labels near a map point from this overlay's loaded vector tiles. getLabels keeps
 * feature tiles whose bounds meet a search square of searchRadius pixels around the center, then
 * walks square rings outward one pixel at a time; in each ring it first matches text label bounds,
 * then probes prerendered label grids at points on the ring. Each label text is returned at most
 * once, so the nearest ring and, within it, the earlier tile in descending coordinate order wins.
 */
package com.google.android.m4b.maps.overlay;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.m4b.maps.cache.TileCache;
import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.config.Config;
import com.google.android.m4b.maps.coords.Projection;
import com.google.android.m4b.maps.data.GeoPoint;
import com.google.android.m4b.maps.data.Layer;
import com.google.android.m4b.maps.feature.FeatureTile;
import com.google.android.m4b.maps.feature.Tile;
import com.google.android.m4b.maps.model.Bounds;
import com.google.android.m4b.maps.model.LabelRecord;
import com.google.android.m4b.maps.model.Point;
import com.google.android.m4b.maps.model.PrefetchPolicy;
import com.google.android.m4b.maps.model.TextLabel;
import com.google.android.m4b.maps.model.TileCoords;
import com.google.android.m4b.maps.model.TileSource;
import com.google.android.m4b.maps.prefetch.FixedPrefetcher;
import com.google.android.m4b.maps.ui.LabelResult;
import com.google.android.m4b.maps.util.LabelGrid;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * A source of text labels based on vector tiled data.
 */
public final class TextLabelProvider extends TileOverlay {

  // Sort tiles in DESCENDING order of their coordinates.
  private static final Comparator<Tile> ORDER =
      Ordering.natural().onResultOf(
          new Function<Tile, TileCoords>() {
            @Override
            public TileCoords apply(Tile tile) {
              return tile.getCoords();
            }
          }).reverse();

  private final int searchRadius;

  private final int tileShift;

  TextLabelProvider(TileSource tileSource, TileCache cache, Projection projection,
      int defaultEnabledTypes, int mapTypeId, int mapFrontendType,
      Overlay.OverlayType overlayType, int size, int maxSize, boolean restrict,
      boolean renderWhenLoading, boolean keepLoadedFeatures,
      boolean isAlpha, boolean hasTransparency, boolean renderImmediately,
      Resources resources) {
    super(tileSource, cache, projection, defaultEnabledTypes,
        mapTypeId, 4, overlayType,
        256, 384, false, true, false, false, false, false);

    setPrefetchPolicy(new PrefetchPolicy(
        new FixedPrefetcher(Config.TEXT_TILES)));

    // log2 of the tile size in pixels.
    tileShift = 31 - Integer.numberOfLeadingZeros(256);

    // Search radius of 10dp.
    searchRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        10.0f, resources.getDisplayMetrics());
  }

  /**
   * Gets labels from this overlay that may be visible.
   *
   * @param center the center point of the view
   * @param view the view to resolve screen locations
   * @param labelLayer the layer the labels belong to
   *
   * @return list of candidate labels
   */
  public List<LabelResult> getLabels(Point center, Camera view, Layer labelLayer) {
    List<LabelResult> candidates = Lists.newArrayList();

    Set<String> usedLabels = Sets.newHashSet();

    // searchRadius is in pixels, so it is scaled by world units per pixel; 10dp on a density-2
    // screen is 20 pixels, which at 8 units per pixel gives 160 units.
    Bounds searchArea = Bounds.around(center,
        (int) (searchRadius * view.getUnitsPerPixel()));

    List<Tile>  tiles = getTiles();

    List<FeatureTile> filteredTiles = Lists.newArrayList();
    // Only FeatureTile instances carry label records, so other tiles are dropped along with those
    // outside the search area.
    for (Tile tile : tiles) {
      if (tile instanceof FeatureTile) {
        if (tile.getCoords().getBounds().intersects(searchArea)) {
          filteredTiles.add((FeatureTile) tile);
        }
      }
    }

    Collections.sort(filteredTiles, ORDER);

    // Ring delta lies delta pixels from the center, so the search stops just short of
    // searchRadius; a radius of 20 gives rings 0 to 19.
    for (int delta = 0; delta < searchRadius; delta++) {
      // One pixel in world units, truncated to int; below one unit per pixel it is 0 and every
      // ring collapses onto the center point.
      int gridSize = (int) view.getUnitsPerPixel();

      int currentInterval = gridSize * delta;

      // The border square grows with each ring, so labels found in inner rings match again but are
      // then filtered by usedLabels.
      Bounds searchBorder =
          Bounds.around(center, currentInterval);

      // First pass, we try to find text records.
      for (FeatureTile featureTile : filteredTiles) {
        for (LabelRecord labelRecord : featureTile.getLabelRecords()) {
          if (labelRecord.getTextLabels().isEmpty()) {
            continue;
          }

          for (TextLabel textLabel : labelRecord.getTextLabels()) {
            if (textLabel.getBounds() != null
                && textLabel.getBounds().intersects(searchBorder)) {

              // Deduplication is by text across both passes and all rings, so a name found at ring
              // 2 is never added again from a grid at ring 5.
              if (!usedLabels.contains(textLabel.getText())) {
                candidates.add(new LabelResult(
                    labelLayer.getId(), textLabel.getText(),
                    GeoPoint.fromPoint(textLabel.getPosition())));

                usedLabels.add(textLabel.getText());
              }
            }
          }
        }
      }

      // Second pass, we try to find prerendered text tiles.
      for (FeatureTile featureTile : filteredTiles) {
        for (int east = -delta; east <= delta; east++) {
          for (int north = -delta; north <= delta; north++) {
            // Keeps only cells on the ring's edge: delta 0 yields just the center, delta 2 yields
            // the 16 cells of a 5 by 5 square minus its inner 3 by 3.
            if (Math.abs(east) != delta && Math.abs(north) != delta) {
              continue;
            }

            Point point = new Point(
                center.getX()
                + east * gridSize,
                center.getY()
                + north * gridSize);

            for (LabelRecord labelRecord : featureTile.getLabelRecords()) {
              LabelGrid textLabels =
                  labelRecord.getLabelGrid();

              TileCoords tileCoord = featureTile.getCoords();

              // If we aren't included in this tile, move along.
              if (textLabels == null
                  || !tileCoord.getBounds().contains(point)) {
                continue;
              }

              // Local point within the tile, at the tile's own zoom.
              int localX =
                  (point.getX() - tileCoord.getMinX())
                  >> (30 - tileCoord.getZoom() - tileShift);

              // Y is measured down from the tile's max corner while X is measured from its min;
              // both shifts divide by 2^(30 - zoom - tileShift), e.g. zoom 10 with tileShift 8
              // divides by 4096.
              int localY =
                  (tileCoord.getMaxCorner().getY() - point.getY())
                  >> (30 - tileCoord.getZoom() - tileShift);

              try {
                for (String labelText : textLabels.getLabels(localX, localY)) {
                  if (!usedLabels.contains(labelText)) {
                    // Grid labels carry no position of their own here, so the probe point is used
                    // as their location.
                    candidates.add(new LabelResult(
                        labelLayer.getId(), labelText,
                        GeoPoint.fromPoint(point)));

                    usedLabels.add(labelText);
                  }
                }
              } catch (LabelGrid.LookupException exception) {
                // A failed grid lookup skips only this record; other records and probe points are
                // still tried.
                continue;
              }
            }
          }
        }
      }
    }

    // Results are ordered by ring, then text labels before grid labels within a ring, then by tile
    // order.
    return candidates;
  }
}
