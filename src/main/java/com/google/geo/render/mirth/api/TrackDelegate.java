/*
 * Holds a native track delegate, either owned or borrowed, and produces SmartPtrTrack references
 * that the Java side owns.
 */
package com.google.geo.render.mirth.api;

/**
 * TrackDelegate is a delegate for Track objects.
 */
public class TrackDelegate {
  private long nativePtr;
  /**
   * Plays the same role as owned in the other delegates: true means delete must free the native
   * object.
   */
  private boolean cMemoryOwn;

  protected TrackDelegate(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(TrackDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so a second
   * call or the finalize backstop does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_TrackDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Every call wraps a new smart pointer owned by Java; after delete, the call passes a zero
   * pointer.
   */
  public SmartPtrTrack getRef() {
    return new SmartPtrTrack(DelegateSwigJNI.TrackDelegate_getRef(nativePtr, this), true);
  }
};
