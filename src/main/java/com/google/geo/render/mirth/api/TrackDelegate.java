package com.google.geo.render.mirth.api;

/**
 * TrackDelegate is a delegate for Track objects.
 */
public class TrackDelegate {
  /**
   * Never assigned. getCPtr always returns 0, delete() has nothing to release, and getRef passes
   * pointer 0.
   */
  private long nativePtr;

  protected static long getCPtr(TrackDelegate obj) {
    return 0;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() { }

  public SmartPtrTrack getRef() {
    return new SmartPtrTrack(DelegateSwigJNI.TrackDelegate_getRef(0, this), true);
  }
};
