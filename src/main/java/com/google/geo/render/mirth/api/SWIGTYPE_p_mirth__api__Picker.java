package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_mirth__api__Picker {

  /**
   * This type has no pointer field, so neither constructor keeps any state.
   */
  protected SWIGTYPE_p_mirth__api__Picker() {
  }

  protected SWIGTYPE_p_mirth__api__Picker(long cPtr) {
  }
}
