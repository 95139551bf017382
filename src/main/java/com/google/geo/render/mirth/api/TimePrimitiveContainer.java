/*
 * Collection of native time primitives that can be walked with a visitor or searched by id. The
 * constructor passes false as the ownership flag to ObjectContainer, whatever flag it is given.
 */
package com.google.geo.render.mirth.api;

public class TimePrimitiveContainer extends ObjectContainer {
  private long nativePtr;
  protected TimePrimitiveContainer(long cPtr, boolean cMemoryOwn) {
    super(TimePrimitiveContainerSwigJNI.TimePrimitiveContainer_SWIGUpcast(cPtr), false);
    nativePtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public void applyVisitor(ITimePrimitiveContainerVisitor visitor) {
    // A null visitor is sent as address 0 through getCPtr.
    TimePrimitiveContainerSwigJNI.TimePrimitiveContainer_applyVisitor(nativePtr, this, ITimePrimitiveContainerVisitor.getCPtr(visitor), visitor);
  }

  public SmartPtrTimePrimitive getElementByID(String id) {
    // Returns a new owning SmartPtrTimePrimitive on each call.
    return new SmartPtrTimePrimitive(TimePrimitiveContainerSwigJNI.TimePrimitiveContainer_getElementByID(nativePtr, this, id), true);
  }

}
