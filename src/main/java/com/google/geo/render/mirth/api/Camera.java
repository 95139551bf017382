package com.google.geo.render.mirth.api;

/**
 * Implements a KML Camera in Mirth.
 */
public class Camera extends AbstractView {
  /**
   * Kept apart from AbstractView's pointer because the upcast address can differ. Camera calls
   * must use this one.
   */
  private long swigCPtr;

  protected Camera(long cPtr, boolean cMemoryOwn) {
    super(KmlCameraSwigJNI.Camera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears this level first, then AbstractView and KmlObject in turn through super.delete().
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Northern latitude coordinate of the Camera.
   */
  public double getLatitude() {
    return KmlCameraSwigJNI.Camera_getLatitude(swigCPtr, this);
  }

  /**
   * Northern latitude coordinate of the Camera.
   */
  public void setLatitude(double value) {
    KmlCameraSwigJNI.Camera_setLatitude(swigCPtr, this, value);
  }

  /**
   * Eastern longitude coordinate of the Camera.
   */
  public double getLongitude() {
    return KmlCameraSwigJNI.Camera_getLongitude(swigCPtr, this);
  }

  /**
   * Eastern longitude coordinate of the Camera.
   */
  public void setLongitude(double value) {
    // East is positive, so a western longitude such as 122.1 W is passed as -122.1.
    KmlCameraSwigJNI.Camera_setLongitude(swigCPtr, this, value);
  }

  /**
   * Altitude of the Camera.
   */
  public double getAltitude() {
    return KmlCameraSwigJNI.Camera_getAltitude(swigCPtr, this);
  }

  /**
   * Altitude of the Camera.
   */
  public void setAltitude(double value) {
    KmlCameraSwigJNI.Camera_setAltitude(swigCPtr, this, value);
  }

  /**
   * Heading, in degrees, of the Camera.
   */
  public double getHeading() {
    return KmlCameraSwigJNI.Camera_getHeading(swigCPtr, this);
  }

  /**
   * Heading, in degrees, of the Camera.
   */
  public void setHeading(double value) {
    KmlCameraSwigJNI.Camera_setHeading(swigCPtr, this, value);
  }

  /**
   * Tilt of the Camera, in degrees.
   */
  public double getTilt() {
    return KmlCameraSwigJNI.Camera_getTilt(swigCPtr, this);
  }

  /**
   * Tilt of the Camera, in degrees.
   */
  public void setTilt(double value) {
    KmlCameraSwigJNI.Camera_setTilt(swigCPtr, this, value);
  }

  /**
   * Roll of the Camera, in degrees.
   */
  public double getRoll() {
    return KmlCameraSwigJNI.Camera_getRoll(swigCPtr, this);
  }

  /**
   * Roll of the Camera, in degrees.
   */
  public void setRoll(double value) {
    KmlCameraSwigJNI.Camera_setRoll(swigCPtr, this, value);
  }

  /**
   * The altitude mode of the Camera.
   */
  public int getAltitudeMode() {
    return KmlCameraSwigJNI.Camera_getAltitudeMode(swigCPtr, this);
  }

  /**
   * The altitude mode of the Camera.
   */
  public void setAltitudeMode(int value) {
    // A raw int passed through with no range check in Java.
    KmlCameraSwigJNI.Camera_setAltitudeMode(swigCPtr, this, value);
  }

  /**
   * Sets all the fields of the Camera.
   */
  public void set(double latitude, double longitude, double altitude, int altitudeMode,
      double heading, double tilt, double roll) {
    // altitudeMode sits between altitude and heading. Heading, tilt and roll are all doubles, so
    // swapping them still compiles. For example, set(37.4, -122.1, 500.0, mode, 90.0, 45.0, 0.0)
    // gives heading 90, tilt 45 and roll 0.
    KmlCameraSwigJNI.Camera_set(swigCPtr, this, latitude, longitude, altitude, altitudeMode,
        heading, tilt, roll);
  }
}
