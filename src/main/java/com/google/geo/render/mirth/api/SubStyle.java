/*
 * Base wrapper for native sub-styles that stores its own upcast address and passes the ownership
 * flag to KmlObject. Its delete() zeroes that address, or throws if owned, before delegating
 * upward.
 */
package com.google.geo.render.mirth.api;

public class SubStyle extends KmlObject {
  private long nativePtr;
  protected SubStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlSubStyleSwigJNI.SubStyle_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(SubStyle obj) {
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
