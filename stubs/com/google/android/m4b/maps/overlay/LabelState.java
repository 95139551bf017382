// Stand-in for the m4b renderer internals: which labels a pass draws.
package com.google.android.m4b.maps.overlay;

public enum LabelState {
  NONE
}
