/*
 * Declares the native functions behind Unpublished and UnpublishedSwig. Instance functions take
 * the raw pointer plus the Unpublished wrapper, and computeResponseToken is the only one that
 * takes no instance, converting between BigInteger values on both sides. Error handlers and geo
 * URI callbacks arrive as bare long addresses with no wrapper argument.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class UnpublishedSwigJNI {
  public final static native BigInteger Unpublished_getChallengeToken(long jarg1, Unpublished jarg1_);

  public final static native void Unpublished_setResponseToken(long jarg1, Unpublished jarg1_, BigInteger jarg2);

  public final static native String Unpublished_getGalleryUrl(long jarg1, Unpublished jarg1_);

  public final static native String Unpublished_getPathUrl(long jarg1, Unpublished jarg1_, long jarg2, Feature jarg2_);

  /**
   * Receives only the handler's raw address.
   */
  public final static native void Unpublished_pushInternalErrorHandler(long jarg1, Unpublished jarg1_, long jarg2);

  public final static native void Unpublished_popInternalErrorHandler(long jarg1, Unpublished jarg1_);

  public final static native boolean Unpublished_isDebuggerAttached(long jarg1, Unpublished jarg1_);

  public final static native BigInteger computeResponseToken(BigInteger jarg1);

  /**
   * Returns a raw StreetView pointer, which Unpublished.createStreetView turns into null when it
   * is zero.
   */
  public final static native long Unpublished_createStreetView(long jarg1, Unpublished jarg1_);

  public final static native void Unpublished_releaseStreetView(long jarg1, Unpublished jarg1_, long jarg2, StreetView jarg2_);

  public final static native void Unpublished_processGeoUri(long jarg1, Unpublished jarg1_, String jarg2, long jarg3);

}
