/*
 * Holds the static native calls behind StreetViewParams and the StreetView controller. Each
 * instance call takes the native address as a long, with the Java wrapper after it. Object
 * arguments are passed the same way: an address from getCPtr followed by the wrapper.
 * StreetViewParams pairs each of its getters and setters with one call here. StreetView's calls
 * take an options object, a params block or two doubles, and return an address, a boolean or
 * nothing.
 */
package com.google.geo.render.mirth.api;

public class StreetViewSwigJNI {
  /**
   * Allocation and release of a params block. new_ returns the address that StreetViewParams
   * stores and owns, and delete_ takes only that address.
   */
  public final static native long new_StreetViewParams();
  public final static native void delete_StreetViewParams(long jarg1);
  public final static native void StreetViewParams_pano_id_set(long jarg1, StreetViewParams jarg1_, String jarg2);
  public final static native String StreetViewParams_pano_id_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_search_lng_d_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_search_lng_d_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_search_lat_d_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_search_lat_d_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_search_radius_m_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_search_radius_m_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_camera_heading_d_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_camera_heading_d_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_camera_tilt_d_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_camera_tilt_d_get(long jarg1, StreetViewParams jarg1_);
  public final static native void StreetViewParams_camera_fovy_d_set(long jarg1, StreetViewParams jarg1_, double jarg2);
  public final static native double StreetViewParams_camera_fovy_d_get(long jarg1, StreetViewParams jarg1_);
  /**
   * Convenience setters that write several fields in one call; setSearchLocation receives
   * longitude, latitude and radius in that order.
   */
  public final static native void StreetViewParams_setId(long jarg1, StreetViewParams jarg1_, String jarg2);
  public final static native void StreetViewParams_setSearchLocation(long jarg1, StreetViewParams jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void StreetViewParams_setCameraParams(long jarg1, StreetViewParams jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * setOptions takes a PhotoModeOptions address plus its wrapper; getOptions returns an address
   * for the caller to wrap.
   */
  public final static native void StreetView_setOptions(long jarg1, StreetView jarg1_, long jarg2, PhotoModeOptions jarg2_);
  public final static native long StreetView_getOptions(long jarg1, StreetView jarg1_);
  public final static native void StreetView_setCoverageOverlayVisible(long jarg1, StreetView jarg1_, boolean jarg2);
  public final static native void StreetView_leaveStreetView(long jarg1, StreetView jarg1_);
  /**
   * The two doubles are passed through as given, and the native side decides the boolean result.
   */
  public final static native boolean StreetView_enterStreetView(long jarg1, StreetView jarg1_, double jarg2, double jarg3);
  /**
   * Takes a params block as address and wrapper, plus one extra double.
   */
  public final static native void StreetView_goToPano(long jarg1, StreetView jarg1_, long jarg2, StreetViewParams jarg2_, double jarg3);
  /**
   * Returns an address for the caller to wrap, not a Java object.
   */
  public final static native long StreetView_getCurrentPanoInfo(long jarg1, StreetView jarg1_);
}
