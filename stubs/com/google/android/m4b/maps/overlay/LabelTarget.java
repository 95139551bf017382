// Stand-in for the m4b renderer internals: something a label can be shown for, scored against a touch.
package com.google.android.m4b.maps.overlay;

import com.google.android.m4b.maps.camera.Camera;

public interface LabelTarget {
  int getCost(float x, float y, Camera view);
}
