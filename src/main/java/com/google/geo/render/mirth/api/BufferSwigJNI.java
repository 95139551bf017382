/*
 * Native functions behind Buffer: three constructors, upcast, length and data-pointer reads, byte
 * replacement, and delete_Buffer. Buffer.delete calls delete_Buffer only while it owns the native
 * buffer.
 */
package com.google.geo.render.mirth.api;

public class BufferSwigJNI {

  public final static native long Buffer_SWIGUpcast(long jarg1);

  public final static native long Buffer_getByteLength(long jarg1, Buffer jarg1_);

  public final static native long Buffer_getBytes(long jarg1, Buffer jarg1_);

  /**
   * The length is passed alongside the array, so it can differ from the array's own length.
   */
  public final static native void Buffer_setBytes(long jarg1, Buffer jarg1_, byte[] jarg2,
      long jarg3);

  public final static native void delete_Buffer(long jarg1);

  public final static native long new_Buffer__SWIG_0();

  public final static native long new_Buffer__SWIG_1(long jarg1);

  public final static native long new_Buffer__SWIG_2(byte[] jarg1, long jarg2);
}
