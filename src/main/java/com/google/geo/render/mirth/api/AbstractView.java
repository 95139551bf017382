package com.google.geo.render.mirth.api;

/**
 * The base class for all KML Views in Mirth.
 */
public class AbstractView extends KmlObject {
  /**
   * Kept apart from the base's pointer because the upcast address can differ from this one. Calls
   * on AbstractView must use this pointer.
   */
  private long swigCPtr;

  protected AbstractView(long cPtr, boolean cMemoryOwn) {
    super(KmlAbstractViewSwigJNI.AbstractView_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null view is passed to native code as pointer 0.
   */
  protected static long getCPtr(AbstractView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // An owned view throws here after clearing ownership, so a second delete() zeroes the pointer
    // and reaches super.delete().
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
   * Creates a copy of this View as a Camera. Optionally sets the id of the new View.
   */
  public SmartPtrAbstractView copyAsCamera(java.lang.String id) {
    // The returned smart pointer is owned by its new Java wrapper.
    return new SmartPtrAbstractView(KmlAbstractViewSwigJNI.AbstractView_copyAsCamera(
        swigCPtr, this, id), true);
  }

  /**
   * Creates a copy of this View as a LookAt. Optionally sets the id of the new View.
   */
  public SmartPtrAbstractView copyAsLookAt(java.lang.String id) {
    return new SmartPtrAbstractView(KmlAbstractViewSwigJNI.AbstractView_copyAsLookAt(
        swigCPtr, this, id), true);
  }

  /**
   * Gets a TimePrimitive that defines a temporal aspect of this View.
   */
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlAbstractViewSwigJNI.AbstractView_getTimePrimitive(
        swigCPtr, this), true);
  }

  /**
   * Sets a TimePrimitive that defines a temporal aspect of this View.
   */
  public void setTimePrimitive(SmartPtrTimePrimitive value) {
    // A null value is sent as pointer 0.
    KmlAbstractViewSwigJNI.AbstractView_setTimePrimitive(swigCPtr, this,
        SmartPtrTimePrimitive.getCPtr(value), value);
  }
}
