/*
 * Lets Java code observe an animation player. The public constructor creates a native observer,
 * marks it owned and connects it back to this object. Ownership decides whether delete(), also run
 * from finalize(), frees the native observer.
 */
package com.google.geo.render.mirth.api;

public class IAnimationPlayerObserver {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private IAnimationPlayerObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAnimationPlayerObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Called by the garbage collector, so an owned native observer is freed even without an explicit
   * delete().
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a repeated call never frees the same object twice.
        swigCMemOwn = false;
        AnimationsSwigJNI.delete_IAnimationPlayerObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AnimationsSwigJNI.IAnimationPlayerObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AnimationsSwigJNI.IAnimationPlayerObserver_change_ownership(this, swigCPtr, true);
  }

  public void onAnimationStarted(IAnimation animation) {
    // An exact instance calls the virtual native method, while a subclass calls the explicit
    // variant. That variant runs the base native implementation instead of dispatching back into
    // the Java override. A null animation passes pointer 0.
    if (getClass() == IAnimationPlayerObserver.class) AnimationsSwigJNI.IAnimationPlayerObserver_onAnimationStarted(swigCPtr, this, IAnimation.getCPtr(animation), animation); else AnimationsSwigJNI.IAnimationPlayerObserver_onAnimationStartedSwigExplicitIAnimationPlayerObserver(swigCPtr, this, IAnimation.getCPtr(animation), animation);
  }

  public void onAnimationFinished(IAnimation animation, boolean finished) {
    if (getClass() == IAnimationPlayerObserver.class) AnimationsSwigJNI.IAnimationPlayerObserver_onAnimationFinished(swigCPtr, this, IAnimation.getCPtr(animation), animation, finished); else AnimationsSwigJNI.IAnimationPlayerObserver_onAnimationFinishedSwigExplicitIAnimationPlayerObserver(swigCPtr, this, IAnimation.getCPtr(animation), animation, finished);
  }

  public IAnimationPlayerObserver() {
    this(AnimationsSwigJNI.new_IAnimationPlayerObserver(), true);
    AnimationsSwigJNI.IAnimationPlayerObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
