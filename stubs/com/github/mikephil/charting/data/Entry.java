// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart v2).
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;

    /**
     * xIndex is dropped; MPAndroidChart keeps it.
     */
    public Entry(float val, int xIndex) {
        this.val = val;
    }

    public float getVal() {
        return val;
    }
}
