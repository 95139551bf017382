/*
 * Native entry points for reference counting on ObjectBase and for a smart pointer that wraps it.
 * Instance calls take a raw pointer followed by its Java wrapper. The three constructors return a
 * new native pointer as a long, and delete_SmartPtrObjectBase takes only the pointer.
 */
package com.google.geo.render.mirth.api;

public class objectbasemoduleJNI {
  public static final native void ObjectBase_addRef(long paramLong, ObjectBase paramObjectBase);
  public static final native void ObjectBase_release(long paramLong, ObjectBase paramObjectBase);
  public static final native int ObjectBase_getRefCount(long paramLong, ObjectBase paramObjectBase);
  public static final native long new_SmartPtrObjectBase__SWIG_0();
  /**
   * Builds a smart pointer from an existing ObjectBase pointer, while the next overload copies
   * another smart pointer.
   */
  public static final native long new_SmartPtrObjectBase__SWIG_1(long paramLong, ObjectBase paramObjectBase);
  public static final native long new_SmartPtrObjectBase__SWIG_2(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  public static final native void delete_SmartPtrObjectBase(long paramLong);
  public static final native long SmartPtrObjectBase___deref__(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  public static final native long SmartPtrObjectBase_get(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  public static final native void SmartPtrObjectBase_reset(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  /**
   * Takes both smart pointers, each as a pointer and wrapper pair.
   */
  public static final native void SmartPtrObjectBase_swap(long paramLong1, SmartPtrObjectBase paramSmartPtrObjectBase1, long paramLong2, SmartPtrObjectBase paramSmartPtrObjectBase2);
  public static final native void SmartPtrObjectBase_addRef(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  public static final native void SmartPtrObjectBase_release(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
  public static final native int SmartPtrObjectBase_getRefCount(long paramLong, SmartPtrObjectBase paramSmartPtrObjectBase);
}
