// Stand-in for the m4b renderer internals: the state of one drawing pass.
package com.google.android.m4b.maps.overlay;

public final class DrawContext {
  private final int pass;
  private final LabelState labelState;

  public DrawContext(int pass, LabelState labelState) {
    this.pass = pass;
    this.labelState = labelState;
  }

  public int getPass() {
    return pass;
  }

  public LabelState getLabelState() {
    return labelState;
  }
}
