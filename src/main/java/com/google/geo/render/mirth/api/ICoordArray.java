/*
 * Reads a native coordinate array: getSize() gives the count and getCoord() wraps the element at
 * an index as an unowned ICoord.
 */
package com.google.geo.render.mirth.api;

public class ICoordArray {
  private long swigCPtr;

  protected ICoordArray(long cPtr) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICoordArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
  }

  public long getSize() {
    return ICoordSwigJNI.ICoordArray_getSize(swigCPtr, this);
  }

  public ICoord getCoord(long index) {
    return new ICoord(ICoordSwigJNI.ICoordArray_getCoord(swigCPtr, this, index), false);
  }

}
