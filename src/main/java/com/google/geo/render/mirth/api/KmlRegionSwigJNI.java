/*
 * Declares the JNI entry points for a native region and its smart pointer. A region carries a
 * LatLonAltBox part and a Lod part. Each part is read as a bare address and written by passing its
 * own smart-pointer proxy. Both parts can be reached through the raw Region_ methods and again
 * through the SmartPtrRegion_ group.
 */
package com.google.geo.render.mirth.api;

public class KmlRegionSwigJNI {
  /**
   * Returns only an address, which must be wrapped before use; zero stands for a null native
   * pointer, following SWIG's convention.
   */
  public final static native long Region_getLatLonAltBox(long jarg1, Region jarg1_);
  /**
   * The box is passed as its smart pointer's address plus proxy, so that proxy must hold a live
   * pointer at call time.
   */
  public final static native void Region_setLatLonAltBox(long jarg1, Region jarg1_, long jarg2, SmartPtrLatLonAltBox jarg2_);
  public final static native long Region_getLod(long jarg1, Region jarg1_);
  public final static native void Region_setLod(long jarg1, Region jarg1_, long jarg2, SmartPtrLod jarg2_);
  /**
   * Converts a Region address into its native base-class address.
   */
  public final static native long Region_SWIGUpcast(long jarg1);
  /**
   * Suffix _0 takes no argument, _1 wraps a raw Region and _2 copies a smart pointer. Each result
   * must later reach delete_SmartPtrRegion once.
   */
  public final static native long new_SmartPtrRegion__SWIG_0();
  public final static native long new_SmartPtrRegion__SWIG_1(long jarg1, Region jarg1_);
  public final static native long new_SmartPtrRegion__SWIG_2(long jarg1, SmartPtrRegion jarg1_);
  public final static native void delete_SmartPtrRegion(long jarg1);
  public final static native void SmartPtrRegion_swap(long jarg1, SmartPtrRegion jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native long SmartPtrRegion_get(long jarg1, SmartPtrRegion jarg1_);
  public final static native long SmartPtrRegion___deref__(long jarg1, SmartPtrRegion jarg1_);
  public final static native String SmartPtrRegion_getId(long jarg1, SmartPtrRegion jarg1_);
  public final static native String SmartPtrRegion_getUrl(long jarg1, SmartPtrRegion jarg1_);
  public final static native int SmartPtrRegion_getRefCount(long jarg1, SmartPtrRegion jarg1_);
  public final static native void SmartPtrRegion_reset(long jarg1, SmartPtrRegion jarg1_);
  public final static native void SmartPtrRegion_addRef(long jarg1, SmartPtrRegion jarg1_);
  public final static native void SmartPtrRegion_release(long jarg1, SmartPtrRegion jarg1_);
  public final static native long SmartPtrRegion_getParentNode(long jarg1, SmartPtrRegion jarg1_);
  public final static native int SmartPtrRegion_getKmlClass(long jarg1, SmartPtrRegion jarg1_);
  public final static native long SmartPtrRegion_getOwnerDocument(long jarg1, SmartPtrRegion jarg1_);
  /**
   * The String and int are passed through unchanged, and the caller wraps the returned address as
   * a new proxy.
   */
  public final static native long SmartPtrRegion_clone(long jarg1, SmartPtrRegion jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrRegion_getLatLonAltBox(long jarg1, SmartPtrRegion jarg1_);
  public final static native void SmartPtrRegion_setLatLonAltBox(long jarg1, SmartPtrRegion jarg1_, long jarg2, SmartPtrLatLonAltBox jarg2_);
  public final static native long SmartPtrRegion_getLod(long jarg1, SmartPtrRegion jarg1_);
  public final static native void SmartPtrRegion_setLod(long jarg1, SmartPtrRegion jarg1_, long jarg2, SmartPtrLod jarg2_);
  /**
   * The int chooses the target type, and the returned address must be wrapped in the matching
   * proxy class.
   */
  public final static native long SmartPtrRegion_cast(long jarg1, SmartPtrRegion jarg1_, int jarg2);
}
