/*
 * Wraps a native smart pointer to network request options and forwards each setter through
 * NetworkSwigJNI using the stored address. Lifetime follows the same pattern as the KML wrappers:
 * public constructors own the native object, delete frees it once and zeroes the address, and
 * finalize calls delete for wrappers never deleted explicitly.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrRequestOptions {
  private boolean owned = true;
  private long nativePtr;

  protected SmartPtrRequestOptions(long nativePtr, boolean owned) {
    this.nativePtr = nativePtr;
    this.owned = owned;
  }

  protected static long pointerOf(SmartPtrRequestOptions p) {
    return p == null ? 0 : p.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * owned is cleared before the free and the address is zeroed after, so a repeated delete or a
   * later finalize does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        NetworkSwigJNI.delete_SmartPtrRequestOptions(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrRequestOptions() {
    this(NetworkSwigJNI.new_SmartPtrRequestOptions__SWIG_0(), true);
  }

  public SmartPtrRequestOptions(RequestOptions kObj) {
    this(NetworkSwigJNI.new_SmartPtrRequestOptions__SWIG_1(RequestOptions.getCPtr(kObj), kObj), true);
  }

  /**
   * Returns null for a zero address; otherwise a RequestOptions wrapper is created with false as
   * its second argument.
   */
  public RequestOptions get() {
    long cPtr = NetworkSwigJNI.SmartPtrRequestOptions_get(nativePtr, this);
    return (cPtr == 0) ? null : new RequestOptions(cPtr, false);
  }

  public SmartPtrRequestOptions(SmartPtrRequestOptions ref) {
    this(NetworkSwigJNI.new_SmartPtrRequestOptions__SWIG_2(SmartPtrRequestOptions.pointerOf(ref), ref), true);
  }

  public RequestOptions __deref__() {
    long cPtr = NetworkSwigJNI.SmartPtrRequestOptions___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new RequestOptions(cPtr, false);
  }

  public void reset() {
    NetworkSwigJNI.SmartPtrRequestOptions_reset(nativePtr, this);
  }

  /**
   * A null sp is sent to the native swap as address zero.
   */
  public void swap(SmartPtrRequestOptions sp) {
    NetworkSwigJNI.SmartPtrRequestOptions_swap(nativePtr, this, SmartPtrRequestOptions.pointerOf(sp), sp);
  }

  
  public void setMethod(int method) {
    NetworkSwigJNI.SmartPtrRequestOptions_setMethod(nativePtr, this, method);
  }

  public void setHeader(String header, String value) {
    NetworkSwigJNI.SmartPtrRequestOptions_setHeader(nativePtr, this, header, value);
  }

  /**
   * The length travels separately from the string and is not checked against it on the Java side.
   */
  public void setBody(String s, long length) {
    NetworkSwigJNI.SmartPtrRequestOptions_setBody(nativePtr, this, s, length);
  }

  public void saveResponseHeaders(boolean val) {
    NetworkSwigJNI.SmartPtrRequestOptions_saveResponseHeaders(nativePtr, this, val);
  }

  public void useCache(boolean val) {
    NetworkSwigJNI.SmartPtrRequestOptions_useCache(nativePtr, this, val);
  }

  public void setRequestId(long requestId) {
    NetworkSwigJNI.SmartPtrRequestOptions_setRequestId(nativePtr, this, requestId);
  }

  /**
   * Direct reference-count calls that do not change the owned flag used by delete.
   */
  public void addRef() {
    NetworkSwigJNI.SmartPtrRequestOptions_addRef(nativePtr, this);
  }

  public void release() {
    NetworkSwigJNI.SmartPtrRequestOptions_release(nativePtr, this);
  }

  public int getRefCount() {
    return NetworkSwigJNI.SmartPtrRequestOptions_getRefCount(nativePtr, this);
  }

}
