/*
 * Holds a pointer to a native photo overlay delegate and hands out smart pointers to its overlay.
 * finalize calls delete, which frees the delegate at most once and then zeroes the pointer.
 */
package com.google.geo.render.mirth.api;

/**
 * delete frees the native delegate only when cPtrOwn was passed as true.
 */
public class PhotoOverlayDelegate {
  private long cPtr;
  private boolean cPtrOwn = false;

  protected PhotoOverlayDelegate(long cPtr, boolean cPtrOwn) {
    this.cPtr = cPtr;
    this.cPtrOwn = cPtrOwn;
  }

  protected static long getCPtr(PhotoOverlayDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cPtrOwn) {
        cPtrOwn = false;
        DelegateSwigJNI.delete_PhotoOverlayDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Every call builds a new SmartPtrPhotoOverlay, with ownership set, from the handle the native
   * getter returns.
   */
  public SmartPtrPhotoOverlay getRef() {
    return new SmartPtrPhotoOverlay(DelegateSwigJNI.PhotoOverlayDelegate_getRef(cPtr, this), true);
  }

}
