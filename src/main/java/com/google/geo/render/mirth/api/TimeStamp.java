/*
 * Java view of a native time stamp whose single instant is set and read through IDateTime, with
 * the getter writing into the caller's object.
 */
package com.google.geo.render.mirth.api;

public class TimeStamp extends TimePrimitive {
  private long nativePtr;

  protected TimeStamp(long nativePtr, boolean cMemoryOwnership) {
    super(KmlTimeStampSwigJNI.TimeStamp_SWIGUpcast(nativePtr), false);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TimeStamp obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Uses the same teardown rule as the other KML wrappers: an owned stamp throws once with its
   * flag cleared, and a second call then zeroes the pointer and reaches super.delete.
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

  public void setWhen(IDateTime when) {
    KmlTimeStampSwigJNI.TimeStamp_setWhen(nativePtr, this, IDateTime.getCPtr(when), when);
  }

  /**
   * Fills result in place; a null result is sent to native code as a zero pointer.
   */
  public void getWhen(IDateTime result) {
    KmlTimeStampSwigJNI.TimeStamp_getWhen(nativePtr, this, IDateTime.getCPtr(result), result);
  }
}
