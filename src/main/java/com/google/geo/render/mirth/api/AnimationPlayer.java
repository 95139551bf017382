/*
 * Forwards playback commands to a native player: start an IAnimation for a duration, cancel one or
 * all animations, and attach or detach an observer. The wrapper has no superclass, and ownership
 * is fixed when the wrapper is built.
 */
package com.google.geo.render.mirth.api;

public class AnimationPlayer {
  private long swigCPtr;
  private boolean swigCMemOwn = false;

  protected AnimationPlayer(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * Nothing native is freed here; an owned player throws after clearing its flag, and otherwise
   * only the handle is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void setObserver(IAnimationPlayerObserver observer) {
    AnimationsSwigJNI.AnimationPlayer_setObserver(swigCPtr, this,
        IAnimationPlayerObserver.getCPtr(observer), observer);
  }

  public void resetObserver() {
    AnimationsSwigJNI.AnimationPlayer_resetObserver(swigCPtr, this);
  }

  /**
   * A null animation is sent as pointer 0, with duration passed through unchanged.
   */
  public void playAnimation(IAnimation animation, double duration) {
    AnimationsSwigJNI.AnimationPlayer_playAnimation(swigCPtr, this, IAnimation.getCPtr(animation),
        animation, duration);
  }

  public void cancelAnimation(IAnimation animation) {
    AnimationsSwigJNI.AnimationPlayer_cancelAnimation(swigCPtr, this,
        IAnimation.getCPtr(animation), animation);
  }

  public void cancelAllAnimations() {
    AnimationsSwigJNI.AnimationPlayer_cancelAllAnimations(swigCPtr, this);
  }

}
