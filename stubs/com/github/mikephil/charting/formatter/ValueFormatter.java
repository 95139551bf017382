// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart).
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {
}
