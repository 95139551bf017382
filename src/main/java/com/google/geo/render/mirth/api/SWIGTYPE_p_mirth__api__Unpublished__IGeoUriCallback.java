package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_mirth__api__Unpublished__IGeoUriCallback {
  private long nativePtr;

  protected SWIGTYPE_p_mirth__api__Unpublished__IGeoUriCallback() {
    nativePtr = 0;
  }

  /**
   * A null wrapper maps to 0, which native code receives as a null pointer.
   */
  protected static long getCPtr(SWIGTYPE_p_mirth__api__Unpublished__IGeoUriCallback obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
}
