/*
 * Opaque holder for a native char pointer, with no accessors of its own.
 */
package com.google.geo.render.mirth.api;

public class SWIGTYPE_p_char {
  private long cPtr;

  protected SWIGTYPE_p_char(long cPtr) {
    this.cPtr = cPtr;
  }

  protected SWIGTYPE_p_char() {
    this.cPtr = 0;
  }

  /**
   * A null holder yields pointer 0, the same value the no-argument constructor stores.
   */
  protected static long getCPtr(SWIGTYPE_p_char obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

}
