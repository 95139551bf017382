/*
 * Java wrapper for a native tour; it adds to Feature only its own typed pointer and the rule that
 * an owned tour cannot be destroyed from Java.
 */
package com.google.geo.render.mirth.api;

public class Tour extends Feature {
  private long nativePtr;

  protected Tour(long nativePtr, boolean cMemoryOwnership) {
    super(KmlTourSwigJNI.Tour_SWIGUpcast(nativePtr), cMemoryOwnership);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(Tour obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Throws on the first call for an owned tour, with the flag already cleared; only a later call
   * zeroes the pointer and releases the Feature part.
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      nativePtr = 0;
    }

    super.delete();
  }
}
