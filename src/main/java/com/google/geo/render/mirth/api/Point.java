/*
 * Wraps a native point geometry with latitude, longitude and altitude accessors, plus setters that
 * change several values in one native call. The constructor gives ExtrudableGeometry the upcast
 * pointer and keeps the point pointer. delete clears this level and then calls super.delete.
 */
package com.google.geo.render.mirth.api;

public class Point extends ExtrudableGeometry {
  private long cPtr;

  protected Point(long cPtr, boolean cMemoryOwn) {
    super(KmlPointSwigJNI.Point_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public double getLatitude() {
    return KmlPointSwigJNI.Point_getLatitude(cPtr, this);
  }

  public void setLatitude(double latitude) {
    KmlPointSwigJNI.Point_setLatitude(cPtr, this, latitude);
  }

  public double getLongitude() {
    return KmlPointSwigJNI.Point_getLongitude(cPtr, this);
  }

  public void setLongitude(double longitude) {
    KmlPointSwigJNI.Point_setLongitude(cPtr, this, longitude);
  }

  public double getAltitude() {
    return KmlPointSwigJNI.Point_getAltitude(cPtr, this);
  }

  public void setAltitude(double altitude) {
    KmlPointSwigJNI.Point_setAltitude(cPtr, this, altitude);
  }

  /**
   * Sets position, altitude mode, extrude and tess in a single native call. altMode is passed as a
   * raw int code.
   */
  public void set(double latitude, double longitude, double altitude, int altMode, boolean extrude, boolean tess) {
    KmlPointSwigJNI.Point_set(cPtr, this, latitude, longitude, altitude, altMode, extrude, tess);
  }

  /**
   * Sends latitude and longitude together in one call. setLatLngAlt below also passes an altitude.
   */
  public void setLatLng(double latitude, double longitude) {
    KmlPointSwigJNI.Point_setLatLng(cPtr, this, latitude, longitude);
  }

  public void setLatLngAlt(double latitude, double longitude, double altitude) {
    KmlPointSwigJNI.Point_setLatLngAlt(cPtr, this, latitude, longitude, altitude);
  }

}
