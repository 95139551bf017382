/*
 * Wraps a native box that adds altitude bounds and an altitude mode to the latitude/longitude box
 * it extends. It keeps its own native address for the altitude accessors, while the superclass
 * holds the upcast address for north, south, east, west and rotation.
 */
package com.google.geo.render.mirth.api;

public class LatLonAltBox extends LatLonBox {
  private long cPtr;
  protected LatLonAltBox(long cPtr, boolean cMemoryOwn) {
    super(KmlLatLonAltBoxSwigJNI.LatLonAltBox_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LatLonAltBox obj) {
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

  public double getMinAltitude() {
    return KmlLatLonAltBoxSwigJNI.LatLonAltBox_getMinAltitude(cPtr, this);
  }

  public void setMinAltitude(double v) {
    KmlLatLonAltBoxSwigJNI.LatLonAltBox_setMinAltitude(cPtr, this, v);
  }

  public double getMaxAltitude() {
    return KmlLatLonAltBoxSwigJNI.LatLonAltBox_getMaxAltitude(cPtr, this);
  }

  public void setMaxAltitude(double v) {
    KmlLatLonAltBoxSwigJNI.LatLonAltBox_setMaxAltitude(cPtr, this, v);
  }

  public int getAltitudeMode() {
    return KmlLatLonAltBoxSwigJNI.LatLonAltBox_getAltitudeMode(cPtr, this);
  }

  public void setAltitudeMode(int v) {
    KmlLatLonAltBoxSwigJNI.LatLonAltBox_setAltitudeMode(cPtr, this, v);
  }

  /**
   * Overrides the five-argument set so it goes through this class's native setter with the derived
   * address rather than the base one.
   */
  @Override
  public void set(double north, double south, double east, double west, double rotation) {
    KmlLatLonAltBoxSwigJNI.LatLonAltBox_set__SWIG_0(cPtr, this, north, south, east, west, rotation);
  }

  /**
   * Sets the edges, rotation, altitude range and altitude mode in a single native call.
   */
  public void set(double north, double south, double east, double west, double rotation, double min_altitude, double max_altitude, int altitude_mode) {
    KmlLatLonAltBoxSwigJNI.LatLonAltBox_set__SWIG_1(cPtr, this, north, south, east, west, rotation, min_altitude, max_altitude, altitude_mode);
  }

}
