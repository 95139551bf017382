/*
 * Holds a pointer to a native polygon delegate and returns smart pointers to its polygon. finalize
 * calls delete.
 */
package com.google.geo.render.mirth.api;

public class PolygonDelegate {
  private long cPtr;
  private boolean cMemoryOwn;

  protected PolygonDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(PolygonDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the delegate once while cMemoryOwn is true, then zeroes cPtr.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_PolygonDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Each call returns a new owning SmartPtrPolygon.
   */
  public SmartPtrPolygon getRef() {
    return new SmartPtrPolygon(DelegateSwigJNI.PolygonDelegate_getRef(cPtr, this), true);
  }

}
