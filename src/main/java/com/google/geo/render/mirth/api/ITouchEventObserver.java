/*
 * Passes native touch events to a Java subclass that overrides onTouchTap and onTouchDoubleTap.
 * The boolean each native call returns is handed back unchanged. Each handler uses the virtual
 * native call for an exact ITouchEventObserver and the explicit base call for subclasses.
 * Construction is protected and connects an owned native object. No finalizer is declared, and
 * delete throws while owned.
 */
package com.google.geo.render.mirth.api;

public class ITouchEventObserver {
  private long nativePtr;
  private boolean owned = true;

  private ITouchEventObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(ITouchEventObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // Clearing owned before the throw means a later delete call simply zeroes the pointer.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    EventTouchSwigJNI.ITouchEventObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    EventTouchSwigJNI.ITouchEventObserver_change_ownership(this, nativePtr, true);
  }

  public boolean onTouchTap(int pointerId, int pressedButtons, double x, double y) {
    // pointerId, pressedButtons and the double coordinates go through unchanged. From a subclass,
    // the explicit base variant runs, so super.onTouchTap(...) in an override gets the native
    // default result instead of recursing.
    if (getClass() == ITouchEventObserver.class) return EventTouchSwigJNI.ITouchEventObserver_onTouchTap(nativePtr, this, pointerId, pressedButtons, x, y);
    else return EventTouchSwigJNI.ITouchEventObserver_onTouchTapSwigExplicitITouchEventObserver(nativePtr, this, pointerId, pressedButtons, x, y);
  }

  public boolean onTouchDoubleTap(int pointerId, double x, double y) {
    // Same dispatch as onTouchTap, with no pressedButtons argument.
    if (getClass() == ITouchEventObserver.class) return EventTouchSwigJNI.ITouchEventObserver_onTouchDoubleTap(nativePtr, this, pointerId, x, y);
    else return EventTouchSwigJNI.ITouchEventObserver_onTouchDoubleTapSwigExplicitITouchEventObserver(nativePtr, this, pointerId, x, y);
  }

  protected ITouchEventObserver() {
    this(EventTouchSwigJNI.new_ITouchEventObserver(), true);
    EventTouchSwigJNI.ITouchEventObserver_director_connect(this, nativePtr, owned, true);
  }

}
