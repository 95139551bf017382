package com.google.geo.render.mirth.api;

/**
 * Java view of a native time span whose begin and end are set and read through IDateTime objects;
 * each getter fills the caller's result object instead of returning a new one.
 */
public class TimeSpan extends TimePrimitive {
  private long nativePtr;

  protected TimeSpan(long nativePtr, boolean cMemoryOwnership) {
    // The superclass keeps the upcast pointer and this class keeps the original, so each level
    // calls native code with a pointer of its own type.
    super(KmlTimeSpanSwigJNI.TimeSpan_SWIGUpcast(nativePtr), cMemoryOwnership);
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TimeSpan obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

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

  public void setBegin(IDateTime begin) {
    KmlTimeSpanSwigJNI.TimeSpan_setBegin(nativePtr, this, IDateTime.getCPtr(begin), begin);
  }

  public void getBegin(IDateTime result) {
    KmlTimeSpanSwigJNI.TimeSpan_getBegin(nativePtr, this, IDateTime.getCPtr(result), result);
  }

  public void setEnd(IDateTime end) {
    KmlTimeSpanSwigJNI.TimeSpan_setEnd(nativePtr, this, IDateTime.getCPtr(end), end);
  }

  public void getEnd(IDateTime result) {
    KmlTimeSpanSwigJNI.TimeSpan_getEnd(nativePtr, this, IDateTime.getCPtr(result), result);
  }
}
