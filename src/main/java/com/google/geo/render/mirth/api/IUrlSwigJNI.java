/*
 * Declares the JNI native methods behind IUrl. They create and bind its native object, set its
 * encoded text together with a separate long argument, and read back the encoded text and its byte
 * length.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for IUrl.
 */
public class IUrlSwigJNI {
  public final static native void IUrl_director_connect(IUrl obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void IUrl_change_ownership(IUrl obj, long cptr, boolean take_or_release);

  public final static native long new_IUrl();

  public final static native void IUrl_setEncoded(long jarg1, IUrl jarg1_, String jarg2, long jarg3);

  public final static native String IUrl_getEncoded(long jarg1, IUrl jarg1_);

  public final static native long IUrl_getByteLength(long jarg1, IUrl jarg1_);
}
