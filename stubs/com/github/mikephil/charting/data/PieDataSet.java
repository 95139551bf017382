// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart v2).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Ignored here; MPAndroidChart stores it.
     */
    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }
}
