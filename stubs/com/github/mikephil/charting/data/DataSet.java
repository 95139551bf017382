// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart v2): its entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals != null ? yVals : new ArrayList<T>();
    }

    public List<T> getYVals() {
        return yVals;
    }

    /**
     * Ignored here; MPAndroidChart keeps the colours.
     */
    public void setColors(List<Integer> colors) {
    }

    public void setColors(int[] colors) {
    }
}
