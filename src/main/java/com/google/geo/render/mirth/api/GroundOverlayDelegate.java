/*
 * Holds the address of a native ground overlay delegate and hands out SmartPtrGroundOverlay
 * references through getRef. Delegates built by visit callbacks do not own their address.
 */
package com.google.geo.render.mirth.api;

/**
 * delete frees the native delegate only when cMemoryOwn was passed as true.
 */
public class GroundOverlayDelegate {
  private long cPtr;
  private boolean cMemoryOwn = false;

  protected GroundOverlayDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(GroundOverlayDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Collection runs delete, so an owning delegate frees its native memory once, even without an
   * explicit delete.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_GroundOverlayDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Every call wraps the native result in a new owning SmartPtrGroundOverlay. After delete,
   * address 0 is passed.
   */
  public SmartPtrGroundOverlay getRef() {
    return new SmartPtrGroundOverlay(DelegateSwigJNI.GroundOverlayDelegate_getRef(cPtr, this), true);
  }

}
