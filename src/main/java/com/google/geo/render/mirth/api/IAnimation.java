/*
 * Wraps a native animation with three callbacks: begin, animate once per time value, and finish
 * with a completed flag. Each forwards to a native call on this class's own pointer, while the
 * base class keeps the upcast pointer for destroy().
 */
package com.google.geo.render.mirth.api;

public class IAnimation extends IDestroyable {
  private long swigCPtr;

  protected IAnimation(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer with ownership off.
    super(AnimationsSwigJNI.IAnimation_SWIGUpcast(cPtr), false);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAnimation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    // Runs after this class's pointer is cleared, so the base then clears its own copy.
    super.delete();
  }

  public boolean onBegin() {
    return AnimationsSwigJNI.IAnimation_onBegin(swigCPtr, this);
  }

  public boolean onAnimate(double time) {
    return AnimationsSwigJNI.IAnimation_onAnimate(swigCPtr, this, time);
  }

  public void onFinish(boolean finished) {
    AnimationsSwigJNI.IAnimation_onFinish(swigCPtr, this, finished);
  }

}
