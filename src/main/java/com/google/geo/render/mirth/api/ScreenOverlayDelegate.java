/*
 * Holds a native delegate address with an ownership flag. delete() frees the delegate only when
 * this wrapper owns it, and getRef produces a new owning SmartPtrScreenOverlay from it.
 */
package com.google.geo.render.mirth.api;

public class ScreenOverlayDelegate {
  private boolean owned;
  private long nativePtr;

  protected ScreenOverlayDelegate(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(ScreenOverlayDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * The finalizer reuses delete(), which clears the flag and zeroes the address, so a native free
   * runs at most once.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        DelegateSwigJNI.delete_ScreenOverlayDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrScreenOverlay getRef() {
    return new SmartPtrScreenOverlay(DelegateSwigJNI.ScreenOverlayDelegate_getRef(nativePtr, this),
        true);
  }

}
