/*
 * Holds a pointer to a native placemark delegate and returns smart pointers to its placemark.
 * finalize calls delete, so an owned delegate is freed at most once even if the caller never calls
 * delete.
 */
package com.google.geo.render.mirth.api;

/**
 * delete calls delete_PlacemarkDelegate only when cPtrOwn was passed as true.
 */
public class PlacemarkDelegate {
  private long cPtr;
  private boolean cPtrOwn = false;

  protected PlacemarkDelegate(long cPtr, boolean cPtrOwn) {
    this.cPtr = cPtr;
    this.cPtrOwn = cPtrOwn;
  }

  protected static long getCPtr(PlacemarkDelegate obj) {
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
        DelegateSwigJNI.delete_PlacemarkDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Every call creates a new SmartPtrPlacemark, with ownership set, around the handle the native
   * side returns.
   */
  public SmartPtrPlacemark getRef() {
    return new SmartPtrPlacemark(DelegateSwigJNI.PlacemarkDelegate_getRef(cPtr, this), true);
  }

}
