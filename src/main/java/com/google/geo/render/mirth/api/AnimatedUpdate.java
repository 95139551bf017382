/*
 * Wraps a native AnimatedUpdate tour primitive; the subclass pointer is kept apart from the upcast
 * pointer that the superclass receives.
 */
package com.google.geo.render.mirth.api;

/**
 * A KML AnimatedUpdate element in Mirth.
 */
public class AnimatedUpdate extends TourPrimitive {
  private long swigCPtr;

  protected AnimatedUpdate(long cPtr, boolean cMemoryOwn) {
    super(KmlAnimatedUpdateSwigJNI.AnimatedUpdate_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnimatedUpdate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // An owned object cannot be destroyed from Java, so this throws; the flag is cleared first, so
    // a repeated call can zero the pointer.
    if (swigCPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
