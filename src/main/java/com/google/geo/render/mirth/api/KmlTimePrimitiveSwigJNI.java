/*
 * Static native bindings for a smart pointer around TimePrimitive. The class holds no state, and
 * each method runs in native code through JNI. A target arrives as its address plus its Java
 * wrapper, and the wrapper keeps the object reachable during the call. Returned objects come back
 * as addresses, not wrappers.
 */
package com.google.geo.render.mirth.api;

public class KmlTimePrimitiveSwigJNI {
  /**
   * Overloads _0, _1 and _2 build an empty pointer, a pointer around a raw TimePrimitive, and a
   * copy of another smart pointer. Each returns the new pointer's address.
   */
  public final static native long new_SmartPtrTimePrimitive__SWIG_0();
  public final static native long new_SmartPtrTimePrimitive__SWIG_1(long jarg1, TimePrimitive jarg1_);
  public final static native long new_SmartPtrTimePrimitive__SWIG_2(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native void SmartPtrTimePrimitive_addRef(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native void SmartPtrTimePrimitive_release(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native void SmartPtrTimePrimitive_swap(long jarg1, SmartPtrTimePrimitive jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native void SmartPtrTimePrimitive_reset(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native int SmartPtrTimePrimitive_getRefCount(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrTimePrimitive_get(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrTimePrimitive___deref__(long jarg1, SmartPtrTimePrimitive jarg1_);
  /**
   * Unlike the other methods, the destructor receives only the address, with no wrapper argument.
   */
  public final static native void delete_SmartPtrTimePrimitive(long jarg1);
  public final static native int SmartPtrTimePrimitive_getKmlClass(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native String SmartPtrTimePrimitive_getId(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native String SmartPtrTimePrimitive_getUrl(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrTimePrimitive_getOwnerDocument(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrTimePrimitive_getParentNode(long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrTimePrimitive_cast(long jarg1, SmartPtrTimePrimitive jarg1_, int jarg2);
  public final static native long SmartPtrTimePrimitive_clone(long jarg1, SmartPtrTimePrimitive jarg1_, String jarg2, int jarg3);
  /**
   * Converts a TimePrimitive address into the address of its base type, so the same object can be
   * passed to bindings that expect the base.
   */
  public final static native long TimePrimitive_SWIGUpcast(long jarg1);
}
