/*
 * Receives the result of a native KML factory request: onFailure with an error object, or
 * onSuccess with the produced feature. Both pick the plain or explicit native entry by runtime
 * class. The public constructor creates an owned native callback and connects it. delete(), which
 * finalize also runs, frees the callback while it is owned.
 */
package com.google.geo.render.mirth.api;

public class IKmlFactoryCallback {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private IKmlFactoryCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IKmlFactoryCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before freeing, so a second delete() skips the native destructor.
        KmlFactorySwigJNI.delete_IKmlFactoryCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    KmlFactorySwigJNI.IKmlFactoryCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    KmlFactorySwigJNI.IKmlFactoryCallback_change_ownership(this, swigCPtr, true);
  }

  public void onFailure(KmlFactoryCallbackError error) {
    // A null error reaches native code as address zero.
    if (getClass() == IKmlFactoryCallback.class) KmlFactorySwigJNI.IKmlFactoryCallback_onFailure(swigCPtr, this, KmlFactoryCallbackError.getCPtr(error), error); else KmlFactorySwigJNI.IKmlFactoryCallback_onFailureSwigExplicitIKmlFactoryCallback(swigCPtr, this, KmlFactoryCallbackError.getCPtr(error), error);
  }

  public void onSuccess(FeatureDelegate feature) {
    if (getClass() == IKmlFactoryCallback.class) KmlFactorySwigJNI.IKmlFactoryCallback_onSuccess(swigCPtr, this, FeatureDelegate.getCPtr(feature), feature); else KmlFactorySwigJNI.IKmlFactoryCallback_onSuccessSwigExplicitIKmlFactoryCallback(swigCPtr, this, FeatureDelegate.getCPtr(feature), feature);
  }

  /**
   * Until swigReleaseOwnership is called, garbage collection of this object frees the native
   * callback through finalize.
   */
  public IKmlFactoryCallback() {
    this(KmlFactorySwigJNI.new_IKmlFactoryCallback(), true);
    KmlFactorySwigJNI.IKmlFactoryCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
