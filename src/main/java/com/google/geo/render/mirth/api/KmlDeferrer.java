/*
 * Wraps a native deferrer by its address: the upcast address goes to ObjectBase, and this class
 * keeps its own copy for getCPtr and delete.
 */
package com.google.geo.render.mirth.api;

public class KmlDeferrer extends ObjectBase {
  private long cPtr;

  protected KmlDeferrer(long cPtr, boolean cMemoryOwn) {
    super(KmlDeferrerSwigJNI.KmlDeferrer_SWIGUpcast(cPtr), false);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(KmlDeferrer obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        // Because owned is cleared before the throw, a second call to delete skips the throw,
        // zeroes cPtr and reaches super.delete().
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

}
