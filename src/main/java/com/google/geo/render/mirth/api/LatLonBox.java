/*
 * Wraps a native box bounded by north, south, east and west edges plus a rotation, passing each
 * accessor straight to a native function with the stored address. Subclasses build it with an
 * upcast address, so its cPtr can point at the base part of a larger native object.
 */
package com.google.geo.render.mirth.api;

public class LatLonBox extends KmlObject {
  private long cPtr;
  protected LatLonBox(long cPtr, boolean cMemoryOwn) {
    super(KmlLatLonBoxSwigJNI.LatLonBox_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LatLonBox obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      // An owned wrapper cannot run the native destructor, so delete() clears owned and throws
      // with cPtr intact. Only a non-owning wrapper, or an owned one on its second call, is
      // cleared and passed on to KmlObject.
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public double getNorth() {
    return KmlLatLonBoxSwigJNI.LatLonBox_getNorth(cPtr, this);
  }

  public void setNorth(double v) {
    KmlLatLonBoxSwigJNI.LatLonBox_setNorth(cPtr, this, v);
  }

  public double getSouth() {
    return KmlLatLonBoxSwigJNI.LatLonBox_getSouth(cPtr, this);
  }

  public void setSouth(double v) {
    KmlLatLonBoxSwigJNI.LatLonBox_setSouth(cPtr, this, v);
  }

  public double getEast() {
    return KmlLatLonBoxSwigJNI.LatLonBox_getEast(cPtr, this);
  }

  public void setEast(double v) {
    KmlLatLonBoxSwigJNI.LatLonBox_setEast(cPtr, this, v);
  }

  public double getWest() {
    return KmlLatLonBoxSwigJNI.LatLonBox_getWest(cPtr, this);
  }

  public void setWest(double v) {
    KmlLatLonBoxSwigJNI.LatLonBox_setWest(cPtr, this, v);
  }

  public double getRotation() {
    return KmlLatLonBoxSwigJNI.LatLonBox_getRotation(cPtr, this);
  }

  public void setRotation(double v) {
    KmlLatLonBoxSwigJNI.LatLonBox_setRotation(cPtr, this, v);
  }

  public void set(double north, double south, double east, double west, double rotation) {
    KmlLatLonBoxSwigJNI.LatLonBox_set(cPtr, this, north, south, east, west, rotation);
  }

}
