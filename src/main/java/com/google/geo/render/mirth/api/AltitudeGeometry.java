package com.google.geo.render.mirth.api;

/**
 * A KML geometry with an altitude mode.
 */
public class AltitudeGeometry extends Geometry {
  /**
   * Holds the pointer at this class's own type. Geometry gets the upcast one.
   */
  private long swigCPtr;

  protected AltitudeGeometry(long cPtr, boolean cMemoryOwn) {
    super(KmlAltitudeGeometrySwigJNI.AltitudeGeometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AltitudeGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears this level's pointer, then Geometry's through super.delete().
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
   * Meaning of the coordinate altitude defining the location of the geometry in world space.
   */
  public int getAltitudeMode() {
    return KmlAltitudeGeometrySwigJNI.AltitudeGeometry_getAltitudeMode(swigCPtr, this);
  }

  /**
   * Meaning of the coordinate altitude defining the location of the geometry in world space.
   */
  public void setAltitudeMode(int value) {
    // The mode is a raw int that reaches native code unchanged, with no range check in Java.
    KmlAltitudeGeometrySwigJNI.AltitudeGeometry_setAltitudeMode(swigCPtr, this, value);
  }

}
