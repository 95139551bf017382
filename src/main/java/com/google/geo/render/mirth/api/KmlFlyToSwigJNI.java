/*
 * Declares the native entry points for the FlyTo smart pointer: construction, destruction,
 * dereference, reset and swap, node queries, reference counting, clone and cast, each taking the
 * receiver's address with its wrapper.
 */
package com.google.geo.render.mirth.api;

public class KmlFlyToSwigJNI {

  /**
   * Overloads: empty, from a FlyTo given as address plus wrapper, or copying another
   * SmartPtrFlyTo.
   */
  public final static native long new_SmartPtrFlyTo__SWIG_0();
  public final static native long new_SmartPtrFlyTo__SWIG_1(long jarg1, FlyTo jarg1_);
  public final static native long new_SmartPtrFlyTo__SWIG_2(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native void delete_SmartPtrFlyTo(long jarg1);
  public final static native long SmartPtrFlyTo___deref__(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native long SmartPtrFlyTo_get(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native void SmartPtrFlyTo_reset(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native void SmartPtrFlyTo_swap(long jarg1, SmartPtrFlyTo jarg1_, long jarg2, SmartPtrFlyTo jarg2_);
  public final static native int SmartPtrFlyTo_getKmlClass(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native String SmartPtrFlyTo_getId(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native long SmartPtrFlyTo_getOwnerDocument(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native long SmartPtrFlyTo_getParentNode(long jarg1, SmartPtrFlyTo jarg1_);
  /**
   * addRef and release adjust the held object's count, and getRefCount reads it back as an int.
   */
  public final static native void SmartPtrFlyTo_addRef(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native void SmartPtrFlyTo_release(long jarg1, SmartPtrFlyTo jarg1_);
  public final static native int SmartPtrFlyTo_getRefCount(long jarg1, SmartPtrFlyTo jarg1_);
  /**
   * Both clone and cast return a new address; their int and String arguments pass through
   * unchecked.
   */
  public final static native long SmartPtrFlyTo_clone(long jarg1, SmartPtrFlyTo jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrFlyTo_cast(long jarg1, SmartPtrFlyTo jarg1_, int jarg2);
  public final static native String SmartPtrFlyTo_getUrl(long jarg1, SmartPtrFlyTo jarg1_);
  /**
   * Maps a FlyTo address to its base-class address, with no wrapper argument.
   */
  public final static native long FlyTo_SWIGUpcast(long jarg1);
}
