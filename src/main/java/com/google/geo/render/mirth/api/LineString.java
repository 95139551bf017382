/*
 * Wraps a native line string, forwarding coordinate, extrude-width and end-cap accessors to native
 * functions with the derived address while the superclass holds the upcast one.
 */
package com.google.geo.render.mirth.api;

public class LineString extends ExtrudableGeometry {
  private long cPtr;
  protected LineString(long cPtr, boolean cMemoryOwn) {
    super(KmlLineStringSwigJNI.LineString_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LineString obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Same rule as the other KML wrappers: an owned instance throws once, then clears on a second
   * call.
   */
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
   * Wraps the returned address with ownership false, unlike the smart-pointer results elsewhere,
   * which are built with true.
   */
  public CoordArray getCoordinates() {
    return new CoordArray(KmlLineStringSwigJNI.LineString_getCoordinates(cPtr, this), false);
  }

  public float getExtrudeWidth() {
    return KmlLineStringSwigJNI.LineString_getExtrudeWidth(cPtr, this);
  }

  public void setExtrudeWidth(float v) {
    KmlLineStringSwigJNI.LineString_setExtrudeWidth(cPtr, this, v);
  }

  public boolean getBeginCap() {
    return KmlLineStringSwigJNI.LineString_getBeginCap(cPtr, this);
  }

  public void setBeginCap(boolean v) {
    KmlLineStringSwigJNI.LineString_setBeginCap(cPtr, this, v);
  }

  public boolean getEndCap() {
    return KmlLineStringSwigJNI.LineString_getEndCap(cPtr, this);
  }

  public void setEndCap(boolean v) {
    KmlLineStringSwigJNI.LineString_setEndCap(cPtr, this, v);
  }

}
