/*
 * Holds a native linear-ring delegate address, the kind that visitor callbacks receive, and frees
 * it through DelegateSwigJNI only when this wrapper owns it.
 */
package com.google.geo.render.mirth.api;

public class LinearRingDelegate {
  private long cPtr;
  private boolean cMemOwn = false;
  protected LinearRingDelegate(long cPtr, boolean cMemOwn) {
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
  }

  protected static long getCPtr(LinearRingDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        DelegateSwigJNI.delete_LinearRingDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Wraps the result as an owning smart pointer.
   */
  public SmartPtrLinearRing getRef() {
    return new SmartPtrLinearRing(DelegateSwigJNI.LinearRingDelegate_getRef(cPtr, this), true);
  }

}
