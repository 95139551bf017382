/*
 * Declares the JNI native methods behind IDestroyable. They create its native object, bind a Java
 * object to it as a SWIG director, and call destroy on it.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for IDestroyable.
 */
public class IDestroyableSwigJNI {
  public final static native void IDestroyable_director_connect(IDestroyable obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void IDestroyable_change_ownership(IDestroyable obj, long cptr, boolean take_or_release);

  public final static native long new_IDestroyable();

  public final static native void IDestroyable_destroy(long jarg1, IDestroyable jarg1_);

  /**
   * In SWIG's director convention, the SwigExplicit form calls the native base implementation
   * directly instead of dispatching back into a Java override.
   */
  public final static native void IDestroyable_destroySwigExplicitIDestroyable(long jarg1, IDestroyable jarg1_);
}
