/*
 * Wraps a native feature container and offers feature lookups by id or by index, plus a visitor
 * pass, all through FeatureContainerSwigJNI. The smart-pointer lookups return new owning wrappers.
 * The Ptr lookups return non-owning Feature wrappers, or null when native code returns 0.
 */
package com.google.geo.render.mirth.api;

public class FeatureContainer extends ObjectContainer {
  private long cPtr;

  protected FeatureContainer(long cPtr, boolean cMemoryOwn) {
    // The base is given false for ownership regardless of cMemoryOwn. The address it receives is
    // the upcast one.
    super(FeatureContainerSwigJNI.FeatureContainer_SWIGUpcast(cPtr), false);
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

  public void applyVisitor(IFeatureContainerVisitor visitor) {
    FeatureContainerSwigJNI.FeatureContainer_applyVisitor(cPtr, this, IFeatureContainerVisitor.getCPtr(visitor), visitor);
  }

  public SmartPtrFeature getElementByID(String id) {
    return new SmartPtrFeature(FeatureContainerSwigJNI.FeatureContainer_getElementByID(cPtr, this, id), true);
  }

  public SmartPtrFeature getElementByIndex(long index) {
    return new SmartPtrFeature(FeatureContainerSwigJNI.FeatureContainer_getElementByIndex(cPtr, this, index), true);
  }

  public Feature getElementByIDPtr(String id) {
    // This local cPtr shadows the field, so the field is read as this.cPtr. A zero result becomes
    // null instead of a wrapper around address 0.
    long cPtr = FeatureContainerSwigJNI.FeatureContainer_getElementByIDPtr(this.cPtr, this, id);
    return (cPtr == 0) ? null : new Feature(cPtr, false);
  }

  public Feature getElementByIndexPtr(long index) {
    long cPtr = FeatureContainerSwigJNI.FeatureContainer_getElementByIndexPtr(this.cPtr, this, index);
    return (cPtr == 0) ? null : new Feature(cPtr, false);
  }

}
