/*
 * Declares the static native entry points behind Color32: constructors that return a new native
 * handle, channel getters and setters, the destructor, and an upcast that turns a Color32 handle
 * into its base-class handle. Each instance call takes the raw handle followed by the Java wrapper
 * object.
 */
package com.google.geo.render.mirth.api;

public class Color32SwigJNI {
  public final static native long new_Color32__SWIG_0();
  public final static native long new_Color32__SWIG_1(long jarg1);
  public final static native long new_Color32__SWIG_2(int jarg1);
  public final static native long new_Color32__SWIG_3(short jarg1, short jarg2, short jarg3, short jarg4);
  /**
   * The first argument is the source color's handle, 0 when the Java source is null.
   */
  public final static native long new_Color32__SWIG_4(long jarg1, Color32 jarg1_);
  public final static native short Color32_getR(long jarg1, Color32 jarg1_);
  public final static native short Color32_getG(long jarg1, Color32 jarg1_);
  public final static native short Color32_getB(long jarg1, Color32 jarg1_);
  public final static native short Color32_getA(long jarg1, Color32 jarg1_);
  public final static native void Color32_setRgba(long jarg1, Color32 jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);
  public final static native void Color32_setR(long jarg1, Color32 jarg1_, short jarg2);
  public final static native void Color32_setG(long jarg1, Color32 jarg1_, short jarg2);
  public final static native void Color32_setB(long jarg1, Color32 jarg1_, short jarg2);
  public final static native void Color32_setA(long jarg1, Color32 jarg1_, short jarg2);
  public final static native void delete_Color32(long jarg1);
  public final static native long Color32_SWIGUpcast(long jarg1);
}
