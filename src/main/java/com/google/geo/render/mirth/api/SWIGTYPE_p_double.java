package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_double {
  /**
   * Holds a raw native address; 0 means no object.
   */
  private long nativePtr;

  protected SWIGTYPE_p_double(long cPtr) {
    nativePtr = cPtr;
  }

  protected SWIGTYPE_p_double() {
    nativePtr = 0;
  }

  /**
   * A null wrapper gives 0, so native code receives a null pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_double obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
