/*
 * Wraps a native StreetView object as a long address and forwards each call to StreetViewSwigJNI
 * with it; no finalize() is defined, so garbage collection frees nothing here.
 */
package com.google.geo.render.mirth.api;

public class StreetView {
  private long swigCPtr;
  /**
   * Defaults to not owned; delete() throws while this is set, because the native destructor is not
   * public.
   */
  private boolean swigCMemOwn = false;

  protected StreetView(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  protected static long getCPtr(StreetView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the throw, so a retry zeroes the address instead of throwing again.
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void setCoverageOverlayVisible(boolean visible) {
    StreetViewSwigJNI.StreetView_setCoverageOverlayVisible(swigCPtr, this, visible);
  }

  public boolean enterStreetView(double latDeg, double lngDeg) {
    return StreetViewSwigJNI.StreetView_enterStreetView(swigCPtr, this, latDeg, lngDeg);
  }

  public void goToPano(StreetViewParams params, double durationSeconds) {
    StreetViewSwigJNI.StreetView_goToPano(swigCPtr, this, StreetViewParams.getCPtr(params), params, durationSeconds);
  }

  /**
   * Each call wraps the native result in a new object constructed with ownership flag true.
   */
  public SmartPtrStreetViewPanoInfo getCurrentPanoInfo() {
    return new SmartPtrStreetViewPanoInfo(StreetViewSwigJNI.StreetView_getCurrentPanoInfo(swigCPtr, this), true);
  }

  public void leaveStreetView() {
    StreetViewSwigJNI.StreetView_leaveStreetView(swigCPtr, this);
  }

  public void setOptions(PhotoModeOptions options) {
    StreetViewSwigJNI.StreetView_setOptions(swigCPtr, this, PhotoModeOptions.getCPtr(options), options);
  }

  /**
   * As with getCurrentPanoInfo(), a new wrapper with ownership flag true is returned on each call.
   */
  public PhotoModeOptions getOptions() {
    return new PhotoModeOptions(StreetViewSwigJNI.StreetView_getOptions(swigCPtr, this), true);
  }

}
