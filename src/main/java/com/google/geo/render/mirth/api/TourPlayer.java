/*
 * Drives tour playback in native code. A tour is loaded with setTour; play, pause, setCurrentTime
 * and restartFromBeginning move through it; getCurrentTime, getDuration and isActive read its
 * state. Every method forwards nativePtr and this to TourPlayerSwigJNI, and an observer set with
 * setObserver receives the start, stop and dismiss callbacks declared there until resetObserver is
 * called.
 */
package com.google.geo.render.mirth.api;

/**
 * TourPlayer controls playback of a tour.
 */
public class TourPlayer {
  private long nativePtr;

  /**
   * Set from the constructor's cMemoryOwnership and cleared by delete.
   */
  private boolean owned = false;

  protected TourPlayer(long nativePtr, boolean cMemoryOwnership) {
    this.nativePtr = nativePtr;
    this.owned = cMemoryOwnership;
  }

  /**
   * There is no finalize here, so only an explicit call clears the pointer; an owned player throws
   * once, and methods called after deletion pass a zero pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  /**
   * A null observer is sent as a zero pointer.
   */
  public void setObserver(ITourPlayerObserver arg2) {
    TourPlayerSwigJNI.TourPlayer_setObserver(nativePtr, this, ITourPlayerObserver.getCPtr(arg2), arg2);
  }

  public void resetObserver() {
    TourPlayerSwigJNI.TourPlayer_resetObserver(nativePtr, this);
  }

  /**
   * Reports time on the same float scale that getDuration uses and setCurrentTime accepts.
   */
  public float getCurrentTime() {
    return TourPlayerSwigJNI.TourPlayer_getCurrentTime(nativePtr, this);
  }

  public float getDuration() {
    return TourPlayerSwigJNI.TourPlayer_getDuration(nativePtr, this);
  }

  public void play() {
    TourPlayerSwigJNI.TourPlayer_play(nativePtr, this);
  }

  public void pause() {
    TourPlayerSwigJNI.TourPlayer_pause(nativePtr, this);
  }

  public void setCurrentTime(float arg2) {
    TourPlayerSwigJNI.TourPlayer_setCurrentTime(nativePtr, this, arg2);
  }

  public void restartFromBeginning() {
    TourPlayerSwigJNI.TourPlayer_restartFromBeginning(nativePtr, this);
  }

  /**
   * Hands over the tour as a smart pointer; SmartPtrTour.getCPtr supplies the raw address, and the
   * wrapper itself travels alongside it.
   */
  public void setTour(SmartPtrTour arg2) {
    TourPlayerSwigJNI.TourPlayer_setTour(nativePtr, this, SmartPtrTour.getCPtr(arg2), arg2);
  }

  public boolean isActive() {
    return TourPlayerSwigJNI.TourPlayer_isActive(nativePtr, this);
  }
}
