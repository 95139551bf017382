/*
 * Forwards timer requests for a native instance. onSetTimer passes an absolute timeout time and
 * the event to notify, as native addresses plus Java references. The public constructor creates
 * the native timer, marks it owned and connects it to this object.
 */
package com.google.geo.render.mirth.api;

public class IInstanceTimer {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private IInstanceTimer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInstanceTimer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    InstanceSwigJNI.IInstanceTimer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    InstanceSwigJNI.IInstanceTimer_change_ownership(this, swigCPtr, true);
  }

  /**
   * A null timerEvent reaches native code as address zero; absoluteTimeoutTime is passed
   * unchanged, with no unit conversion here.
   */
  public void onSetTimer(long absoluteTimeoutTime, IInstanceTimerEvent timerEvent) {
    InstanceSwigJNI.IInstanceTimer_onSetTimer(swigCPtr, this, absoluteTimeoutTime, IInstanceTimerEvent.getCPtr(timerEvent), timerEvent);
  }

  public IInstanceTimer() {
    this(InstanceSwigJNI.new_IInstanceTimer(), true);
    InstanceSwigJNI.IInstanceTimer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
