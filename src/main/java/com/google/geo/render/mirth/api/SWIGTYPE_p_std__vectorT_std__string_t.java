/*
 * Opaque typed handle that carries a native address as a long between Java and JNI calls.
 */
package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_std__vectorT_std__string_t {
  private long nativePtr;

  protected SWIGTYPE_p_std__vectorT_std__string_t(long cPtr) {
    nativePtr = cPtr;
  }

  /**
   * The no-argument form holds address zero, the same value getCPtr returns for a null handle.
   */
  protected SWIGTYPE_p_std__vectorT_std__string_t() {
    nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_std__string_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
