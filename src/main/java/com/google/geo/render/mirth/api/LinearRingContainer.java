/*
 * Wraps a native container of linear rings that can be walked with a visitor or searched by id.
 */
package com.google.geo.render.mirth.api;

public class LinearRingContainer extends ObjectContainer {
  private long cPtr;
  protected LinearRingContainer(long cPtr, boolean cMemoryOwn) {
    // The base wrapper is always created with ownership false, whatever cMemoryOwn says, and
    // cMemoryOwn is not stored.
    super(LinearRingContainerSwigJNI.LinearRingContainer_SWIGUpcast(cPtr), false);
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

  public void applyVisitor(ILinearRingContainerVisitor visitor) {
    LinearRingContainerSwigJNI.LinearRingContainer_applyVisitor(cPtr, this, ILinearRingContainerVisitor.getCPtr(visitor), visitor);
  }

  /**
   * Each lookup returns a new owning smart pointer; what a missing id yields is decided natively.
   */
  public SmartPtrLinearRing getElementByID(String id) {
    return new SmartPtrLinearRing(LinearRingContainerSwigJNI.LinearRingContainer_getElementByID(cPtr, this, id), true);
  }

}
