/*
 * Declares the native entry points for smart pointers to deferrer objects. They follow the same
 * upcast, reference-count, swap, delete and three-constructor shape as the other KML pointer
 * classes, but they have no property accessors.
 */
package com.google.geo.render.mirth.api;

public class KmlDeferrerSwigJNI {
  /**
   * KmlDeferrer's constructor runs this on its own address and passes the result to the ObjectBase
   * constructor.
   */
  public final static native long KmlDeferrer_SWIGUpcast(long ptr);
  public final static native long SmartPtrKmlDeferrer___deref__(long ptr, SmartPtrKmlDeferrer self);
  public final static native void SmartPtrKmlDeferrer_addRef(long ptr, SmartPtrKmlDeferrer self);
  public final static native long SmartPtrKmlDeferrer_get(long ptr, SmartPtrKmlDeferrer self);
  public final static native int SmartPtrKmlDeferrer_getRefCount(long ptr, SmartPtrKmlDeferrer self);
  public final static native void SmartPtrKmlDeferrer_release(long ptr, SmartPtrKmlDeferrer self);
  public final static native void SmartPtrKmlDeferrer_reset(long ptr, SmartPtrKmlDeferrer self);
  public final static native void SmartPtrKmlDeferrer_swap(long ptr, SmartPtrKmlDeferrer self, long otherPtr, SmartPtrKmlDeferrer other);
  public final static native void delete_SmartPtrKmlDeferrer(long ptr);
  public final static native long new_SmartPtrKmlDeferrer__SWIG_0();
  /**
   * Builds a smart pointer from a KmlDeferrer wrapper and its address. The other two constructors
   * take no argument or copy an existing smart pointer.
   */
  public final static native long new_SmartPtrKmlDeferrer__SWIG_1(long ptr, KmlDeferrer obj);
  public final static native long new_SmartPtrKmlDeferrer__SWIG_2(long ptr, SmartPtrKmlDeferrer other);
}
