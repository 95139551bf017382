package com.google.geo.render.mirth.api;

/**
 * An implementation of the byte buffer interface.
 *
 * Buffer provides a useful means to share byte streams between the Mirth library and user
 * code.
 */
public class Buffer extends IBuffer {
  private long swigCPtr;

  private Buffer(long cPtr, boolean cMemoryOwn) {
    // Always owned, whatever cMemoryOwn says, so delete() frees the native buffer.
    super(BufferSwigJNI.Buffer_SWIGUpcast(cPtr), true);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared and the pointer zeroed, so a later delete() or finalize() cannot free
    // the buffer twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BufferSwigJNI.delete_Buffer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Buffer() {
    this(BufferSwigJNI.new_Buffer__SWIG_0(), true);
  }

  /**
   * Creates a buffer by copying of the provided byte array. Note, the supplied array must be
   * null-terminated.
   */
  public Buffer(SWIGTYPE_p_char bytes) {
    this(BufferSwigJNI.new_Buffer__SWIG_1(SWIGTYPE_p_char.getCPtr(bytes)), true);
  }

  /**
   * Creates a buffer by copying the supplied byte array. Length must specify the length of bytes.
   */
  public Buffer(byte[] bytes, long length) {
    // length is passed separately from the array and is not checked against bytes.length here.
    this(BufferSwigJNI.new_Buffer__SWIG_2(bytes, length), true);
  }

  /**
   * Sets the underlying buffer by copying the supplied bytes.
   */
  public void setBytes(byte[] bytes, long length) {
    BufferSwigJNI.Buffer_setBytes(swigCPtr, this, bytes, length);
  }

  /**
   * Returns a pointer to the internal data of this buffer.
   */
  public SWIGTYPE_p_char getBytes() {
    // The pointer refers to memory that delete() frees, so it must not be used after delete().
    long cPtr = BufferSwigJNI.Buffer_getBytes(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_char(cPtr);
  }

  /**
   * Returns current size of the buffer in bytes.
   */
  public long getByteLength() {
    return BufferSwigJNI.Buffer_getByteLength(swigCPtr, this);
  }

}
