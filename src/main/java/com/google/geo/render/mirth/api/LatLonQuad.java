/*
 * Wraps a native quad object with no accessors of its own; it keeps only its address and follows
 * the same delete rule as the other KML wrappers, throwing for owned instances.
 */
package com.google.geo.render.mirth.api;

public class LatLonQuad extends KmlObject {
  private long cPtr;
  protected LatLonQuad(long cPtr, boolean cMemoryOwn) {
    super(KmlLatLonQuadSwigJNI.LatLonQuad_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LatLonQuad obj) {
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

}
