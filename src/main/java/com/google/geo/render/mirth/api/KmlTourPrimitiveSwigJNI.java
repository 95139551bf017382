/*
 * Static native bindings for a smart pointer around TourPrimitive. No state lives here, and each
 * call is carried out in native code through JNI. A target is passed as an address followed by its
 * Java wrapper, and any object result returns as an address for the caller to wrap.
 */
package com.google.geo.render.mirth.api;

public class KmlTourPrimitiveSwigJNI {
  /**
   * Three constructors: an empty pointer, a pointer around a raw TourPrimitive, or a copy of an
   * existing SmartPtrTourPrimitive. Each returns the new pointer's address.
   */
  public final static native long new_SmartPtrTourPrimitive__SWIG_0();
  public final static native long new_SmartPtrTourPrimitive__SWIG_1(long jarg1, TourPrimitive jarg1_);
  public final static native long new_SmartPtrTourPrimitive__SWIG_2(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native void SmartPtrTourPrimitive_addRef(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native void SmartPtrTourPrimitive_release(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native void SmartPtrTourPrimitive_swap(long jarg1, SmartPtrTourPrimitive jarg1_, long jarg2, SmartPtrTourPrimitive jarg2_);
  public final static native void SmartPtrTourPrimitive_reset(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native int SmartPtrTourPrimitive_getRefCount(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native long SmartPtrTourPrimitive_get(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native long SmartPtrTourPrimitive___deref__(long jarg1, SmartPtrTourPrimitive jarg1_);
  /**
   * The destructor is the only method here that takes the address without a wrapper.
   */
  public final static native void delete_SmartPtrTourPrimitive(long jarg1);
  public final static native int SmartPtrTourPrimitive_getKmlClass(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native String SmartPtrTourPrimitive_getId(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native String SmartPtrTourPrimitive_getUrl(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native long SmartPtrTourPrimitive_getOwnerDocument(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native long SmartPtrTourPrimitive_getParentNode(long jarg1, SmartPtrTourPrimitive jarg1_);
  public final static native long SmartPtrTourPrimitive_cast(long jarg1, SmartPtrTourPrimitive jarg1_, int jarg2);
  public final static native long SmartPtrTourPrimitive_clone(long jarg1, SmartPtrTourPrimitive jarg1_, String jarg2, int jarg3);
  /**
   * Converts a TourPrimitive address into its base-type address, so the object can be handed to
   * bindings that expect the base.
   */
  public final static native long TourPrimitive_SWIGUpcast(long jarg1);
}
