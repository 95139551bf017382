package com.google.geo.render.mirth.api;

/**
 * Wrapper around a direct pointer to native memory.
 *
 */
public class SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t {

  protected SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t() {
  }

  /**
   * The address argument is not stored, so instances carry no native state.
   */
  protected SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t(long cPtr) {
  }
}
