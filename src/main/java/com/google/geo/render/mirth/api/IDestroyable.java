/*
 * Base wrapper for native objects that can be destroyed. destroy() forwards to the native call,
 * and a subclass such as IAnimation passes its upcast pointer to the protected constructor.
 */
package com.google.geo.render.mirth.api;

public class IDestroyable {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IDestroyable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IDestroyableSwigJNI.IDestroyable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDestroyableSwigJNI.IDestroyable_change_ownership(this, swigCPtr, true);
  }

  public void destroy() {
    // An exact IDestroyable calls the virtual native destroy, while a subclass calls the explicit
    // variant. That variant runs the base native implementation instead of dispatching back into a
    // Java override.
    if (getClass() == IDestroyable.class) IDestroyableSwigJNI.IDestroyable_destroy(swigCPtr, this); else IDestroyableSwigJNI.IDestroyable_destroySwigExplicitIDestroyable(swigCPtr, this);
  }

  public IDestroyable() {
    this(IDestroyableSwigJNI.new_IDestroyable(), true);
    IDestroyableSwigJNI.IDestroyable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
