/*
 * Base wrapper for native time primitives that keeps its own upcast address and passes the
 * ownership flag to KmlObject. Its delete() throws if owned; otherwise it zeroes that address and
 * delegates upward.
 */
package com.google.geo.render.mirth.api;

public class TimePrimitive extends KmlObject {
  private long nativePtr;
  protected TimePrimitive(long cPtr, boolean cMemoryOwn) {
    super(KmlTimePrimitiveSwigJNI.TimePrimitive_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(TimePrimitive obj) {
    return (obj == null) ? 0 : obj.nativePtr;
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

}
