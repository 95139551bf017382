/*
 * Lets Java code follow a native view. Native code reports movement (start, moving, stop,
 * arrived), streaming progress (begin, update with the number of jobs remaining, end), the end of
 * a prefetch with the number of jobs scheduled, and changes in balloon visibility. A Java subclass
 * built with the protected no-argument constructor is linked to a native observer, and each
 * callback method chooses its native entry point at run time. The native calls go through
 * ViewSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class IViewObserver {

  private long nativePointer;
  /**
   * True when this wrapper owns the native observer; delete then throws instead of clearing the
   * pointer.
   */
  private boolean ownsNative;

  protected IViewObserver(long pointer, boolean isOwner) {
    ownsNative = isOwner;
    nativePointer = pointer;
  }

  protected static long getPointer(IViewObserver o) {
    return (o == null) ? 0 : o.nativePointer;
  }

  /**
   * A non-owning wrapper only clears its pointer; an owning one drops its flag and throws.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsNative) {
        ownsNative = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
  }

  public void swigReleaseOwnership() {
    ownsNative = false;
    ViewSwigJNI.IViewObserver_change_ownership(this, nativePointer, false);
  }

  public void swigTakeOwnership() {
    ownsNative = true;
    ViewSwigJNI.IViewObserver_change_ownership(this, nativePointer, true);
  }

  public void onStartMoving() { 
    // An exact class check: a plain IViewObserver calls the ordinary native method, while a
    // subclass instance calls the SwigExplicit variant, which runs the base native behaviour
    // directly. As a result, a subclass override that calls super does not loop back into itself
    // through the link.
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onStartMoving(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onStartMovingSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  public void onMoving() {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onMoving(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onMovingSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  public void onStopMoving() {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onStopMoving(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onStopMovingSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  public void onArrived() {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onArrived(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onArrivedSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  public void onBeginStream() {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onBeginStream(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onBeginStreamSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  /**
   * jobsRemaining is passed through unchanged; the same class check picks the entry point.
   */
  public void onUpdateStream(long jobsRemaining) {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onUpdateStream(nativePointer, this, jobsRemaining);
    } else {
      ViewSwigJNI.IViewObserver_onUpdateStreamSwigExplicitIViewObserver(nativePointer, this, jobsRemaining);
    }
  }

  public void onEndStream() {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onEndStream(nativePointer, this);
    } else {
      ViewSwigJNI.IViewObserver_onEndStreamSwigExplicitIViewObserver(nativePointer, this);
    }
  }

  public void onEndPrefetch(int jobsScheduled) {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onEndPrefetch(nativePointer, this, jobsScheduled);
    } else {
      ViewSwigJNI.IViewObserver_onEndPrefetchSwigExplicitIViewObserver(nativePointer, this, jobsScheduled);
    }
  }

  /**
   * The balloon holder travels both as its native pointer from FeatureDelegate.getCPtr and as the
   * Java object, along with the new visibility.
   */
  public void onBalloonVisibilityChanged(FeatureDelegate balloonHolder, boolean becameVisible) {
    if (getClass() == IViewObserver.class) {
      ViewSwigJNI.IViewObserver_onBalloonVisibilityChanged(nativePointer, this, FeatureDelegate.getCPtr(balloonHolder), balloonHolder, becameVisible);
    } else {
      ViewSwigJNI.IViewObserver_onBalloonVisibilityChangedSwigExplicitIViewObserver(nativePointer, this, FeatureDelegate.getCPtr(balloonHolder), balloonHolder, becameVisible);
    }
  }

  protected IViewObserver() {
    // The new native observer is owned by this wrapper, then linked so native events reach this
    // object's overrides.
    this(ViewSwigJNI.new_IViewObserver(), true);
    ViewSwigJNI.IViewObserver_director_connect(this, nativePointer, ownsNative, true);
  }
  
}
