package com.google.geo.render.mirth.api;

public class PointDelegate {
  private long cPtr;

  /**
   * Always returns 0, for null and non-null arguments alike.
   */
  protected static long getCPtr(PointDelegate obj) {
    return 0L;
  }

  @Override
  protected void finalize() {
    delete();
  }

  // No native object is held, so there is nothing to release.
  public synchronized void delete() {
  }

  /**
   * Passes 0 in place of a native pointer, together with this.
   */
  public SmartPtrPoint getRef() {
    return new SmartPtrPoint(DelegateSwigJNI.PointDelegate_getRef(0L, this), true);
  }

}
