/*
 * Wraps a native KML FlyTo as a TourPrimitive. It keeps its own address beside the upcast one
 * given to the base, and delete clears both in turn.
 */
package com.google.geo.render.mirth.api;

public class FlyTo extends TourPrimitive {
  private long cPtr;

  protected FlyTo(long cPtr, boolean cMemoryOwn) {
    super(KmlFlyToSwigJNI.FlyTo_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(FlyTo obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * An owned object makes the first delete throw after clearing the flag. Only a later call zeroes
   * cPtr and reaches TourPrimitive.delete.
   */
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

}
