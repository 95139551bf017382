/*
 * Exposes native operations that sit outside the KML wrappers: a BigInteger challenge and response
 * token pair, gallery and path URLs, internal error handlers, a debugger check, street-view
 * creation and release, and geo URI processing. Every call forwards nativePtr and this to
 * UnpublishedSwigJNI. getChallengeToken reads one token and setResponseToken writes one back,
 * while UnpublishedSwig offers a separate computeResponseToken that takes a BigInteger key.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class Unpublished {
  private long nativePtr;

  /**
   * Set from cMemoryOwnership; delete refuses to destroy an owned instance and throws instead.
   */
  private boolean owned = false;

  protected Unpublished(long nativePtr, boolean cMemoryOwnership) {
    this.nativePtr = nativePtr;
    this.owned = cMemoryOwnership;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  /**
   * Tokens cross JNI as BigInteger, so their width is not limited to a Java long.
   */
  public BigInteger getChallengeToken() {
    return UnpublishedSwigJNI.Unpublished_getChallengeToken(nativePtr, this);
  }

  public void setResponseToken(BigInteger arg2) {
    UnpublishedSwigJNI.Unpublished_setResponseToken(nativePtr, this, arg2);
  }

  public String getGalleryUrl() {
    return UnpublishedSwigJNI.Unpublished_getGalleryUrl(nativePtr, this);
  }

  /**
   * A null root is sent as a zero pointer.
   */
  public String getPathUrl(Feature root) {
    return UnpublishedSwigJNI.Unpublished_getPathUrl(nativePtr, this, Feature.getCPtr(root), root);
  }

  /**
   * Unlike most calls here, only the raw address of eh is passed, without its Java wrapper object.
   */
  public void pushInternalErrorHandler(SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__Unpublished__InternalErrorHandler_t eh) {
    UnpublishedSwigJNI.Unpublished_pushInternalErrorHandler(nativePtr, this, SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__Unpublished__InternalErrorHandler_t.getCPtr(eh));
  }

  public void popInternalErrorHandler() {
    UnpublishedSwigJNI.Unpublished_popInternalErrorHandler(nativePtr, this);
  }

  public boolean isDebuggerAttached() {
    return UnpublishedSwigJNI.Unpublished_isDebuggerAttached(nativePtr, this);
  }

  /**
   * A zero native result becomes null; otherwise the pointer is wrapped with ownership false, and
   * releaseStreetView is the call that hands such a view back by pointer.
   */
  public StreetView createStreetView() {
    long cPtr = UnpublishedSwigJNI.Unpublished_createStreetView(nativePtr, this);
    return (cPtr == 0) ? null : new StreetView(cPtr, false);
  }

  /**
   * The view is passed as both its raw address and its wrapper, and a null svData becomes a zero
   * pointer.
   */
  public void releaseStreetView(StreetView svData) {
    UnpublishedSwigJNI.Unpublished_releaseStreetView(nativePtr, this,
                                                     StreetView.getCPtr(svData),
                                                     svData);
  }

  /**
   * The callback crosses as a raw pointer only, the same way as the error handler above.
   */
  public void processGeoUri(String uri, SWIGTYPE_p_mirth__api__Unpublished__IGeoUriCallback callback) {
    UnpublishedSwigJNI.Unpublished_processGeoUri(nativePtr, this, uri, SWIGTYPE_p_mirth__api__Unpublished__IGeoUriCallback.getCPtr(callback));
  }
}
