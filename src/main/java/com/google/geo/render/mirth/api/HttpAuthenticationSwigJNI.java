/*
 * Declares the JNI native methods behind IHttpAuthentication. They create and delete its native
 * object, bind a Java object to it as a SWIG director with ownership flags, and read the user name
 * and password.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for IHttpAuthentication.
 */
public class HttpAuthenticationSwigJNI {
  public final static native void IHttpAuthentication_director_connect(IHttpAuthentication obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void IHttpAuthentication_change_ownership(IHttpAuthentication obj, long cptr, boolean take_or_release);

  public final static native long new_IHttpAuthentication();

  public final static native void delete_IHttpAuthentication(long jarg1);

  /**
   * Each getter takes the native pointer together with the Java object that wraps it, and returns
   * the credential text the native side supplies.
   */
  public final static native String IHttpAuthentication_getUsername(long jarg1, IHttpAuthentication jarg1_);

  public final static native String IHttpAuthentication_getPassword(long jarg1, IHttpAuthentication jarg1_);
}
