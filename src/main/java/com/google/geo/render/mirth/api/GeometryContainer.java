/*
 * Wraps a native geometry container. It supports a lookup of a geometry by id and a visitor pass
 * that native code drives through IGeometryContainerVisitor callbacks in GeometryContainerSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class GeometryContainer extends ObjectContainer {
  private long cPtr;

  protected GeometryContainer(long cPtr, boolean cMemoryOwn) {
    // Ownership reaching the ObjectContainer base is always false, whatever cMemoryOwn is.
    super(GeometryContainerSwigJNI.GeometryContainer_SWIGUpcast(cPtr), false);
    this.cPtr = cPtr;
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
   * The visitor's raw address and the visitor object are both passed, so native code can call back
   * into its Java visit overloads.
   */
  public void applyVisitor(IGeometryContainerVisitor visitor) {
    GeometryContainerSwigJNI.GeometryContainer_applyVisitor(cPtr, this, IGeometryContainerVisitor.getCPtr(visitor), visitor);
  }

  /**
   * The result is always a new owning SmartPtrGeometry, never null, even when no geometry has the
   * id.
   */
  public SmartPtrGeometry getElementByID(String id) {
    return new SmartPtrGeometry(GeometryContainerSwigJNI.GeometryContainer_getElementByID(cPtr, this, id), true);
  }

}
