/*
 * Declares native entry points for LinearRing objects and SmartPtrLinearRing wrappers. They cover
 * construction, reference handling, geometry flags, extrude width and coordinates. Each object is
 * named by a long handle, mostly paired with its Java wrapper, and object results come back as
 * handles. All methods are static native, so calls throw UnsatisfiedLinkError until a native
 * library defining them is loaded.
 */
package com.google.geo.render.mirth.api;

public class KmlLinearRingSwigJNI {
  /**
   * The suffix selects the form: no arguments, a LinearRing pair, or another SmartPtrLinearRing
   * pair. Each returns the wrapper's handle.
   */
  public final static native long new_SmartPtrLinearRing__SWIG_0();
  public final static native long new_SmartPtrLinearRing__SWIG_1(long jarg1, LinearRing jarg2);
  public final static native long new_SmartPtrLinearRing__SWIG_2(long jarg1, SmartPtrLinearRing jarg2);
  /**
   * Passing both Java objects with their handles keeps them reachable until the native swap
   * returns.
   */
  public final static native void SmartPtrLinearRing_swap(long jarg1, SmartPtrLinearRing jarg1_, long jarg2, SmartPtrLinearRing jarg2_);
  public final static native void delete_SmartPtrLinearRing(long jarg1);
  public final static native long SmartPtrLinearRing___deref__(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_addRef(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native long SmartPtrLinearRing_get(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_release(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_reset(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native long SmartPtrLinearRing_clone(long jarg1, SmartPtrLinearRing jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrLinearRing_cast(long jarg1, SmartPtrLinearRing jarg1_, int jarg2);
  public final static native int SmartPtrLinearRing_getRefCount(long jarg1, SmartPtrLinearRing jarg1_);
  /**
   * Maps a handle to another handle with no Java object involved.
   */
  public final static native long LinearRing_SWIGUpcast(long jarg1);
  public final static native boolean SmartPtrLinearRing_getExtrude(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_setExtrude(long jarg1, SmartPtrLinearRing jarg1_, boolean jarg2);
  public final static native boolean SmartPtrLinearRing_getTessellate(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_setTessellate(long jarg1, SmartPtrLinearRing jarg1_, boolean jarg2);
  /**
   * Altitude mode and draw order are plain ints with no range check before the native call.
   */
  public final static native int SmartPtrLinearRing_getAltitudeMode(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_setAltitudeMode(long jarg1, SmartPtrLinearRing jarg1_, int jarg2);
  public final static native int SmartPtrLinearRing_getDrawOrder(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_setDrawOrder(long jarg1, SmartPtrLinearRing jarg1_, int jarg2);
  /**
   * Extrude width is a float, unlike the int-typed settings beside it.
   */
  public final static native float SmartPtrLinearRing_getExtrudeWidth(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native void SmartPtrLinearRing_setExtrudeWidth(long jarg1, SmartPtrLinearRing jarg1_, float jarg2);
  /**
   * Uses a bare LinearRing handle; in this class only extrude width and coordinates are reachable
   * that way.
   */
  public final static native float LinearRing_getExtrudeWidth(long jarg1, LinearRing jarg1_);
  public final static native void LinearRing_setExtrudeWidth(long jarg1, LinearRing jarg1_, float jarg2);
  /**
   * Coordinates come back as a long handle that must be wrapped before use.
   */
  public final static native long LinearRing_getCoordinates(long jarg1, LinearRing jarg1_);
  public final static native long SmartPtrLinearRing_getCoordinates(long jarg1, SmartPtrLinearRing jarg1_);
  /**
   * Ids and urls come back as Java Strings; the owner document and parent node come back as
   * handles.
   */
  public final static native String SmartPtrLinearRing_getId(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native String SmartPtrLinearRing_getUrl(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native int SmartPtrLinearRing_getKmlClass(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native long SmartPtrLinearRing_getOwnerDocument(long jarg1, SmartPtrLinearRing jarg1_);
  public final static native long SmartPtrLinearRing_getParentNode(long jarg1, SmartPtrLinearRing jarg1_);
}
