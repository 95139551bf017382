/*
 * Wraps a native KML LookAt view, a subtype of AbstractView, through a long handle. Accessors
 * cover latitude, longitude, altitude, heading, tilt, range and an int altitude mode, and set()
 * writes all seven in one native call. Every method forwards the handle and this to
 * KmlLookAtSwigJNI.
 */
package com.google.geo.render.mirth.api;

/**
 * KML LookAt
 */
public class LookAt extends AbstractView {
  /**
   * This handle is kept unconverted for KmlLookAtSwigJNI calls, while AbstractView receives the
   * value from LookAt_SWIGUpcast.
   */
  private long nativePtr;

  protected LookAt(long cPtr, boolean cMemoryOwn) {
    super(KmlLookAtSwigJNI.LookAt_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  /**
   * A null wrapper maps to a zero handle.
   */
  protected static long getCPtr(LookAt obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * With an owned handle, this clears owned and throws UnsupportedOperationException before
   * anything is zeroed; otherwise it zeroes the handle and then defers to AbstractView's delete().
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public double getLatitude() {
    return KmlLookAtSwigJNI.LookAt_getLatitude(nativePtr, this);
  }

  public void setLatitude(double latitude) {
    KmlLookAtSwigJNI.LookAt_setLatitude(nativePtr, this, latitude);
  }

  public double getLongitude() {
    return KmlLookAtSwigJNI.LookAt_getLongitude(nativePtr, this);
  }

  public void setLongitude(double longitude) {
    KmlLookAtSwigJNI.LookAt_setLongitude(nativePtr, this, longitude);
  }

  public double getAltitude() {
    return KmlLookAtSwigJNI.LookAt_getAltitude(nativePtr, this);
  }

  public void setAltitude(double meters) {
    KmlLookAtSwigJNI.LookAt_setAltitude(nativePtr, this, meters);
  }

  public double getHeading() {
    return KmlLookAtSwigJNI.LookAt_getHeading(nativePtr, this);
  }

  public void setHeading(double degrees) {
    KmlLookAtSwigJNI.LookAt_setHeading(nativePtr, this, degrees);
  }

  public double getTilt() {
    return KmlLookAtSwigJNI.LookAt_getTilt(nativePtr, this);
  }

  public void setTilt(double degrees) {
    KmlLookAtSwigJNI.LookAt_setTilt(nativePtr, this, degrees);
  }

  public double getRange() {
    return KmlLookAtSwigJNI.LookAt_getRange(nativePtr, this);
  }

  public void setRange(double meters) {
    KmlLookAtSwigJNI.LookAt_setRange(nativePtr, this, meters);
  }

  /**
   * Altitude mode is a raw int, passed through unchecked on the Java side.
   */
  public int getAltitudeMode() {
    return KmlLookAtSwigJNI.LookAt_getAltitudeMode(nativePtr, this);
  }

  public void setAltitudeMode(int altitude_mode) {
    KmlLookAtSwigJNI.LookAt_setAltitudeMode(nativePtr, this, altitude_mode);
  }

  /**
   * Argument order is latitude, longitude, altitude, altitude mode, heading, tilt, range.
   */
  public void set(double latitude, double longitude, double altitude, int altitude_mode, double heading, double tilt, double range) {
    KmlLookAtSwigJNI.LookAt_set(nativePtr, this, latitude, longitude, altitude, altitude_mode, heading, tilt, range);
  }
}
