/*
 * Owning wrapper for a native Street View parameter block that holds a panorama id, a search
 * longitude, latitude and radius, and camera heading, tilt and fovy. The public constructor
 * allocates the native block and owns it. Every setter and getter writes or reads a native field
 * through StreetViewSwigJNI, so no value is cached on the Java side. The block is released at most
 * once, from delete() or the finalizer.
 */
package com.google.geo.render.mirth.api;

public class StreetViewParams {
  private long nativePtr;
  /**
   * Defaults to true, but the private constructor overwrites it with the flag it is given.
   */
  private boolean ownsNative = true;
  private StreetViewParams(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    ownsNative = cMemoryOwn;
  }

  protected static long getCPtr(StreetViewParams obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        // Cleared before the native call so that a second delete() or the finalizer cannot release
        // the same block twice. nativePtr is zeroed whether or not this wrapper owned the block.
        ownsNative = false;
        StreetViewSwigJNI.delete_StreetViewParams(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public StreetViewParams() {
    this(StreetViewSwigJNI.new_StreetViewParams(), true);
  }

  public void setPano_id(String value) {
    StreetViewSwigJNI.StreetViewParams_pano_id_set(nativePtr, this, value);
  }

  public String getPano_id() {
    return StreetViewSwigJNI.StreetViewParams_pano_id_get(nativePtr, this);
  }

  public void setSearch_lng_d(double value) {
    StreetViewSwigJNI.StreetViewParams_search_lng_d_set(nativePtr, this, value);
  }

  public double getSearch_lng_d() {
    return StreetViewSwigJNI.StreetViewParams_search_lng_d_get(nativePtr, this);
  }

  public void setSearch_lat_d(double value) {
    StreetViewSwigJNI.StreetViewParams_search_lat_d_set(nativePtr, this, value);
  }

  public double getSearch_lat_d() {
    return StreetViewSwigJNI.StreetViewParams_search_lat_d_get(nativePtr, this);
  }

  public void setSearch_radius_m(double value) {
    StreetViewSwigJNI.StreetViewParams_search_radius_m_set(nativePtr, this, value);
  }

  public double getSearch_radius_m() {
    return StreetViewSwigJNI.StreetViewParams_search_radius_m_get(nativePtr, this);
  }

  public void setCamera_heading_d(double value) {
    StreetViewSwigJNI.StreetViewParams_camera_heading_d_set(nativePtr, this, value);
  }

  public double getCamera_heading_d() {
    return StreetViewSwigJNI.StreetViewParams_camera_heading_d_get(nativePtr, this);
  }

  public void setCamera_tilt_d(double value) {
    StreetViewSwigJNI.StreetViewParams_camera_tilt_d_set(nativePtr, this, value);
  }

  public double getCamera_tilt_d() {
    return StreetViewSwigJNI.StreetViewParams_camera_tilt_d_get(nativePtr, this);
  }

  public void setCamera_fovy_d(double value) {
    StreetViewSwigJNI.StreetViewParams_camera_fovy_d_set(nativePtr, this, value);
  }

  public double getCamera_fovy_d() {
    return StreetViewSwigJNI.StreetViewParams_camera_fovy_d_get(nativePtr, this);
  }

  public void setId(String panoId) {
    StreetViewSwigJNI.StreetViewParams_setId(nativePtr, this, panoId);
  }

  /**
   * Takes longitude first, then latitude, then radius, the same order the native call receives
   * them in.
   */
  public void setSearchLocation(double lng, double lat, double radius) {
    StreetViewSwigJNI.StreetViewParams_setSearchLocation(nativePtr, this, lng, lat, radius);
  }

  /**
   * Sets all three camera fields in one native call, in heading, tilt, fovy order.
   */
  public void setCameraParams(double cameraHeading, double cameraTilt, double cameraFovY) {
    StreetViewSwigJNI.StreetViewParams_setCameraParams(nativePtr, this, cameraHeading, cameraTilt, cameraFovY);
  }

}
