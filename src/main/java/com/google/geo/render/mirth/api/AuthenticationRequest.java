package com.google.geo.render.mirth.api;

/**
 * A request for authentication in a Mirth network process.
 */
public class AuthenticationRequest {
  private long swigCPtr;

  protected AuthenticationRequest(long cPtr) {
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
  }

  /**
   * The request scheme, such as "http", "http-proxy", etc.
   */
  public int getScheme() {
    // The scheme comes back as a raw int code, not as the string forms named above.
    return AuthenticationrequestSwigJNI.AuthenticationRequest_getScheme(swigCPtr, this);
  }

  /**
   * The authentication hostname, such as "wiki.example", "192.168.1.23", etc.
   */
  public java.lang.String getHostname() {
    return AuthenticationrequestSwigJNI.AuthenticationRequest_getHostname(swigCPtr, this);
  }

  /**
   * The authentication realm, as returned by the server.
   */
  public java.lang.String getRealm() {
    return AuthenticationrequestSwigJNI.AuthenticationRequest_getRealm(swigCPtr, this);
  }

  /**
   * Sets the current authentication for this request.
   * @param authentication An HTTP authentication.
   */
  public void setAuthentication(IHttpAuthentication authentication) {
    // A null authentication is sent as pointer 0. The two overloads differ only in which native
    // entry point they call.
    AuthenticationrequestSwigJNI.AuthenticationRequest_setAuthentication__SWIG_0(swigCPtr, this,
        IHttpAuthentication.getCPtr(authentication), authentication);
  }

  /**
   * Sets the current OAuth2 authentication for this request.
   */
  public void setAuthentication(IOAuth2Authentication authentication) {
    AuthenticationrequestSwigJNI.AuthenticationRequest_setAuthentication__SWIG_1(swigCPtr, this,
        IOAuth2Authentication.getCPtr(authentication), authentication);
  }

  /**
   * A null request maps to pointer 0.
   */
  protected static long getCPtr(AuthenticationRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
