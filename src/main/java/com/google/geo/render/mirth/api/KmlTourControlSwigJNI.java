/*
 * Static native bindings for a smart pointer around TourControl; the class has no state, and each
 * method runs in native code through JNI. Every target is given as its address and then its Java
 * wrapper, which keeps the wrapper reachable until the call returns. Object results come back as
 * raw addresses.
 */
package com.google.geo.render.mirth.api;

public class KmlTourControlSwigJNI {
  /**
   * Constructor overloads take nothing, a raw TourControl, or another SmartPtrTourControl to copy,
   * and return the new address.
   */
  public final static native long new_SmartPtrTourControl__SWIG_0();
  public final static native long new_SmartPtrTourControl__SWIG_1(long jarg1, TourControl jarg1_);
  public final static native long new_SmartPtrTourControl__SWIG_2(long jarg1, SmartPtrTourControl jarg1_);
  public final static native void SmartPtrTourControl_addRef(long jarg1, SmartPtrTourControl jarg1_);
  public final static native void SmartPtrTourControl_release(long jarg1, SmartPtrTourControl jarg1_);
  public final static native void SmartPtrTourControl_swap(long jarg1, SmartPtrTourControl jarg1_, long jarg2, SmartPtrTourControl jarg2_);
  public final static native void SmartPtrTourControl_reset(long jarg1, SmartPtrTourControl jarg1_);
  public final static native int SmartPtrTourControl_getRefCount(long jarg1, SmartPtrTourControl jarg1_);
  public final static native long SmartPtrTourControl_get(long jarg1, SmartPtrTourControl jarg1_);
  public final static native long SmartPtrTourControl___deref__(long jarg1, SmartPtrTourControl jarg1_);
  public final static native void delete_SmartPtrTourControl(long jarg1);
  public final static native int SmartPtrTourControl_getKmlClass(long jarg1, SmartPtrTourControl jarg1_);
  public final static native String SmartPtrTourControl_getId(long jarg1, SmartPtrTourControl jarg1_);
  public final static native String SmartPtrTourControl_getUrl(long jarg1, SmartPtrTourControl jarg1_);
  public final static native long SmartPtrTourControl_getOwnerDocument(long jarg1, SmartPtrTourControl jarg1_);
  public final static native long SmartPtrTourControl_getParentNode(long jarg1, SmartPtrTourControl jarg1_);
  /**
   * Both cast and clone return only an address, which the caller must wrap before use. Their extra
   * int and String arguments pass through unchanged.
   */
  public final static native long SmartPtrTourControl_cast(long jarg1, SmartPtrTourControl jarg1_, int jarg2);
  public final static native long SmartPtrTourControl_clone(long jarg1, SmartPtrTourControl jarg1_, String jarg2, int jarg3);
  public final static native long TourControl_SWIGUpcast(long jarg1);
}
