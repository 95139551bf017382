/*
 * Holds the address of a native feature delegate and hands out SmartPtrFeature references to the
 * feature through getRef. Ownership decides only whether delete frees the delegate.
 */
package com.google.geo.render.mirth.api;

/**
 * delete frees the native delegate only when cMemoryOwn was passed as true.
 */
public class FeatureDelegate {
  private long cPtr;
  private boolean cMemoryOwn = false;

  protected FeatureDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(FeatureDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Finalization runs the same delete, so an owning delegate releases native memory even if delete
   * is never called. A second delete is harmless because cPtr is already 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_FeatureDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Every call returns a new owning SmartPtrFeature. After delete, the zeroed address is what
   * reaches native code.
   */
  public SmartPtrFeature getRef() {
    return new SmartPtrFeature(DelegateSwigJNI.FeatureDelegate_getRef(cPtr, this), true);
  }

}
