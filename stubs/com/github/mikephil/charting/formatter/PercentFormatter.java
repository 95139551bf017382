// Stand-in for com.github.mikephil.charting.formatter.PercentFormatter (MPAndroidChart); nothing is
// drawn, so nothing is formatted.
package com.github.mikephil.charting.formatter;

public class PercentFormatter implements ValueFormatter {
}
