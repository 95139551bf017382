/*
 * Exposes the operations of a smart pointer around SubStyle as static native methods with no Java
 * bodies, so the class keeps no state and each call runs in native code through JNI. Every call
 * names its target twice: first the raw address as a long, then the Java wrapper, which as a JNI
 * argument stays reachable until the call returns. Object results come back as bare addresses for
 * the caller to wrap.
 */
package com.google.geo.render.mirth.api;

public class KmlSubStyleSwigJNI {
  /**
   * The three constructors differ only by source: nothing, a raw SubStyle, or another
   * SmartPtrSubStyle. Each returns the address of the new pointer.
   */
  public final static native long new_SmartPtrSubStyle__SWIG_0();
  public final static native long new_SmartPtrSubStyle__SWIG_1(long jarg1, SubStyle jarg1_);
  public final static native long new_SmartPtrSubStyle__SWIG_2(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native void SmartPtrSubStyle_addRef(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native void SmartPtrSubStyle_release(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native void SmartPtrSubStyle_swap(long jarg1, SmartPtrSubStyle jarg1_, long jarg2, SmartPtrSubStyle jarg2_);
  public final static native void SmartPtrSubStyle_reset(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native int SmartPtrSubStyle_getRefCount(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native long SmartPtrSubStyle_get(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native long SmartPtrSubStyle___deref__(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native void delete_SmartPtrSubStyle(long jarg1);
  public final static native int SmartPtrSubStyle_getKmlClass(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native String SmartPtrSubStyle_getId(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native String SmartPtrSubStyle_getUrl(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native long SmartPtrSubStyle_getOwnerDocument(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native long SmartPtrSubStyle_getParentNode(long jarg1, SmartPtrSubStyle jarg1_);
  public final static native long SmartPtrSubStyle_cast(long jarg1, SmartPtrSubStyle jarg1_, int jarg2);
  public final static native long SmartPtrSubStyle_clone(long jarg1, SmartPtrSubStyle jarg1_, String jarg2, int jarg3);
  public final static native long SubStyle_SWIGUpcast(long jarg1);
}
