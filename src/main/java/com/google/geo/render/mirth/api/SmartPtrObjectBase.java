/*
 * Gives Java code a handle to a native smart pointer that holds an ObjectBase, and forwards each
 * call to objectbasemoduleJNI. delete() frees the handle at most once, whether the caller invokes
 * it or the finalizer does. get() and __deref__() return non-owning ObjectBase wrappers, or null
 * for a zero handle.
 */
package com.google.geo.render.mirth.api;

//======================================================================================
// Reference-counted smart pointer wrapper around a native ObjectBase.
//======================================================================================
public class SmartPtrObjectBase {
  /**
   * Zero after delete(), or when no handle was given.
   */
  private long nativePtr;
  private boolean owned = true;

  /**
   * Private, so wrappers around an existing handle are created only inside this class. cMemoryOwn
   * is stored in owned.
   */
  private SmartPtrObjectBase(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  private static long getCPtr(SmartPtrObjectBase obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and an explicit call cannot both free the handle. nativePtr is
   * zeroed even when the wrapper is not owned.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        objectbasemoduleJNI.delete_SmartPtrObjectBase(nativePtr);
      }
      nativePtr = 0;
    }
  }

  //==========================================================================
  //
  //  CONSTRUCTORS
  //
  //==========================================================================

  public SmartPtrObjectBase() {
    this(objectbasemoduleJNI.new_SmartPtrObjectBase__SWIG_0(), true);
  }

  public SmartPtrObjectBase(ObjectBase ptr) {
    this(objectbasemoduleJNI.new_SmartPtrObjectBase__SWIG_1(ObjectBase.getCPtr(ptr), ptr), true);
  }

  /**
   * A zero handle gives null instead of a wrapper around 0.
   */
  public ObjectBase get() {
    long cPtr = objectbasemoduleJNI.SmartPtrObjectBase_get(nativePtr, this);
    return (cPtr == 0) ? null : new ObjectBase(cPtr, false);
  }

  public SmartPtrObjectBase(SmartPtrObjectBase other) {
    this(objectbasemoduleJNI.new_SmartPtrObjectBase__SWIG_2(getCPtr(other), other), true);
  }

  public ObjectBase __deref__() {
    long cPtr = objectbasemoduleJNI.SmartPtrObjectBase___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new ObjectBase(cPtr, false);
  }

  public void reset() {
    objectbasemoduleJNI.SmartPtrObjectBase_reset(nativePtr, this);
  }

  public void swap(SmartPtrObjectBase other) {
    // getCPtr sends a null other as handle 0.
    objectbasemoduleJNI.SmartPtrObjectBase_swap(nativePtr, this, getCPtr(other), other);
  }

  /**
   * Acts on the native count, separately from owned and delete().
   */
  public void addRef() {
    objectbasemoduleJNI.SmartPtrObjectBase_addRef(nativePtr, this);
  }

  public void release() {
    objectbasemoduleJNI.SmartPtrObjectBase_release(nativePtr, this);
  }

  public int getRefCount() {
    return objectbasemoduleJNI.SmartPtrObjectBase_getRefCount(nativePtr, this);
  }
}
