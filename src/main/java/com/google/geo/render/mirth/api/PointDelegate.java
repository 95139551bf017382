/*
 * Holds a pointer to a native point delegate and returns smart pointers to its point. Ownership is
 * tracked in cMemoryOwn, and finalize calls delete.
 */
package com.google.geo.render.mirth.api;

public class PointDelegate {
  private long cPtr;
  private boolean cMemoryOwn;

  protected PointDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(PointDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the delegate only while cMemoryOwn is true, then zeroes cPtr so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_PointDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Each call returns a new owning SmartPtrPoint.
   */
  public SmartPtrPoint getRef() {
    return new SmartPtrPoint(DelegateSwigJNI.PointDelegate_getRef(cPtr, this), true);
  }

}
