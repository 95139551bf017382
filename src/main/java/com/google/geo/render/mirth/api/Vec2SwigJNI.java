/*
 * Declares the native functions behind Vec2: two constructors that return raw pointers, coordinate
 * accessors that take the pointer plus its wrapper, destruction, and the upcast that builds the
 * IVec2 part.
 */
package com.google.geo.render.mirth.api;

public class Vec2SwigJNI {
  public final static native long new_Vec2__SWIG_0(double jarg1, double jarg2);

  public final static native long new_Vec2__SWIG_1();

  public final static native double Vec2_getX(long jarg1, Vec2 jarg1_);

  public final static native void Vec2_setX(long jarg1, Vec2 jarg1_, double jarg2);

  public final static native double Vec2_getY(long jarg1, Vec2 jarg1_);

  public final static native void Vec2_setY(long jarg1, Vec2 jarg1_, double jarg2);

  public final static native void Vec2_set(long jarg1, Vec2 jarg1_, double jarg2, double jarg3);

  /**
   * The destination is passed as a raw long address only.
   */
  public final static native void Vec2_get(long jarg1, Vec2 jarg1_, long jarg2);

  /**
   * Vec2.delete calls this only for vectors it owns.
   */
  public final static native void delete_Vec2(long jarg1);

  public final static native long Vec2_SWIGUpcast(long jarg1);
}
