/*
 * Holds a native tour delegate, either owned or borrowed, and produces SmartPtrTour references
 * that the Java side owns.
 */
package com.google.geo.render.mirth.api;

/**
 * TourDelegate is a delegate for Tour objects.
 */
public class TourDelegate {
  private long nativePtr;
  private boolean owned = false;

  protected TourDelegate(long nativePtr, boolean cMemoryOwnership) {
    this.nativePtr = nativePtr;
    this.owned = cMemoryOwnership;
  }

  protected static long getCPtr(TourDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing once the pointer is zero, and only an owning wrapper frees the
   * native delegate; finalize repeats this as a backstop.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        DelegateSwigJNI.delete_TourDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Each call allocates a fresh SmartPtrTour marked as owned by Java, independent of this
   * delegate's own ownership.
   */
  public SmartPtrTour getRef() {
    return new SmartPtrTour(
        DelegateSwigJNI.TourDelegate_getRef(nativePtr, this), true);
  }
};
