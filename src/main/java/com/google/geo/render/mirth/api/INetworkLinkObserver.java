/*
 * Bridges native network-link notifications to Java. A subclass overrides onNetworkLinkReady and
 * onNetworkLinkError, and each method picks its native entry point by the runtime class. The
 * public constructor allocates a native observer owned by this wrapper and connects it to the
 * instance. delete, also reached through the finalizer, frees it once if still owned and then
 * clears the pointer.
 */
package com.google.geo.render.mirth.api;

public class INetworkLinkObserver {
  private long nativePtr;
  private boolean owned = true;

  private INetworkLinkObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(INetworkLinkObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      // owned is cleared before the native delete, so a repeated call, for example an explicit
      // delete followed by finalization, frees the native object at most once.
      if (owned) {
        owned = false;
        KmlNetworkLinkObserverSwigJNI.delete_INetworkLinkObserver(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_change_ownership(this, nativePtr, true);
  }

  public void onNetworkLinkReady(NetworkLinkDelegate delegate) {
    // If this is exactly INetworkLinkObserver, the virtual native call is made. Otherwise the
    // explicit base variant runs, so an override calling super does not loop back into Java. A
    // null delegate is sent as pointer 0.
    if (getClass() == INetworkLinkObserver.class) KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_onNetworkLinkReady(nativePtr, this, NetworkLinkDelegate.getCPtr(delegate), delegate);
    else KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_onNetworkLinkReadySwigExplicitINetworkLinkObserver(nativePtr, this, NetworkLinkDelegate.getCPtr(delegate), delegate);
  }

  public void onNetworkLinkError() {
    if (getClass() == INetworkLinkObserver.class) KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_onNetworkLinkError(nativePtr, this);
    else KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_onNetworkLinkErrorSwigExplicitINetworkLinkObserver(nativePtr, this);
  }

  public INetworkLinkObserver() {
    this(KmlNetworkLinkObserverSwigJNI.new_INetworkLinkObserver(), true);
    // The connect step needs the pointer stored by this(...), so the two steps cannot be swapped.
    KmlNetworkLinkObserverSwigJNI.INetworkLinkObserver_director_connect(this, nativePtr, owned, true);
  }

}
