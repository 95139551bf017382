/*
 * Wraps a native byte buffer: setBytes hands over a Java array with an explicit size, getBytes
 * returns a pointer wrapper or null when the native pointer is 0, and getByteLength reads the
 * stored length.
 */
package com.google.geo.render.mirth.api;

public class IBuffer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this side owns the buffer, after clearing ownership, so a second call just drops the
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void setBytes(byte[] bytes, long bytesSize) {
    IBufferSwigJNI.IBuffer_setBytes(swigCPtr, this, bytes, bytesSize);
  }

  public SWIGTYPE_p_char getBytes() {
    long cPtr = IBufferSwigJNI.IBuffer_getBytes(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_char(cPtr);
  }

  public long getByteLength() {
    return IBufferSwigJNI.IBuffer_getByteLength(swigCPtr, this);
  }

}
