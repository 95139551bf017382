/*
 * Wraps a native KML location behind a long handle. Getters and setters for longitude, latitude
 * and altitude pass the handle and this to KmlLocationSwigJNI, and setLatLngAlt writes all three
 * in one call.
 */
package com.google.geo.render.mirth.api;

/**
 * KML Location
 */
public class Location extends KmlObject {
  private long nativePtr;

  /**
   * KmlObject receives the handle converted by Location_SWIGUpcast, while this class keeps the
   * unconverted one for its own native calls.
   */
  protected Location(long cPtr, boolean cMemoryOwn) {
    super(KmlLocationSwigJNI.Location_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(Location obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * For an owned handle, this clears owned and throws UnsupportedOperationException; otherwise it
   * zeroes the handle and continues with super.delete().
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

  public double getLongitude() {
    return KmlLocationSwigJNI.Location_getLongitude(nativePtr, this);
  }

  public void setLongitude(double longitude) {
    KmlLocationSwigJNI.Location_setLongitude(nativePtr, this, longitude);
  }

  public double getLatitude() {
    return KmlLocationSwigJNI.Location_getLatitude(nativePtr, this);
  }

  public void setLatitude(double latitude) {
    KmlLocationSwigJNI.Location_setLatitude(nativePtr, this, latitude);
  }

  public double getAltitude() {
    return KmlLocationSwigJNI.Location_getAltitude(nativePtr, this);
  }

  public void setAltitude(double altitude) {
    KmlLocationSwigJNI.Location_setAltitude(nativePtr, this, altitude);
  }

  /**
   * The argument order is latitude, longitude, altitude.
   */
  public void setLatLngAlt(double latitude, double longitude, double altitude) {
    KmlLocationSwigJNI.Location_setLatLngAlt(nativePtr, this, latitude, longitude, altitude);
  }
}
