/*
 * Wraps a native Wait tour primitive and keeps its own pointer for package code.
 */
package com.google.geo.render.mirth.api;

public class Wait extends TourPrimitive {
  private long nativeHandle;
	
  protected Wait(long handle, boolean refOwnsNative) {
    super(KmlWaitSwigJNI.Wait_SWIGUpcast(handle), refOwnsNative);
    nativeHandle = handle;
  }

  protected static long getNativeHandle(Wait obj) {
    return obj == null ? 0 : obj.nativeHandle;
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // An owning wrapper clears its flag and throws before super.delete, so only a second call
      // zeroes the handle and reaches the base.
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
    super.delete();
  }
}
