/*
 * Wraps a native polygon: one outer boundary reached through smart pointers, and inner boundaries
 * reached through a container. The constructor gives ExtrudableGeometry the upcast pointer and
 * keeps the polygon pointer.
 */
package com.google.geo.render.mirth.api;

public class Polygon extends ExtrudableGeometry {
  private long cPtr;

  protected Polygon(long cPtr, boolean cMemoryOwn) {
    super(KmlPolygonSwigJNI.Polygon_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Polygon obj) {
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
   * Returns a new owning SmartPtrLinearRing on each call.
   */
  public SmartPtrLinearRing getOuterBoundary() {
    return new SmartPtrLinearRing(KmlPolygonSwigJNI.Polygon_getOuterBoundary(cPtr, this), true);
  }

  public void setOuterBoundary(SmartPtrLinearRing ring) {
    KmlPolygonSwigJNI.Polygon_setOuterBoundary(cPtr, this, SmartPtrLinearRing.getNativePtr(ring), ring);
  }

  /**
   * Unlike the outer boundary, the container is wrapped without ownership, so deleting it does not
   * free the native inner boundaries.
   */
  public LinearRingContainer getInnerBoundaries() {
    return new LinearRingContainer(KmlPolygonSwigJNI.Polygon_getInnerBoundaries(cPtr, this), false);
  }

}
