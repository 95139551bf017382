/*
 * Declares the native entry points that Vec3 calls. Each instance call takes the raw pointer first
 * and the Java wrapper after it. The two constructors return a fresh native pointer, and
 * Vec3_SWIGUpcast converts a Vec3 pointer into the pointer its IVec3 base works with.
 */
package com.google.geo.render.mirth.api;

public class Vec3SwigJNI {
  public final static native long new_Vec3__SWIG_0(double jarg1, double jarg2, double jarg3);
  public final static native long new_Vec3__SWIG_1();
  public final static native double Vec3_getX(long jarg1, Vec3 jarg1_);
  public final static native void Vec3_setX(long jarg1, Vec3 jarg1_, double jarg2);
  public final static native double Vec3_getY(long jarg1, Vec3 jarg1_);
  public final static native void Vec3_setY(long jarg1, Vec3 jarg1_, double jarg2);
  public final static native double Vec3_getZ(long jarg1, Vec3 jarg1_);
  public final static native void Vec3_setZ(long jarg1, Vec3 jarg1_, double jarg2);
  public final static native void Vec3_set(long jarg1, Vec3 jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void Vec3_get(long jarg1, Vec3 jarg1_, long jarg2);
  public final static native long Vec3_SWIGUpcast(long jarg1);
  public final static native void delete_Vec3(long jarg1);
}
