/*
 * Reports tour playback events to Java. A subclass overrides onTourStarted, onTourStopped and
 * onTourDismissed, and each callback picks its native entry point by the exact runtime class. The
 * public constructor allocates a native observer owned by this wrapper and connects it. delete,
 * also reached through the finalizer, frees the native observer at most once while owned.
 */
package com.google.geo.render.mirth.api;

public class ITourPlayerObserver {
  private long nativePtr;
  private boolean owned = true;

  private ITourPlayerObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(ITourPlayerObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    // Frees the native observer when the wrapper is collected. Nothing is freed if
    // swigReleaseOwnership was called or delete already ran.
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        TourPlayerSwigJNI.delete_ITourPlayerObserver(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    TourPlayerSwigJNI.ITourPlayerObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    TourPlayerSwigJNI.ITourPlayerObserver_change_ownership(this, nativePtr, true);
  }

  public void onTourStarted(int tourId) {
    // tourId is sent unchanged. An exact ITourPlayerObserver uses the virtual native call, and a
    // subclass uses the explicit base call, so super.onTourStarted(id) reaches the native default.
    if (getClass() == ITourPlayerObserver.class) TourPlayerSwigJNI.ITourPlayerObserver_onTourStarted(nativePtr, this, tourId);
    else TourPlayerSwigJNI.ITourPlayerObserver_onTourStartedSwigExplicitITourPlayerObserver(nativePtr, this, tourId);
  }

  public void onTourStopped() {
    if (getClass() == ITourPlayerObserver.class) TourPlayerSwigJNI.ITourPlayerObserver_onTourStopped(nativePtr, this);
    else TourPlayerSwigJNI.ITourPlayerObserver_onTourStoppedSwigExplicitITourPlayerObserver(nativePtr, this);
  }

  public void onTourDismissed() {
    if (getClass() == ITourPlayerObserver.class) TourPlayerSwigJNI.ITourPlayerObserver_onTourDismissed(nativePtr, this);
    else TourPlayerSwigJNI.ITourPlayerObserver_onTourDismissedSwigExplicitITourPlayerObserver(nativePtr, this);
  }

  public ITourPlayerObserver() {
    this(TourPlayerSwigJNI.new_ITourPlayerObserver(), true);
    TourPlayerSwigJNI.ITourPlayerObserver_director_connect(this, nativePtr, owned, true);
  }

}
