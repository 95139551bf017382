package com.google.geo.render.mirth.api;

/**
 * Never frees native memory. cPtrOwn is always false, so delete only clears the pointer.
 */
public class PhotoOverlayDelegate {
  private long cPtr;
  // Never owns the native object; the constructor's ownership flag is not used.
  private boolean cPtrOwn = false;

  protected PhotoOverlayDelegate(long cPtr, boolean cPtrOwn) {
    this.cPtr = cPtr;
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

  public SmartPtrPhotoOverlay getRef() {
    // Each call returns a new SmartPtrPhotoOverlay marked as owning its handle.
    return new SmartPtrPhotoOverlay(DelegateSwigJNI.PhotoOverlayDelegate_getRef(cPtr, this), true);
  }

}
