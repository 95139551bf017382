/*
 * Declares the native functions behind a smart pointer to a wait object, with the same set as the
 * track version minus the altitude-mode and draw-order accessors. Every call passes the raw
 * address as a long, and instance calls also pass the Java wrapper so it stays reachable for the
 * call.
 */
package com.google.geo.render.mirth.api;

public class KmlWaitSwigJNI {
  public static final native long new_SmartPtrWait__SWIG_0();
  public static final native long new_SmartPtrWait__SWIG_1(long jarg1, Wait jarg1_);
  public static final native long new_SmartPtrWait__SWIG_2(long jarg1, SmartPtrWait jarg1_);
  public static final native void delete_SmartPtrWait(long jarg1);
  public static final native long SmartPtrWait_get(long jarg1, SmartPtrWait jarg1_);
  public static final native long SmartPtrWait___deref__(long jarg1, SmartPtrWait jarg1_);
  public static final native void SmartPtrWait_addRef(long jarg1, SmartPtrWait jarg1_);
  public static final native void SmartPtrWait_release(long jarg1, SmartPtrWait jarg1_);
  public static final native int SmartPtrWait_getRefCount(long jarg1, SmartPtrWait jarg1_);
  public static final native void SmartPtrWait_reset(long jarg1, SmartPtrWait jarg1_);
  /**
   * Exchanges the native targets of two smart pointers, so both addresses and both wrappers are
   * passed.
   */
  public static final native void SmartPtrWait_swap(long jarg1, SmartPtrWait jarg1_, long jarg2, SmartPtrWait jarg2_);
  public static final native long SmartPtrWait_cast(long jarg1, SmartPtrWait jarg1_, int jarg2);
  public static final native long SmartPtrWait_clone(long jarg1, SmartPtrWait jarg1_, String jarg2, int jarg3);
  public static final native int SmartPtrWait_getKmlClass(long jarg1, SmartPtrWait jarg1_);
  public static final native String SmartPtrWait_getId(long jarg1, SmartPtrWait jarg1_);
  public static final native long SmartPtrWait_getParentNode(long jarg1, SmartPtrWait jarg1_);
  public static final native long SmartPtrWait_getOwnerDocument(long jarg1, SmartPtrWait jarg1_);
  public static final native String SmartPtrWait_getUrl(long jarg1, SmartPtrWait jarg1_);
  /**
   * Converts a wait object's address into its base-class address, for building the superclass part
   * of a wrapper.
   */
  public static final native long Wait_SWIGUpcast(long jarg1);
}
