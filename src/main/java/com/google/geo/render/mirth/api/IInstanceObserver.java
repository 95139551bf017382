/*
 * Receives notifications from a native instance: app mode changes and requests for run-loop work.
 * A subclass overrides the two callbacks. The protected constructor creates the native observer
 * and connects it, so native code reaches those overrides. delete() throws instead of freeing when
 * this side owns the native object.
 */
package com.google.geo.render.mirth.api;

public class IInstanceObserver {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private IInstanceObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInstanceObserver obj) {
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
    InstanceSwigJNI.IInstanceObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    InstanceSwigJNI.IInstanceObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Called when the application mode changes.
   */
  public void onAppModeChanged() {
    // An instance of exactly this class calls the plain native method. A subclass calls the
    // explicit variant, so super.onAppModeChanged() inside an override goes to that variant.
    if (getClass() == IInstanceObserver.class) InstanceSwigJNI.IInstanceObserver_onAppModeChanged(swigCPtr, this); else InstanceSwigJNI.IInstanceObserver_onAppModeChangedSwigExplicitIInstanceObserver(swigCPtr, this);
  }

  /**
   * Called when work on the run loop is requested.
   */
  public void onRunLoopWorkRequest() {
    // Chooses between the plain and the explicit native entry by runtime class, the same way
    // onAppModeChanged does.
    if (getClass() == IInstanceObserver.class) InstanceSwigJNI.IInstanceObserver_onRunLoopWorkRequest(swigCPtr, this); else InstanceSwigJNI.IInstanceObserver_onRunLoopWorkRequestSwigExplicitIInstanceObserver(swigCPtr, this);
  }

  protected IInstanceObserver() {
    this(InstanceSwigJNI.new_IInstanceObserver(), true);
    InstanceSwigJNI.IInstanceObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
