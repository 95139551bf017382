/*
 * Holds a native time-span delegate, either owned or borrowed, and hands out smart-pointer
 * references to the span it wraps.
 */
package com.google.geo.render.mirth.api;

/**
 * TimeSpanDelegate is a delegate for TimeSpan objects.
 */
public class TimeSpanDelegate {
  private long nativePtr;
  private boolean owned = false;

  protected TimeSpanDelegate(long nativePtr, boolean cMemoryOwnership) {
    this.nativePtr = nativePtr;
    this.owned = cMemoryOwnership;
  }

  protected static long getCPtr(TimeSpanDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing because the pointer is zeroed; the native delete runs only for an
   * owned wrapper, and finalize calls this as a backstop.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        DelegateSwigJNI.delete_TimeSpanDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Each call wraps a new native smart pointer marked as owned by Java; after delete, the call
   * passes a zero pointer.
   */
  public SmartPtrTimeSpan getRef() {
    return new SmartPtrTimeSpan(
        DelegateSwigJNI.TimeSpanDelegate_getRef(nativePtr, this), true);
  }
}
