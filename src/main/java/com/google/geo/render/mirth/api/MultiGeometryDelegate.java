package com.google.geo.render.mirth.api;

public class MultiGeometryDelegate {
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
  }

  /**
   * Returns 0 for any argument, null included.
   */
  protected static long getPointer(MultiGeometryDelegate obj) {
    return 0L;
  }
  private long nativePtr;


  public SmartPtrMultiGeometry getRef() {
    return new SmartPtrMultiGeometry(DelegateSwigJNI.MultiGeometryDelegate_getRef(0L, this), true);
  }

}
