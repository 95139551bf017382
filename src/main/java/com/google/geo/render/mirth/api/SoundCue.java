/*
 * Wraps a native SoundCue, giving the TourPrimitive base the upcast address while keeping the
 * original for getCPtr().
 */
package com.google.geo.render.mirth.api;

public class SoundCue extends TourPrimitive {
  private long swigCPtr;

  protected SoundCue(long cPtr, boolean cMemoryOwn) {
    super(KmlSoundCueSwigJNI.SoundCue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SoundCue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Cleared before throwing, so a second delete() proceeds.
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
