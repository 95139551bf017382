/*
 * Java side of a native network up/down observer; a subclass overrides onNetworkUp and
 * onNetworkDown. The constructor is protected, so instances come only from subclasses or this
 * package. No finalizer is declared, so delete runs only when called. While owned, delete throws
 * instead of freeing the native object.
 */
package com.google.geo.render.mirth.api;

public class INetworkObserver {
  private long nativePtr;
  private boolean owned = true;

  private INetworkObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(INetworkObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // Since owned is reset first, calling delete again after this exception just zeroes
        // nativePtr.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    NetworkSwigJNI.INetworkObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    NetworkSwigJNI.INetworkObserver_change_ownership(this, nativePtr, true);
  }

  public void onNetworkDown() {
    // Picks the virtual native call for an exact INetworkObserver and the explicit base call for
    // subclasses, so super.onNetworkDown() in an override reaches the native default.
    if (getClass() == INetworkObserver.class) NetworkSwigJNI.INetworkObserver_onNetworkDown(nativePtr, this);
    else NetworkSwigJNI.INetworkObserver_onNetworkDownSwigExplicitINetworkObserver(nativePtr, this);
  }

  public void onNetworkUp() {
    if (getClass() == INetworkObserver.class) NetworkSwigJNI.INetworkObserver_onNetworkUp(nativePtr, this);
    else NetworkSwigJNI.INetworkObserver_onNetworkUpSwigExplicitINetworkObserver(nativePtr, this);
  }

  protected INetworkObserver() {
    this(NetworkSwigJNI.new_INetworkObserver(), true);
    NetworkSwigJNI.INetworkObserver_director_connect(this, nativePtr, owned, true);
  }

}
