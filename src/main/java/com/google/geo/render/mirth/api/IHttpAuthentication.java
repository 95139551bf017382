/*
 * Wraps a native HTTP authentication object and reads its username and password through native
 * calls. Unlike the visitor wrappers, delete() here frees the native object when this side owns
 * it. finalize also calls delete(), so garbage collection releases an owned native object.
 */
package com.google.geo.render.mirth.api;

public class IHttpAuthentication {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private IHttpAuthentication(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IHttpAuthentication obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls the native destructor only while owned, and clears the flag first so a repeated call
   * cannot free twice. The address is zeroed in both cases.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HttpAuthenticationSwigJNI.delete_IHttpAuthentication(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    HttpAuthenticationSwigJNI.IHttpAuthentication_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HttpAuthenticationSwigJNI.IHttpAuthentication_change_ownership(this, swigCPtr, true);
  }

  /**
   * Gets the username associated with the IHttpAuthentication object.
   */
  public String getUsername() {
    return HttpAuthenticationSwigJNI.IHttpAuthentication_getUsername(swigCPtr, this);
  }

  /**
   * Gets the password associated with the IHttpAuthentication object.
   */
  public String getPassword() {
    return HttpAuthenticationSwigJNI.IHttpAuthentication_getPassword(swigCPtr, this);
  }

  /**
   * Ownership starts true, so unless swigReleaseOwnership is called, this object's delete() or
   * finalize frees the native object.
   */
  public IHttpAuthentication() {
    this(HttpAuthenticationSwigJNI.new_IHttpAuthentication(), true);
    HttpAuthenticationSwigJNI.IHttpAuthentication_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
