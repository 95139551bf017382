/*
 * Declares the native entry points behind an orientation value and a reference-counted pointer to
 * it. Every method is static, so each call passes the native address as a long together with its
 * Java wrapper. The plain Orientation_ methods act on the object itself. The SmartPtrOrientation_
 * group creates, counts, swaps and frees pointers, and repeats the heading, tilt and roll
 * accessors so callers need not dereference first. The library that defines these symbols has to
 * be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

public class KmlOrientationSwigJNI {
  /**
   * The long is the address the native side works on. The wrapper argument is held as a local
   * reference for the length of the call, which keeps that wrapper from being collected while
   * native code still uses its address.
   */
  public final static native void Orientation_setHeading(long jarg0, Orientation jarg0_, double jarg1);
  public final static native void Orientation_setTilt(long jarg0, Orientation jarg0_, double jarg1);
  public final static native void Orientation_setRoll(long jarg0, Orientation jarg0_, double jarg1);
  public final static native double Orientation_getHeading(long jarg0, Orientation jarg0_);
  public final static native double Orientation_getTilt(long jarg0, Orientation jarg0_);
  public final static native double Orientation_getRoll(long jarg0, Orientation jarg0_);
  /**
   * Writes three doubles in one crossing of the JNI boundary instead of three separate setter
   * calls.
   */
  public final static native void Orientation_set(long jarg0, Orientation jarg0_, double jarg1, double jarg2, double jarg3);
  /**
   * Maps an orientation address to another long, the address to use when the same object is
   * handled through its parent type.
   */
  public final static native long Orientation_SWIGUpcast(long jarg0);
  public final static native void delete_SmartPtrOrientation(long jarg0);
  /**
   * Three constructors: _SWIG_0 takes nothing, _SWIG_1 wraps a plain orientation address and
   * _SWIG_2 builds from another smart pointer. Each returns a new native address, which
   * delete_SmartPtrOrientation later frees.
   */
  public final static native long new_SmartPtrOrientation__SWIG_0();
  public final static native long new_SmartPtrOrientation__SWIG_1(long jarg1, Orientation jarg1_);
  public final static native long new_SmartPtrOrientation__SWIG_2(long jarg1, SmartPtrOrientation jarg1_);
  public final static native void SmartPtrOrientation_reset(long jarg0, SmartPtrOrientation jarg0_);
  public final static native void SmartPtrOrientation_addRef(long jarg0, SmartPtrOrientation jarg0_);
  public final static native void SmartPtrOrientation_release(long jarg0, SmartPtrOrientation jarg0_);
  /**
   * Returns, as an int, the count that addRef and release act on.
   */
  public final static native int SmartPtrOrientation_getRefCount(long jarg0, SmartPtrOrientation jarg0_);
  public final static native void SmartPtrOrientation_swap(long jarg0, SmartPtrOrientation jarg0_, long jarg1, SmartPtrOrientation jarg1_);
  /**
   * get and __deref__ both hand back a bare long, which a caller wraps before using the plain
   * Orientation_ accessors on it.
   */
  public final static native long SmartPtrOrientation_get(long jarg0, SmartPtrOrientation jarg0_);
  public final static native long SmartPtrOrientation___deref__(long jarg0, SmartPtrOrientation jarg0_);
  public final static native String SmartPtrOrientation_getUrl(long jarg0, SmartPtrOrientation jarg0_);
  public final static native long SmartPtrOrientation_clone(long jarg0, SmartPtrOrientation jarg0_, String jarg1, int jarg2);
  public final static native String SmartPtrOrientation_getId(long jarg0, SmartPtrOrientation jarg0_);
  public final static native long SmartPtrOrientation_getOwnerDocument(long jarg0, SmartPtrOrientation jarg0_);
  public final static native long SmartPtrOrientation_getParentNode(long jarg0, SmartPtrOrientation jarg0_);
  public final static native int SmartPtrOrientation_getKmlClass(long jarg0, SmartPtrOrientation jarg0_);
  public final static native long SmartPtrOrientation_cast(long jarg0, SmartPtrOrientation jarg0_, int jarg1);
  public final static native void SmartPtrOrientation_setHeading(long jarg0, SmartPtrOrientation jarg0_, double jarg1);
  public final static native void SmartPtrOrientation_setTilt(long jarg0, SmartPtrOrientation jarg0_, double jarg1);
  public final static native void SmartPtrOrientation_setRoll(long jarg0, SmartPtrOrientation jarg0_, double jarg1);
  public final static native double SmartPtrOrientation_getHeading(long jarg0, SmartPtrOrientation jarg0_);
  public final static native double SmartPtrOrientation_getTilt(long jarg0, SmartPtrOrientation jarg0_);
  public final static native double SmartPtrOrientation_getRoll(long jarg0, SmartPtrOrientation jarg0_);
  public final static native void SmartPtrOrientation_set(long jarg0, SmartPtrOrientation jarg0_, double jarg1, double jarg2, double jarg3);
}
