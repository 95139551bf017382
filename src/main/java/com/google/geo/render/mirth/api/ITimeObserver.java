/*
 * Routes four historical-imagery callbacks, for ready, failed, available and disabled, from native
 * code to a Java subclass. Every callback follows the same dispatch: the virtual native call for
 * an exact ITimeObserver, and the explicit base call otherwise. The protected constructor
 * allocates an owned native observer and connects it to the instance. No finalizer is declared,
 * and delete refuses to free an owned object.
 */
package com.google.geo.render.mirth.api;

public class ITimeObserver {
  private long nativePtr;
  private boolean owned = true;

  private ITimeObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(ITimeObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // The flag is cleared first, so a second delete passes and sets nativePtr to 0.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    TimeSwigJNI.ITimeObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    TimeSwigJNI.ITimeObserver_change_ownership(this, nativePtr, true);
  }

  public void onHistoricalImageryReady() {
    // The check is on the exact runtime class, so even an empty subclass takes the explicit
    // branch, while a plain ITimeObserver takes the virtual one.
    if (getClass() == ITimeObserver.class) TimeSwigJNI.ITimeObserver_onHistoricalImageryReady(nativePtr, this);
    else TimeSwigJNI.ITimeObserver_onHistoricalImageryReadySwigExplicitITimeObserver(nativePtr, this);
  }

  public void onHistoricalImageryFailed() {
    if (getClass() == ITimeObserver.class) TimeSwigJNI.ITimeObserver_onHistoricalImageryFailed(nativePtr, this);
    else TimeSwigJNI.ITimeObserver_onHistoricalImageryFailedSwigExplicitITimeObserver(nativePtr, this);
  }

  public void onHistoricalImageryAvailable() {
    if (getClass() == ITimeObserver.class) TimeSwigJNI.ITimeObserver_onHistoricalImageryAvailable(nativePtr, this);
    else TimeSwigJNI.ITimeObserver_onHistoricalImageryAvailableSwigExplicitITimeObserver(nativePtr, this);
  }

  public void onHistoricalImageryDisabled() {
    if (getClass() == ITimeObserver.class) TimeSwigJNI.ITimeObserver_onHistoricalImageryDisabled(nativePtr, this);
    else TimeSwigJNI.ITimeObserver_onHistoricalImageryDisabledSwigExplicitITimeObserver(nativePtr, this);
  }

  protected ITimeObserver() {
    this(TimeSwigJNI.new_ITimeObserver(), true);
    // Must follow this(...), because the connect call needs the pointer just stored.
    TimeSwigJNI.ITimeObserver_director_connect(this, nativePtr, owned, true);
  }

}
