package com.google.geo.render.mirth.api;

/**
 * Wrapper whose finalizer calls delete() when collected.
 */
public class LineStringDelegate {
  private long cPtr;
  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
  }

  /**
   * The SmartPtrLineString is created with ownership true, so that wrapper owns the new native
   * smart pointer.
   */
  public SmartPtrLineString getRef() {
    return new SmartPtrLineString(DelegateSwigJNI.LineStringDelegate_getRef(cPtr, this), true);
  }

  protected static long getCPtr(LineStringDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

}
