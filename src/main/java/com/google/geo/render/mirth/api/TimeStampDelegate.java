package com.google.geo.render.mirth.api;

/**
 * TimeStampDelegate is a delegate for TimeStamp objects.
 */
public class TimeStampDelegate {
  private long nativePtr;
  private boolean owned = false;

  protected TimeStampDelegate(long nativePtr, boolean cMemoryOwnership) {
    this.nativePtr = nativePtr;
    this.owned = cMemoryOwnership;
  }

  protected static long getCPtr(TimeStampDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        DelegateSwigJNI.delete_TimeStampDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrTimeStamp getRef() {
    // The returned smart pointer is wrapped as owned by Java.
    return new SmartPtrTimeStamp(
        DelegateSwigJNI.TimeStampDelegate_getRef(nativePtr, this), true);
  }
}
