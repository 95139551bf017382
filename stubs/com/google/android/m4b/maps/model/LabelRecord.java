// Stand-in for the m4b renderer internals: the labels a feature tile carries.
package com.google.android.m4b.maps.model;

import com.google.android.m4b.maps.util.LabelGrid;

import java.util.List;

public final class LabelRecord {
  private final List<TextLabel> textLabels;
  private final LabelGrid labelGrid;

  public LabelRecord(List<TextLabel> textLabels, LabelGrid labelGrid) {
    this.textLabels = textLabels;
    this.labelGrid = labelGrid;
  }

  public List<TextLabel> getTextLabels() {
    return textLabels;
  }

  public LabelGrid getLabelGrid() {
    return labelGrid;
  }
}
