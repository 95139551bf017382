/*
 * Wraps a native coordinate with latitude, longitude and altitude as doubles, each with its own
 * getter and setter, and set() writes all three in one native call. The protected constructor
 * creates an owned native coordinate connected back to a subclass. ICoordArray wraps its elements
 * through the other constructor without ownership.
 */
package com.google.geo.render.mirth.api;

public class ICoord {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ICoord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICoord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws only when owned; wrappers from ICoordArray are not owned, so delete() on them just
   * clears the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ICoordSwigJNI.ICoord_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ICoordSwigJNI.ICoord_change_ownership(this, swigCPtr, true);
  }

  public double getLatitude() {
    return ICoordSwigJNI.ICoord_getLatitude(swigCPtr, this);
  }

  public void setLatitude(double latitude) {
    ICoordSwigJNI.ICoord_setLatitude(swigCPtr, this, latitude);
  }

  public double getLongitude() {
    return ICoordSwigJNI.ICoord_getLongitude(swigCPtr, this);
  }

  public void setLongitude(double longitude) {
    ICoordSwigJNI.ICoord_setLongitude(swigCPtr, this, longitude);
  }

  public double getAltitude() {
    return ICoordSwigJNI.ICoord_getAltitude(swigCPtr, this);
  }

  public void setAltitude(double altitude) {
    ICoordSwigJNI.ICoord_setAltitude(swigCPtr, this, altitude);
  }

  public void set(double latitude, double longitude, double altitude) {
    ICoordSwigJNI.ICoord_set(swigCPtr, this, latitude, longitude, altitude);
  }

  /**
   * Passes a native double pointer rather than a value; ICoordSwigJNI's forwarding method turns a
   * pointer of 0 into null, so overrides must accept null.
   */
  public void get(SWIGTYPE_p_double latitude) {
    ICoordSwigJNI.ICoord_get(swigCPtr, this, SWIGTYPE_p_double.getCPtr(latitude));
  }

  protected ICoord() {
    this(ICoordSwigJNI.new_ICoord(), true);
    ICoordSwigJNI.ICoord_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
