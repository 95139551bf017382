/*
 * Supplies an access token to native code through a Java subclass that overrides getAccessToken.
 * The public constructor creates and connects an owned native object. delete, also run from the
 * finalizer, frees that object once while owned.
 */
package com.google.geo.render.mirth.api;

public class IOAuth2Authentication {
  private long nativePtr;
  private boolean owned = true;

  private IOAuth2Authentication(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(IOAuth2Authentication obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    // Frees the native object when the wrapper is collected, unless ownership was released or
    // delete already ran.
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        OAuth2AuthenticationSwigJNI.delete_IOAuth2Authentication(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    OAuth2AuthenticationSwigJNI.IOAuth2Authentication_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    OAuth2AuthenticationSwigJNI.IOAuth2Authentication_change_ownership(this, nativePtr, true);
  }

  public String getAccessToken() {
    // No runtime-class check is made here; the native method is always called with this wrapper
    // passed along.
    return OAuth2AuthenticationSwigJNI.IOAuth2Authentication_getAccessToken(nativePtr, this);
  }

  public IOAuth2Authentication() {
    this(OAuth2AuthenticationSwigJNI.new_IOAuth2Authentication(), true);
    OAuth2AuthenticationSwigJNI.IOAuth2Authentication_director_connect(this, nativePtr, owned, true);
  }

}
