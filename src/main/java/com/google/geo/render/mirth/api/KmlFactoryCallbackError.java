/*
 * Wraps a native callback error whose text getMessage reads across JNI. The public constructor
 * allocates and owns one, while the director path in KmlFactorySwigJNI wraps an existing one
 * without ownership, so delete() and finalize() free only the former.
 */
package com.google.geo.render.mirth.api;

public class KmlFactoryCallbackError {
  private long swigCPtr;
  private boolean swigCMemOwn;

  protected KmlFactoryCallbackError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(KmlFactoryCallbackError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlFactorySwigJNI.delete_KmlFactoryCallbackError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getMessage() {
    return KmlFactorySwigJNI.KmlFactoryCallbackError_getMessage(swigCPtr, this);
  }

  public KmlFactoryCallbackError() {
    this(KmlFactorySwigJNI.new_KmlFactoryCallbackError(), true);
  }

}
