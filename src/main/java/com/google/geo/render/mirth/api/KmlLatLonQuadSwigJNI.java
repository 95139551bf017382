/*
 * Declares native entry points for LatLonQuad and SmartPtrLatLonQuad handles. They cover
 * construction, lifetime and reference-count calls on the smart pointer, one handle upcast, and
 * the node getters. Each method is static native, so a call fails with UnsatisfiedLinkError until
 * a native library defining it is loaded.
 */
package com.google.geo.render.mirth.api;

public class KmlLatLonQuadSwigJNI {
  /**
   * The suffix, not Java overloading, selects the form. The second and third forms pass a Java
   * object with the handle, which keeps that object reachable during the call.
   */
  public final static native long new_SmartPtrLatLonQuad__SWIG_0();
  public final static native long new_SmartPtrLatLonQuad__SWIG_1(long jarg1, LatLonQuad jarg2);
  public final static native long new_SmartPtrLatLonQuad__SWIG_2(long jarg1, SmartPtrLatLonQuad jarg2);
  public final static native void SmartPtrLatLonQuad_swap(long jarg1, SmartPtrLatLonQuad jarg1_, long jarg2, SmartPtrLatLonQuad jarg2_);
  public final static native void delete_SmartPtrLatLonQuad(long jarg1);
  public final static native long SmartPtrLatLonQuad___deref__(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native void SmartPtrLatLonQuad_addRef(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native long SmartPtrLatLonQuad_get(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native void SmartPtrLatLonQuad_release(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native void SmartPtrLatLonQuad_reset(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native long SmartPtrLatLonQuad_clone(long jarg1, SmartPtrLatLonQuad jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrLatLonQuad_cast(long jarg1, SmartPtrLatLonQuad jarg1_, int jarg2);
  public final static native int SmartPtrLatLonQuad_getRefCount(long jarg1, SmartPtrLatLonQuad jarg1_);
  /**
   * Takes just a long and returns a long, with no Java object alongside.
   */
  public final static native long LatLonQuad_SWIGUpcast(long jarg1);
  public final static native String SmartPtrLatLonQuad_getId(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native String SmartPtrLatLonQuad_getUrl(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native int SmartPtrLatLonQuad_getKmlClass(long jarg1, SmartPtrLatLonQuad jarg1_);
  public final static native long SmartPtrLatLonQuad_getOwnerDocument(long jarg1, SmartPtrLatLonQuad jarg1_);
  /**
   * Returns a raw handle, not a Java object, so the caller has to wrap the parent node itself.
   */
  public final static native long SmartPtrLatLonQuad_getParentNode(long jarg1, SmartPtrLatLonQuad jarg1_);
}
