/*
 * Declares the JNI native methods behind IColor. They create its native object, bind a Java object
 * to it as a SWIG director, and get or set its four channels.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for IColor.
 */
public class IColorSwigJNI {
  public final static native void IColor_director_connect(IColor obj, long cptr, boolean mem_owner, boolean weak_global);

  /**
   * The boolean chooses whether the Java side takes or releases ownership of the native object at
   * cptr.
   */
  public final static native void IColor_change_ownership(IColor obj, long cptr, boolean take_or_release);

  public final static native long new_IColor();

  /**
   * Each channel crosses JNI as a Java short, both when read and when written.
   */
  public final static native short IColor_getR(long jarg1, IColor jarg1_);

  public final static native void IColor_setR(long jarg1, IColor jarg1_, short jarg2);

  public final static native short IColor_getG(long jarg1, IColor jarg1_);

  public final static native void IColor_setG(long jarg1, IColor jarg1_, short jarg2);

  public final static native short IColor_getB(long jarg1, IColor jarg1_);

  public final static native void IColor_setB(long jarg1, IColor jarg1_, short jarg2);

  public final static native short IColor_getA(long jarg1, IColor jarg1_);

  public final static native void IColor_setA(long jarg1, IColor jarg1_, short jarg2);

  /**
   * Writes all four channels in a single native call instead of four separate setter calls.
   */
  public final static native void IColor_setRgba(long jarg1, IColor jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);
}
