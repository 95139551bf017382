/*
 * Declares the static native calls for a Geometry object and its reference-counted handle, using
 * the same convention of a long native address followed by the owning Java proxy. Draw order is
 * reachable both directly on a Geometry address and through a handle address, so a caller holding
 * only a handle need not dereference it first.
 */
package com.google.geo.render.mirth.api;

public class KmlGeometrySwigJNI {
  /**
   * Yields the base-class address for a Geometry; build a base proxy from this result, not from
   * the Geometry address.
   */
  public final static native long Geometry_SWIGUpcast(long jarg1);
  public final static native int Geometry_getDrawOrder(long jarg1, Geometry jarg1_);
  public final static native void Geometry_setDrawOrder(long jarg1, Geometry jarg1_, int jarg2);
  public final static native long SmartPtrGeometry___deref__(long jarg1, SmartPtrGeometry jarg1_);
  public final static native void SmartPtrGeometry_addRef(long jarg1, SmartPtrGeometry jarg1_);
  public final static native long SmartPtrGeometry_cast(long jarg1, SmartPtrGeometry jarg1_, int jarg2);
  public final static native long SmartPtrGeometry_clone(long jarg1, SmartPtrGeometry jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrGeometry_get(long jarg1, SmartPtrGeometry jarg1_);
  public final static native int SmartPtrGeometry_getDrawOrder(long jarg1, SmartPtrGeometry jarg1_);
  public final static native String SmartPtrGeometry_getId(long jarg1, SmartPtrGeometry jarg1_);
  public final static native int SmartPtrGeometry_getKmlClass(long jarg1, SmartPtrGeometry jarg1_);
  public final static native long SmartPtrGeometry_getOwnerDocument(long jarg1, SmartPtrGeometry jarg1_);
  public final static native long SmartPtrGeometry_getParentNode(long jarg1, SmartPtrGeometry jarg1_);
  public final static native int SmartPtrGeometry_getRefCount(long jarg1, SmartPtrGeometry jarg1_);
  public final static native String SmartPtrGeometry_getUrl(long jarg1, SmartPtrGeometry jarg1_);
  public final static native void SmartPtrGeometry_release(long jarg1, SmartPtrGeometry jarg1_);
  public final static native void SmartPtrGeometry_reset(long jarg1, SmartPtrGeometry jarg1_);
  public final static native void SmartPtrGeometry_setDrawOrder(long jarg1, SmartPtrGeometry jarg1_, int jarg2);
  public final static native void SmartPtrGeometry_swap(long jarg1, SmartPtrGeometry jarg1_, long jarg2, SmartPtrGeometry jarg2_);
  /**
   * The overloads return an empty handle, a handle wrapping a raw Geometry, or a copy of another
   * handle. delete_SmartPtrGeometry frees a handle address and takes no proxy.
   */
  public final static native long new_SmartPtrGeometry__SWIG_0();
  public final static native long new_SmartPtrGeometry__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native long new_SmartPtrGeometry__SWIG_2(long jarg1, SmartPtrGeometry jarg1_);
  public final static native void delete_SmartPtrGeometry(long jarg1);
}
