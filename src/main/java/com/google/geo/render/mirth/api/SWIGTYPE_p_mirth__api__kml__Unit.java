/*
 * Opaque typed handle that carries a native address as a long so JNI calls can receive it.
 */
package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_mirth__api__kml__Unit {
  private long nativePtr;

  protected SWIGTYPE_p_mirth__api__kml__Unit(long cPtr) {
    nativePtr = cPtr;
  }

  protected SWIGTYPE_p_mirth__api__kml__Unit() {
    nativePtr = 0;
  }

  /**
   * A null handle maps to address zero, the same value the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_mirth__api__kml__Unit obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
