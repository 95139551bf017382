/*
 * Wraps a native timer event whose one action, notifyTimerExpired, is forwarded to native code.
 * Its getCPtr supplies the event address that IInstanceTimer.onSetTimer pairs with a timeout.
 */
package com.google.geo.render.mirth.api;

public class IInstanceTimerEvent {
  private long swigCPtr;
  private boolean swigCMemOwn;

  /**
   * Protected, so code in the package or in subclasses can wrap an existing native event with a
   * chosen ownership flag.
   */
  protected IInstanceTimerEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInstanceTimerEvent obj) {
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
    InstanceSwigJNI.IInstanceTimerEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    InstanceSwigJNI.IInstanceTimerEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * Goes straight to the native entry with no class check, unlike the observer callbacks.
   */
  public void notifyTimerExpired() {
    InstanceSwigJNI.IInstanceTimerEvent_notifyTimerExpired(swigCPtr, this);
  }

  protected IInstanceTimerEvent() {
    this(InstanceSwigJNI.new_IInstanceTimerEvent(), true);
    InstanceSwigJNI.IInstanceTimerEvent_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
