// Stand-in for the m4b renderer internals: told when a render becomes pending or imminent.
package com.google.android.m4b.maps.overlay;

public interface RenderListener {
  void onStateChanged(boolean renderPending, boolean imminentRender);
}
