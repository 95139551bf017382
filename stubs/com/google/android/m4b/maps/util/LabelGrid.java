// Stand-in for the m4b renderer internals: prerendered label texts by square cell of a tile.
package com.google.android.m4b.maps.util;

import java.util.Arrays;

public final class LabelGrid {
  public static final class LookupException extends Exception {
    LookupException(String message) {
      super(message);
    }
  }

  private final int cellSize;
  private final String[][][] cells;

  public LabelGrid(int cellSize, String[][][] cells) {
    this.cellSize = cellSize;
    this.cells = cells;
  }

  public Iterable<String> getLabels(int x, int y) throws LookupException {
    int row = y / cellSize;
    int column = x / cellSize;
    if (x < 0 || y < 0 || row >= cells.length || column >= cells[row].length) {
      throw new LookupException("No cell at " + x + "," + y);
    }
    return Arrays.asList(cells[row][column]);
  }
}
