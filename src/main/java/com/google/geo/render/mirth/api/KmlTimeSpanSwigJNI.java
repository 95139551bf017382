/*
 * Static native bindings for a smart pointer around TimeSpan, with no Java state; every method
 * runs in native code through JNI. Beyond the shared lifecycle and node accessors, the table adds
 * begin and end accessors twice: once on a raw TimeSpan address and once through the smart
 * pointer. Every target is passed as an address followed by its wrapper, which keeps the wrapper
 * reachable for the duration of the call.
 */
package com.google.geo.render.mirth.api;

public class KmlTimeSpanSwigJNI {
  /**
   * The constructors take nothing, a raw TimeSpan, or another SmartPtrTimeSpan to copy. Each
   * returns the new pointer's address.
   */
  public final static native long new_SmartPtrTimeSpan__SWIG_0();
  public final static native long new_SmartPtrTimeSpan__SWIG_1(long jarg1, TimeSpan jarg1_);
  public final static native long new_SmartPtrTimeSpan__SWIG_2(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native void SmartPtrTimeSpan_addRef(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native void SmartPtrTimeSpan_release(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native void SmartPtrTimeSpan_swap(long jarg1, SmartPtrTimeSpan jarg1_, long jarg2, SmartPtrTimeSpan jarg2_);
  public final static native void SmartPtrTimeSpan_reset(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native int SmartPtrTimeSpan_getRefCount(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native long SmartPtrTimeSpan_get(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native long SmartPtrTimeSpan___deref__(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native void delete_SmartPtrTimeSpan(long jarg1);
  /**
   * The begin and end accessors return void. The getters therefore hand the value out through the
   * IDateTime argument, and the setters take it from there, so the caller supplies an existing
   * IDateTime in both cases.
   */
  public final static native void TimeSpan_getBegin(long jarg1, TimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void TimeSpan_getEnd(long jarg1, TimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void TimeSpan_setBegin(long jarg1, TimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void TimeSpan_setEnd(long jarg1, TimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native int SmartPtrTimeSpan_getKmlClass(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native String SmartPtrTimeSpan_getId(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native String SmartPtrTimeSpan_getUrl(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native long SmartPtrTimeSpan_getOwnerDocument(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native long SmartPtrTimeSpan_getParentNode(long jarg1, SmartPtrTimeSpan jarg1_);
  public final static native long SmartPtrTimeSpan_cast(long jarg1, SmartPtrTimeSpan jarg1_, int jarg2);
  public final static native long SmartPtrTimeSpan_clone(long jarg1, SmartPtrTimeSpan jarg1_, String jarg2, int jarg3);
  /**
   * The same four accessors again, reached through the smart pointer instead of a raw TimeSpan
   * address.
   */
  public final static native void SmartPtrTimeSpan_getBegin(long jarg1, SmartPtrTimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void SmartPtrTimeSpan_getEnd(long jarg1, SmartPtrTimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void SmartPtrTimeSpan_setBegin(long jarg1, SmartPtrTimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void SmartPtrTimeSpan_setEnd(long jarg1, SmartPtrTimeSpan jarg1_, long jarg2, IDateTime jarg2_);
  /**
   * Maps a TimeSpan address to the address of its base type, for bindings that take the base.
   */
  public final static native long TimeSpan_SWIGUpcast(long jarg1);
}
