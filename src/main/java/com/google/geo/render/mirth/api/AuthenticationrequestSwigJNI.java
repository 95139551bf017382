/*
 * Native accessors behind AuthenticationRequest: three getters return scheme, hostname and realm,
 * and two setters differ only in the type of authentication they accept. __SWIG_0 takes an
 * IHttpAuthentication and __SWIG_1 an IOAuth2Authentication, each as a raw pointer followed by its
 * Java object.
 */
package com.google.geo.render.mirth.api;

public class AuthenticationrequestSwigJNI {
  public final static native java.lang.String AuthenticationRequest_getHostname(long jarg1, AuthenticationRequest jarg1_);
  public final static native java.lang.String AuthenticationRequest_getRealm(long jarg1, AuthenticationRequest jarg1_);
  public final static native int AuthenticationRequest_getScheme(long jarg1, AuthenticationRequest jarg1_);
  public final static native void AuthenticationRequest_setAuthentication__SWIG_0(long jarg1, AuthenticationRequest jarg1_, long jarg2, IHttpAuthentication jarg2_);
  public final static native void AuthenticationRequest_setAuthentication__SWIG_1(long jarg1, AuthenticationRequest jarg1_, long jarg2, IOAuth2Authentication jarg2_);
}
