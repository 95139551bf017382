/*
 * Carries native render notifications to Java: a subclass overrides onBeginFrame, onEndFrame and
 * onFrameUpdateRequest. Each callback sends an exact IRenderObserver to the virtual native call
 * and any subclass to the explicit base call. The protected constructor creates the native object
 * owned by the wrapper and connects the two. There is no finalizer, and delete throws while owned.
 */
package com.google.geo.render.mirth.api;

public class IRenderObserver {
  private long nativePtr;
  private boolean owned = true;

  private IRenderObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(IRenderObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // Because owned becomes false before the throw, a retry of delete clears nativePtr without
        // throwing.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    InstanceSwigJNI.IRenderObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    InstanceSwigJNI.IRenderObserver_change_ownership(this, nativePtr, true);
  }

  public void onBeginFrame() {
    // For a subclass, the explicit base variant is used, so calling super.onBeginFrame() from an
    // override runs the native default once rather than returning to Java.
    if (getClass() == IRenderObserver.class) InstanceSwigJNI.IRenderObserver_onBeginFrame(nativePtr, this);
    else InstanceSwigJNI.IRenderObserver_onBeginFrameSwigExplicitIRenderObserver(nativePtr, this);
  }

  public void onEndFrame() {
    if (getClass() == IRenderObserver.class) InstanceSwigJNI.IRenderObserver_onEndFrame(nativePtr, this);
    else InstanceSwigJNI.IRenderObserver_onEndFrameSwigExplicitIRenderObserver(nativePtr, this);
  }

  public void onFrameUpdateRequest() {
    if (getClass() == IRenderObserver.class) InstanceSwigJNI.IRenderObserver_onFrameUpdateRequest(nativePtr, this);
    else InstanceSwigJNI.IRenderObserver_onFrameUpdateRequestSwigExplicitIRenderObserver(nativePtr, this);
  }

  protected IRenderObserver() {
    // Allocates first, then connects. The connect call passes nativePtr and owned as set by
    // this(...), here a fresh pointer and true.
    this(InstanceSwigJNI.new_IRenderObserver(), true);
    InstanceSwigJNI.IRenderObserver_director_connect(this, nativePtr, owned, true);
  }

}
