package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_std__string {
  private long nativePtr;

  protected SWIGTYPE_p_std__string() {
    nativePtr = 0;
  }

  /**
   * Null maps to 0, passed to native code as a null pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_std__string obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
