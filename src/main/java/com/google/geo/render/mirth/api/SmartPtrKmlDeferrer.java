/*
 * Java handle for a native smart pointer to a KmlDeferrer, limited to construction, get, reset,
 * swap and reference-count calls through KmlDeferrerSwigJNI. delete(), called directly or from
 * finalize(), frees an owned native smart pointer once and then zeros the stored address.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrKmlDeferrer {
  private long nativePtr;
  private boolean ownsMemory = true;

  protected SmartPtrKmlDeferrer(long nativePtr, boolean ownsMemory){
    this.nativePtr = nativePtr;
    this.ownsMemory = ownsMemory;
  }

  private static long getNativePtr(SmartPtrKmlDeferrer value) {
    return value == null ? 0 : value.nativePtr;
  }

  @Override
  protected void finalize() { delete(); }

  /**
   * Synchronized and run at most once per owned address: ownership is cleared before the native
   * free, then the address is zeroed.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        KmlDeferrerSwigJNI.delete_SmartPtrKmlDeferrer(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrKmlDeferrer() {
    this(KmlDeferrerSwigJNI.new_SmartPtrKmlDeferrer__SWIG_0(), true);
  }

  /**
   * Unlike the other handle classes, this one reads the raw object's address with
   * KmlDeferrer.getCPtr instead of getNativePtr.
   */
  public SmartPtrKmlDeferrer(KmlDeferrer raw) {
    this(KmlDeferrerSwigJNI.new_SmartPtrKmlDeferrer__SWIG_1(KmlDeferrer.getCPtr(raw), raw), true);
  }

  /**
   * Null on address 0; otherwise a new KmlDeferrer is built on each call with ownership flag
   * false.
   */
  public KmlDeferrer get() {
    long cptr = KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_get(nativePtr, this);
    return (cptr == 0) ? null : new KmlDeferrer(cptr, false);
  }

  public SmartPtrKmlDeferrer(SmartPtrKmlDeferrer other) {
    this(KmlDeferrerSwigJNI.new_SmartPtrKmlDeferrer__SWIG_2(SmartPtrKmlDeferrer.getNativePtr(other), other), true);
  }

  public KmlDeferrer __deref__() {
    long cptr = KmlDeferrerSwigJNI.SmartPtrKmlDeferrer___deref__(nativePtr, this);
    return (cptr == 0) ? null : new KmlDeferrer(cptr, false);
  }

  public void reset() {
    KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_reset(nativePtr, this);
  }

  public void swap(SmartPtrKmlDeferrer other) {
    KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_swap(nativePtr, this, SmartPtrKmlDeferrer.getNativePtr(other), other);
  }

  /**
   * The reference-count calls act on the native object and never change nativePtr or ownsMemory.
   */
  public void addRef() {
    KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_addRef(nativePtr, this);
  }

  public void release() {
    KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlDeferrerSwigJNI.SmartPtrKmlDeferrer_getRefCount(nativePtr, this);
  }

}
