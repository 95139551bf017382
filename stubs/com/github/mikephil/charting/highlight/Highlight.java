// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart v2).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
