package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_unsigned_char {

  protected SWIGTYPE_p_unsigned_char() {
  }

  /**
   * The address is discarded; this wrapper keeps no state at all.
   */
  protected SWIGTYPE_p_unsigned_char(long cPtr) {
  }
}
