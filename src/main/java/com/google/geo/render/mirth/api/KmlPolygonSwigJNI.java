/*
 * Declares the JNI entry points for a native polygon geometry and its smart pointer. The outer
 * boundary is passed in as a SmartPtrLinearRing proxy together with its address. The inner
 * boundaries come back only as a single native address, and no setter for them is declared.
 * Altitude mode, extrude, tessellate and draw order are declared only in the smart-pointer group.
 */
package com.google.geo.render.mirth.api;

public class KmlPolygonSwigJNI {
  /**
   * Returns the ring as a bare address, which the caller wraps in a proxy before use.
   */
  public final static native long Polygon_getOuterBoundary(long jarg1, Polygon jarg1_);
  /**
   * The ring's smart-pointer proxy is passed by reference, and no Java-side copy of the ring is
   * made.
   */
  public final static native void Polygon_setOuterBoundary(long jarg1, Polygon jarg1_, long jarg2, SmartPtrLinearRing jarg2_);
  /**
   * Returns one address covering all inner boundaries rather than one per ring. The caller must
   * wrap it in the proxy for that native type before reading any rings.
   */
  public final static native long Polygon_getInnerBoundaries(long jarg1, Polygon jarg1_);
  /**
   * Converts a Polygon address into its native base-class address.
   */
  public final static native long Polygon_SWIGUpcast(long jarg1);
  /**
   * Suffix _0 builds an empty smart pointer, _1 wraps a raw Polygon and _2 copies another smart
   * pointer.
   */
  public final static native long new_SmartPtrPolygon__SWIG_0();
  public final static native long new_SmartPtrPolygon__SWIG_1(long jarg1, Polygon jarg1_);
  public final static native long new_SmartPtrPolygon__SWIG_2(long jarg1, SmartPtrPolygon jarg1_);
  /**
   * Runs at proxy disposal with only the address. The address must not be passed anywhere
   * afterwards.
   */
  public final static native void delete_SmartPtrPolygon(long jarg1);
  public final static native void SmartPtrPolygon_swap(long jarg1, SmartPtrPolygon jarg1_, long jarg2, SmartPtrPolygon jarg2_);
  public final static native long SmartPtrPolygon_get(long jarg1, SmartPtrPolygon jarg1_);
  public final static native long SmartPtrPolygon___deref__(long jarg1, SmartPtrPolygon jarg1_);
  public final static native String SmartPtrPolygon_getId(long jarg1, SmartPtrPolygon jarg1_);
  public final static native String SmartPtrPolygon_getUrl(long jarg1, SmartPtrPolygon jarg1_);
  public final static native int SmartPtrPolygon_getRefCount(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_reset(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_addRef(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_release(long jarg1, SmartPtrPolygon jarg1_);
  public final static native long SmartPtrPolygon_getParentNode(long jarg1, SmartPtrPolygon jarg1_);
  public final static native int SmartPtrPolygon_getKmlClass(long jarg1, SmartPtrPolygon jarg1_);
  public final static native long SmartPtrPolygon_getOwnerDocument(long jarg1, SmartPtrPolygon jarg1_);
  public final static native long SmartPtrPolygon_clone(long jarg1, SmartPtrPolygon jarg1_, String jarg2, int jarg3);
  /**
   * Altitude mode and draw order cross as bare ints, with no check at this layer.
   */
  public final static native int SmartPtrPolygon_getAltitudeMode(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_setAltitudeMode(long jarg1, SmartPtrPolygon jarg1_, int jarg2);
  public final static native boolean SmartPtrPolygon_getExtrude(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_setExtrude(long jarg1, SmartPtrPolygon jarg1_, boolean jarg2);
  public final static native boolean SmartPtrPolygon_getTessellate(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_setTessellate(long jarg1, SmartPtrPolygon jarg1_, boolean jarg2);
  public final static native int SmartPtrPolygon_getDrawOrder(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_setDrawOrder(long jarg1, SmartPtrPolygon jarg1_, int jarg2);
  public final static native long SmartPtrPolygon_getOuterBoundary(long jarg1, SmartPtrPolygon jarg1_);
  public final static native void SmartPtrPolygon_setOuterBoundary(long jarg1, SmartPtrPolygon jarg1_, long jarg2, SmartPtrLinearRing jarg2_);
  public final static native long SmartPtrPolygon_getInnerBoundaries(long jarg1, SmartPtrPolygon jarg1_);
  /**
   * The int picks the target type, and the caller must wrap the returned address to match.
   */
  public final static native long SmartPtrPolygon_cast(long jarg1, SmartPtrPolygon jarg1_, int jarg2);
}
