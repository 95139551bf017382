/*
 * Static native entry points through which the Java SmartPtrMultiGeometry and MultiGeometry
 * wrappers reach their native counterparts. Each instance call takes the wrapper's stored native
 * address as a long together with the wrapper object itself. Any long returned is another native
 * address, which the caller wraps in a Java object. The class has no fields, so it holds no state
 * between calls.
 */
package com.google.geo.render.mirth.api;

public class KmlMultiGeometrySwigJNI {

  public final static native long SmartPtrMultiGeometry_get(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native long SmartPtrMultiGeometry___deref__(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native String SmartPtrMultiGeometry_getId(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native String SmartPtrMultiGeometry_getUrl(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native long SmartPtrMultiGeometry_getParentNode(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native long SmartPtrMultiGeometry_getOwnerDocument(long jarg1, SmartPtrMultiGeometry jarg1_);
  /**
   * Same contract as KmlObject.clone: a new id string and an int of flags go in, and the address
   * of the copy comes out.
   */
  public final static native long SmartPtrMultiGeometry_clone(long jarg1, SmartPtrMultiGeometry jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrMultiGeometry_getGeometries(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native int SmartPtrMultiGeometry_getDrawOrder(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native void SmartPtrMultiGeometry_setDrawOrder(long jarg1, SmartPtrMultiGeometry jarg1_, int jarg2);
  /**
   * The int is a class code in the numbering that KmlObject.cast switches on, where 31 selects a
   * MultiGeometry wrapper.
   */
  public final static native int SmartPtrMultiGeometry_getKmlClass(long jarg1, SmartPtrMultiGeometry jarg1_);
  /**
   * Converts a MultiGeometry address into the address of its base part, the way KmlObject's
   * constructor upcasts before handing the pointer to its superclass.
   */
  public final static native long MultiGeometry_SWIGUpcast(long jarg1);
  /**
   * The three constructor variants take no source, a MultiGeometry address, or another
   * SmartPtrMultiGeometry address, and each returns the new native smart pointer's address.
   */
  public final static native long new_SmartPtrMultiGeometry__SWIG_0();
  public final static native long new_SmartPtrMultiGeometry__SWIG_1(long jarg1, MultiGeometry jarg1_);
  public final static native long new_SmartPtrMultiGeometry__SWIG_2(long jarg1, SmartPtrMultiGeometry p);
  public final static native long SmartPtrMultiGeometry_cast(long jarg1, SmartPtrMultiGeometry jarg1_, int jarg2);
  public final static native void SmartPtrMultiGeometry_addRef(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native void SmartPtrMultiGeometry_release(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native void SmartPtrMultiGeometry_reset(long jarg1, SmartPtrMultiGeometry jarg1_);
  public final static native void SmartPtrMultiGeometry_swap(long jarg1, SmartPtrMultiGeometry jarg1_, long jarg2, SmartPtrMultiGeometry r);
  public final static native int SmartPtrMultiGeometry_getRefCount(long jarg1, SmartPtrMultiGeometry jarg1_);
  /**
   * Called on the raw MultiGeometry rather than through the smart pointer, and the result is again
   * a bare address.
   */
  public final static native long MultiGeometry_getGeometries(long jarg1, MultiGeometry jarg1_);
  /**
   * Takes only the address and no wrapper object, unlike the instance calls above.
   */
  public final static native void delete_SmartPtrMultiGeometry(long jarg1);
}
