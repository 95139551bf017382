/*
 * Stores a latitude, longitude and altitude triple in native memory and implements ICoord over it.
 * Each accessor forwards this wrapper's own handle to the native bridge, and get hands native code
 * a raw double pointer.
 */
package com.google.geo.render.mirth.api;

/** Coord wrapper. */
public class Coord extends ICoord {
  private long nativeHandle;

  private Coord(long handle, boolean owner) {
    // The base is built from the upcast handle of the same native coord.
    super(CoordSwigJNI.Coord_SWIGUpcast(handle), true);
    nativeHandle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // Clearing the inherited flag first means repeated delete calls, including the one from
      // finalize, free the native coord at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordSwigJNI.delete_Coord(nativeHandle);
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public Coord(double latitude, double longitude, double altitude) {
    this(CoordSwigJNI.new_Coord__SWIG_0(latitude, longitude, altitude), true);
  }

  public Coord() {
    this(CoordSwigJNI.new_Coord__SWIG_1(), true);
  }

  @Override
  public double getLatitude() {
    return CoordSwigJNI.Coord_getLatitude(nativeHandle, this);
  }

  @Override
  public void setLatitude(double latitude) {
    CoordSwigJNI.Coord_setLatitude(nativeHandle, this, latitude);
  }

  @Override
  public double getLongitude() {
    return CoordSwigJNI.Coord_getLongitude(nativeHandle, this);
  }

  @Override
  public void setLongitude(double longitude) {
    CoordSwigJNI.Coord_setLongitude(nativeHandle, this, longitude);
  }

  @Override
  public double getAltitude() {
    return CoordSwigJNI.Coord_getAltitude(nativeHandle, this);
  }

  @Override
  public void setAltitude(double altitude) {
    CoordSwigJNI.Coord_setAltitude(nativeHandle, this, altitude);
  }

  @Override
  public void set(double latitude, double longitude, double altitude) {
    // Sets all three components in one native call instead of three.
    CoordSwigJNI.Coord_set(nativeHandle, this, latitude, longitude, altitude);
  }

  @Override
  public void get(SWIGTYPE_p_double array) {
    // The buffer travels as a raw pointer value taken from the SWIGTYPE_p_double wrapper.
    CoordSwigJNI.Coord_get(nativeHandle, this, SWIGTYPE_p_double.getCPtr(array));
  }
}
