// Stand-in for the m4b renderer internals: something that reports clicks.
package com.google.android.m4b.maps.ui;

import android.view.View;

public interface Clickable {
  void setOnClickListener(View.OnClickListener listener);
}
