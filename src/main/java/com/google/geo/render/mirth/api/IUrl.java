/*
 * Java handle for a native URL object holding an encoded string and its byte length. The setter
 * and both getters forward directly to native calls with no subclass check. Construction is
 * protected and connects an owned native object to this instance. No finalizer is declared, and
 * delete throws while owned.
 */
package com.google.geo.render.mirth.api;

public class IUrl {
  private long nativePtr;
  private boolean owned = true;
 
  private IUrl(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }
 
  protected static long getCPtr(IUrl obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
 
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // owned is cleared before the throw, so a second call only zeroes nativePtr.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }
 
  public void swigReleaseOwnership() {
    owned = false;
    IUrlSwigJNI.IUrl_change_ownership(this, nativePtr, false);
  }
 
  public void swigTakeOwnership() {
    owned = true;
    IUrlSwigJNI.IUrl_change_ownership(this, nativePtr, true);
  }
 
  public void setEncoded(String encoded, long encodedByteLength) {
    // The byte length is passed as given; nothing here computes it from the string or checks it
    // against the string.
    IUrlSwigJNI.IUrl_setEncoded(nativePtr, this, encoded, encodedByteLength);
  }
 
  public String getEncoded() {
    return IUrlSwigJNI.IUrl_getEncoded(nativePtr, this);
  }
 
  public long getByteLength() {
    // Returns whatever length the native object reports, as a long.
    return IUrlSwigJNI.IUrl_getByteLength(nativePtr, this);
  }
 
  protected IUrl() {
    this(IUrlSwigJNI.new_IUrl(), true);
    IUrlSwigJNI.IUrl_director_connect(this, nativePtr, owned, true);
  }
 
}
