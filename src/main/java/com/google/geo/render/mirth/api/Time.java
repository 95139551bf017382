/*
 * Handle to the native time state, forwarding observer, time primitive, historical imagery and
 * image-date calls to TimeSwigJNI.
 */
package com.google.geo.render.mirth.api;

/**
 * Wrapper over the native time object. There is no finalizer.
 */
public class Time {
  private long nativePtr;
  /**
   * Defaults to false, but the constructor replaces it with the caller's flag. When the flag is
   * true, delete() throws rather than releasing anything.
   */
  private boolean ownsNative = false;
  protected Time(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    ownsNative = cMemoryOwn;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void setObserver(ITimeObserver observer) {
    // A null observer reaches the native call as address 0 through getCPtr.
    TimeSwigJNI.Time_setObserver(nativePtr, this, ITimeObserver.getCPtr(observer), observer);
  }

  public void resetObserver() {
    TimeSwigJNI.Time_resetObserver(nativePtr, this);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    // Each call wraps the result in a new owning SmartPtrTimePrimitive.
    return new SmartPtrTimePrimitive(TimeSwigJNI.Time_getTimePrimitive(nativePtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive m_primitive) {
    TimeSwigJNI.Time_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(m_primitive), m_primitive);
  }

  public boolean getHistoricalImageryState() {
    return TimeSwigJNI.Time_getHistoricalImageryState(nativePtr, this);
  }

  public void setHistoricalImageryState(boolean state) {
    TimeSwigJNI.Time_setHistoricalImageryState(nativePtr, this, state);
  }

  public TimePrimitiveContainer getAvailableImageDates() {
    // Unlike getTimePrimitive, this wraps the returned container with ownership false.
    return new TimePrimitiveContainer(TimeSwigJNI.Time_getAvailableImageDates(nativePtr, this), false);
  }

}
