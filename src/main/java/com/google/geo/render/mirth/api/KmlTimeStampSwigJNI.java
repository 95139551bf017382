/*
 * Static native bindings for a smart pointer around TimeStamp; the class holds no state, and each
 * call crosses into native code through JNI. Besides the common lifecycle and node accessors, it
 * offers a single when value, readable and writable both on a raw TimeStamp and through the smart
 * pointer. Each target travels as an address followed by its Java wrapper.
 */
package com.google.geo.render.mirth.api;

public class KmlTimeStampSwigJNI {
  /**
   * Three constructors: an empty pointer, one around a raw TimeStamp, or a copy of another
   * SmartPtrTimeStamp. Each returns an address.
   */
  public final static native long new_SmartPtrTimeStamp__SWIG_0();
  public final static native long new_SmartPtrTimeStamp__SWIG_1(long jarg1, TimeStamp jarg1_);
  public final static native long new_SmartPtrTimeStamp__SWIG_2(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native void SmartPtrTimeStamp_addRef(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native void SmartPtrTimeStamp_release(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native void SmartPtrTimeStamp_swap(long jarg1, SmartPtrTimeStamp jarg1_, long jarg2, SmartPtrTimeStamp jarg2_);
  public final static native void SmartPtrTimeStamp_reset(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native int SmartPtrTimeStamp_getRefCount(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native long SmartPtrTimeStamp_get(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native long SmartPtrTimeStamp___deref__(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native void delete_SmartPtrTimeStamp(long jarg1);
  /**
   * Both when accessors return void, so getWhen writes into the IDateTime the caller passes, while
   * setWhen reads from it.
   */
  public final static native void TimeStamp_getWhen(long jarg1, TimeStamp jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void TimeStamp_setWhen(long jarg1, TimeStamp jarg1_, long jarg2, IDateTime jarg2_);
  public final static native int SmartPtrTimeStamp_getKmlClass(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native String SmartPtrTimeStamp_getId(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native String SmartPtrTimeStamp_getUrl(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native long SmartPtrTimeStamp_getOwnerDocument(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native long SmartPtrTimeStamp_getParentNode(long jarg1, SmartPtrTimeStamp jarg1_);
  public final static native long SmartPtrTimeStamp_cast(long jarg1, SmartPtrTimeStamp jarg1_, int jarg2);
  public final static native long SmartPtrTimeStamp_clone(long jarg1, SmartPtrTimeStamp jarg1_, String jarg2, int jarg3);
  /**
   * The same pair reached through the smart pointer rather than a raw TimeStamp address.
   */
  public final static native void SmartPtrTimeStamp_getWhen(long jarg1, SmartPtrTimeStamp jarg1_, long jarg2, IDateTime jarg2_);
  public final static native void SmartPtrTimeStamp_setWhen(long jarg1, SmartPtrTimeStamp jarg1_, long jarg2, IDateTime jarg2_);
  /**
   * Turns a TimeStamp address into its base-type address, so it can be handed to base-type
   * bindings.
   */
  public final static native long TimeStamp_SWIGUpcast(long jarg1);
}
