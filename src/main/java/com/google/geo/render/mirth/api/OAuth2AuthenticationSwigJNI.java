/*
 * Declares the JNI native methods behind IOAuth2Authentication. They create, delete and bind its
 * native object as a SWIG director.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for IOAuth2Authentication.
 */
public class OAuth2AuthenticationSwigJNI {
  public final static native void IOAuth2Authentication_director_connect(IOAuth2Authentication obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void IOAuth2Authentication_change_ownership(IOAuth2Authentication obj, long cptr, boolean take_or_release);

  public final static native long new_IOAuth2Authentication();

  public final static native void delete_IOAuth2Authentication(long jarg1);

  /**
   * Returns the access token text the native side supplies for this object.
   */
  public final static native String IOAuth2Authentication_getAccessToken(long jarg1, IOAuth2Authentication jarg1_);
}
