/*
 * Declares the JNI native functions behind the HotSpot wrapper: two constructors that return a new
 * native pointer, setters and getters for both axes together or one at a time, where each
 * coordinate goes with an int unit, an upcast to the base pointer, and the destructor. Instance
 * calls take the raw pointer plus the Java wrapper.
 */
package com.google.geo.render.mirth.api;

public class HotSpotSwigJNI {


  public final static native long new_HotSpot__SWIG_0(double jarg1, int jarg2, double jarg3, int jarg4);

  public final static native long new_HotSpot__SWIG_1();

  public final static native void HotSpot_set(long jarg1, HotSpot jarg1_, double jarg2, int jarg3, double jarg4, int jarg5);

  public final static native void HotSpot_get(long jarg1, HotSpot jarg1_, long jarg2, long jarg3);

  public final static native double HotSpot_getX(long jarg1, HotSpot jarg1_);

  public final static native int HotSpot_getXUnit(long jarg1, HotSpot jarg1_);

  public final static native void HotSpot_setX(long jarg1, HotSpot jarg1_, double jarg2, int jarg3);

  public final static native double HotSpot_getY(long jarg1, HotSpot jarg1_);

  public final static native int HotSpot_getYUnit(long jarg1, HotSpot jarg1_);

  public final static native void HotSpot_setY(long jarg1, HotSpot jarg1_, double jarg2, int jarg3);

  public final static native long HotSpot_SWIGUpcast(long jarg1);

  public final static native void delete_HotSpot(long jarg1);
}
