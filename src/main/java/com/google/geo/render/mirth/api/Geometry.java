/*
 * Wraps a native KML geometry as a KmlObject and exposes its draw order through
 * KmlGeometrySwigJNI. The base holds the upcast address, and this class holds its own address
 * until delete zeroes it.
 */
package com.google.geo.render.mirth.api;

public class Geometry extends KmlObject {
  private long cPtr;

  protected Geometry(long cPtr, boolean cMemoryOwn) {
    super(KmlGeometrySwigJNI.Geometry_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * An owned geometry makes the first delete throw after clearing owned. A second call zeroes cPtr
   * and then deletes the base.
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
   * Draw order is an int passed to and from native code unchanged. No range check happens here.
   */
  public int getDrawOrder() {
    return KmlGeometrySwigJNI.Geometry_getDrawOrder(cPtr, this);
  }

  public void setDrawOrder(int draw_order) {
    KmlGeometrySwigJNI.Geometry_setDrawOrder(cPtr, this, draw_order);
  }

}
