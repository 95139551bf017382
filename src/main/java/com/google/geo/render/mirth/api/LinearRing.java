/*
 * Wraps a native linear ring, exposing its coordinates and extrude width and applying the same
 * delete rule as the other geometry wrappers, which throw for owned instances.
 */
package com.google.geo.render.mirth.api;

public class LinearRing extends ExtrudableGeometry {
  private long cPtr;
  protected LinearRing(long cPtr, boolean cMemoryOwn) {
    super(KmlLinearRingSwigJNI.LinearRing_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LinearRing obj) {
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

  /**
   * Built with ownership false, matching LineString.getCoordinates.
   */
  public CoordArray getCoordinates() {
    return new CoordArray(KmlLinearRingSwigJNI.LinearRing_getCoordinates(cPtr, this), false);
  }

  public float getExtrudeWidth() {
    return KmlLinearRingSwigJNI.LinearRing_getExtrudeWidth(cPtr, this);
  }

  public void setExtrudeWidth(float v) {
    KmlLinearRingSwigJNI.LinearRing_setExtrudeWidth(cPtr, this, v);
  }

}
