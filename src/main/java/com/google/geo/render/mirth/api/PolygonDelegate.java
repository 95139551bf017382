package com.google.geo.render.mirth.api;

public class PolygonDelegate {
  private long cPtr;

  protected static long getCPtr(PolygonDelegate obj) {
    return 0L;
  }

  @Override
  protected void finalize() {
    delete();
  }

  // No native object is held, so there is nothing to release.
  public synchronized void delete() {
  }

  public SmartPtrPolygon getRef() {
    return new SmartPtrPolygon(DelegateSwigJNI.PolygonDelegate_getRef(0L, this), true);
  }

}
