/*
 * Declares the native entry points behind the Java Scale and SmartPtrScale wrappers, which hold an
 * x, y, z scale triple. Every call crosses into native code with a C++ object address carried as a
 * long. Calls that act on an existing object also pass the Java proxy that owns that address,
 * which keeps the proxy reachable while the native call runs. The raw Scale entries and the
 * SmartPtrScale entries reach the same getX/setX-style accessors, so either handle can read or
 * change the triple.
 */
package com.google.geo.render.mirth.api;

public class KmlScaleSwigJNI {
  /**
   * Takes the address of a Scale and returns the address of the same object viewed as its base
   * type, so a base-class proxy can wrap it.
   */
  public final static native long Scale_SWIGUpcast(long jarg1);
  public final static native double Scale_getX(long jarg1, Scale jarg1_);
  public final static native void Scale_setX(long jarg1, Scale jarg1_, double jarg2);
  public final static native double Scale_getY(long jarg1, Scale jarg1_);
  public final static native void Scale_setY(long jarg1, Scale jarg1_, double jarg2);
  public final static native double Scale_getZ(long jarg1, Scale jarg1_);
  public final static native void Scale_setZ(long jarg1, Scale jarg1_, double jarg2);
  /**
   * Writes x, y and z in a single native call, in the argument order x, y, z, rather than three
   * separate setter crossings.
   */
  public final static native void Scale_set(long jarg1, Scale jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void delete_SmartPtrScale(long jarg1);
  /**
   * Three constructor overloads told apart by their suffix: _SWIG_0 builds an empty smart pointer,
   * _SWIG_1 wraps an existing Scale, and _SWIG_2 copies another SmartPtrScale; each returns the
   * new pointer's address.
   */
  public final static native long new_SmartPtrScale__SWIG_0();
  public final static native long new_SmartPtrScale__SWIG_1(long jarg1, Scale jarg1_);
  public final static native long SmartPtrScale_get(long jarg1, SmartPtrScale jarg1_);
  public final static native int SmartPtrScale_getKmlClass(long jarg1, SmartPtrScale jarg1_);
  public final static native long SmartPtrScale_clone(long jarg1, SmartPtrScale jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrScale_getOwnerDocument(long jarg1, SmartPtrScale jarg1_);
  public final static native long SmartPtrScale_getParentNode(long jarg1, SmartPtrScale jarg1_);
  public final static native long new_SmartPtrScale__SWIG_2(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_addRef(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_release(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_reset(long jarg1, SmartPtrScale jarg1_);
  public final static native int SmartPtrScale_getRefCount(long jarg1, SmartPtrScale jarg1_);
  public final static native long SmartPtrScale_cast(long jarg1, SmartPtrScale jarg1_, int jarg2);
  public final static native String SmartPtrScale_getId(long jarg1, SmartPtrScale jarg1_);
  public final static native String SmartPtrScale_getUrl(long jarg1, SmartPtrScale jarg1_);
  /**
   * Returns the address of the pointed-to Scale, as get does, so the caller can wrap it in a raw
   * Scale proxy.
   */
  public final static native long SmartPtrScale___deref__(long jarg1, SmartPtrScale jarg1_);
  public final static native double SmartPtrScale_getX(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_setX(long jarg1, SmartPtrScale jarg1_, double jarg2);
  public final static native double SmartPtrScale_getY(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_setY(long jarg1, SmartPtrScale jarg1_, double jarg2);
  public final static native double SmartPtrScale_getZ(long jarg1, SmartPtrScale jarg1_);
  public final static native void SmartPtrScale_setZ(long jarg1, SmartPtrScale jarg1_, double jarg2);
  public final static native void SmartPtrScale_set(long jarg1, SmartPtrScale jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void SmartPtrScale_swap(long jarg1, SmartPtrScale jarg1_, long jarg2, SmartPtrScale jarg2_);
}
