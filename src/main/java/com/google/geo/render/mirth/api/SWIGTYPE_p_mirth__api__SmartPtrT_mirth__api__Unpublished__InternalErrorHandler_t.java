/*
 * Opaque typed handle that carries a native address as a long so it can be passed into JNI calls.
 */
package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__Unpublished__InternalErrorHandler_t {
  private long nativePtr;

  /**
   * This is the only constructor, and it leaves the address at zero.
   */
  protected SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__Unpublished__InternalErrorHandler_t() {
    nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__Unpublished__InternalErrorHandler_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
