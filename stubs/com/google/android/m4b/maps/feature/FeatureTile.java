// Stand-in for the m4b renderer internals: a vector tile with label records.
package com.google.android.m4b.maps.feature;

import com.google.android.m4b.maps.model.LabelRecord;
import com.google.android.m4b.maps.model.TileCoords;

import java.util.List;

public final class FeatureTile extends Tile {
  private final List<LabelRecord> labelRecords;

  public FeatureTile(TileCoords coords, List<LabelRecord> labelRecords) {
    super(coords);
    this.labelRecords = labelRecords;
  }

  public List<LabelRecord> getLabelRecords() {
    return labelRecords;
  }
}
