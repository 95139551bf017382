/*
 * Wraps a natively allocated char array behind an opaque handle, with indexed get and set and
 * conversion to and from a raw char pointer; every access passes the handle to the native bridge,
 * and delete frees the memory only when this wrapper owns it.
 */
package com.google.geo.render.mirth.api;

/** CharArray wrapper class. */
public class CharArray {
  /**
   * True only for arrays this wrapper allocated; frompointer wrappers start false, so delete never
   * frees them.
   */
  private boolean swigCMemOwn;
  private long nativeHandle;

  private CharArray(long handle, boolean owner) {
    swigCMemOwn = owner;
    nativeHandle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBufferSwigJNI.delete_CharArray(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public CharArray(int nelements) {
    this(IBufferSwigJNI.new_CharArray(nelements), true);
  }

  public char getitem(int index) {
    return IBufferSwigJNI.CharArray_getitem(nativeHandle, this, index);
  }

  public void setitem(int index, char value) {
    IBufferSwigJNI.CharArray_setitem(nativeHandle, this, index, value);
  }

  public SWIGTYPE_p_char cast() {
    long handle = IBufferSwigJNI.CharArray_cast(nativeHandle, this);
    return (handle == 0) ? null : new SWIGTYPE_p_char(handle);
  }

  public static CharArray frompointer(SWIGTYPE_p_char t) {
    long handle = IBufferSwigJNI.CharArray_frompointer(SWIGTYPE_p_char.getCPtr(t));
    return (handle == 0) ? null : new CharArray(handle, false);
  }
}
