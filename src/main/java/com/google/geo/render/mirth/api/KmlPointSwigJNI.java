/*
 * Declares the JNI entry points for a native point geometry and its smart pointer. Coordinates
 * travel as Java doubles and are read and written either through the raw Point_ methods or through
 * the SmartPtrPoint_ counterparts, which reach the held Point via the smart pointer. Only the
 * smart-pointer group here declares geometry fields such as altitude mode, extrude, tessellate and
 * draw order. Each call pairs the native address with its proxy, so the proxy stays reachable
 * while native code runs.
 */
package com.google.geo.render.mirth.api;

public class KmlPointSwigJNI {
  /**
   * Takes three doubles, an int and two booleans by position. JNI carries no parameter names, so
   * swapping two arguments of the same type still compiles and stores the values in the wrong
   * fields.
   */
  public final static native void Point_set(long jarg1, Point jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, boolean jarg6, boolean jarg7);
  /**
   * Returns a primitive double directly, so unlike the address-returning methods no proxy wrapping
   * is needed.
   */
  public final static native double Point_getLatitude(long jarg1, Point jarg1_);
  public final static native void Point_setLatitude(long jarg1, Point jarg1_, double jarg2);
  public final static native double Point_getLongitude(long jarg1, Point jarg1_);
  public final static native void Point_setLongitude(long jarg1, Point jarg1_, double jarg2);
  public final static native double Point_getAltitude(long jarg1, Point jarg1_);
  public final static native void Point_setAltitude(long jarg1, Point jarg1_, double jarg2);
  /**
   * setLatLng and setLatLngAlt set several coordinates in one native crossing, where the single
   * setters would need two or three.
   */
  public final static native void Point_setLatLng(long jarg1, Point jarg1_, double jarg2, double jarg3);
  public final static native void Point_setLatLngAlt(long jarg1, Point jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * Converts a Point address into its native base-class address. Under C++ multiple inheritance
   * the result may differ from the input.
   */
  public final static native long Point_SWIGUpcast(long jarg1);
  /**
   * The constructor overloads differ only by suffix: _0 takes no argument, _1 wraps a raw Point
   * and _2 copies a smart pointer. Each returned address must reach delete_SmartPtrPoint once.
   */
  public final static native long new_SmartPtrPoint__SWIG_0();
  public final static native long new_SmartPtrPoint__SWIG_1(long jarg1, Point jarg1_);
  public final static native long new_SmartPtrPoint__SWIG_2(long jarg1, SmartPtrPoint jarg1_);
  public final static native void delete_SmartPtrPoint(long jarg1);
  public final static native void SmartPtrPoint_swap(long jarg1, SmartPtrPoint jarg1_, long jarg2, SmartPtrPoint jarg2_);
  public final static native long SmartPtrPoint_get(long jarg1, SmartPtrPoint jarg1_);
  public final static native long SmartPtrPoint___deref__(long jarg1, SmartPtrPoint jarg1_);
  public final static native String SmartPtrPoint_getId(long jarg1, SmartPtrPoint jarg1_);
  public final static native String SmartPtrPoint_getUrl(long jarg1, SmartPtrPoint jarg1_);
  /**
   * These expose the held object's reference count to Java, separately from the smart pointer's
   * own creation and deletion.
   */
  public final static native int SmartPtrPoint_getRefCount(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_reset(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_addRef(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_release(long jarg1, SmartPtrPoint jarg1_);
  public final static native long SmartPtrPoint_getParentNode(long jarg1, SmartPtrPoint jarg1_);
  public final static native int SmartPtrPoint_getKmlClass(long jarg1, SmartPtrPoint jarg1_);
  public final static native long SmartPtrPoint_getOwnerDocument(long jarg1, SmartPtrPoint jarg1_);
  /**
   * The String and int arguments are passed unchanged to native code, and the result is a new
   * native address that the caller must wrap.
   */
  public final static native long SmartPtrPoint_clone(long jarg1, SmartPtrPoint jarg1_, String jarg2, int jarg3);
  /**
   * Altitude mode travels as a plain int, and these declarations do no range check, so any int
   * reaches native code unchanged.
   */
  public final static native int SmartPtrPoint_getAltitudeMode(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setAltitudeMode(long jarg1, SmartPtrPoint jarg1_, int jarg2);
  public final static native boolean SmartPtrPoint_getExtrude(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setExtrude(long jarg1, SmartPtrPoint jarg1_, boolean jarg2);
  public final static native boolean SmartPtrPoint_getTessellate(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setTessellate(long jarg1, SmartPtrPoint jarg1_, boolean jarg2);
  /**
   * Draw order is also a bare int, passed through with no check at this layer.
   */
  public final static native int SmartPtrPoint_getDrawOrder(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setDrawOrder(long jarg1, SmartPtrPoint jarg1_, int jarg2);
  public final static native double SmartPtrPoint_getLatitude(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setLatitude(long jarg1, SmartPtrPoint jarg1_, double jarg2);
  public final static native double SmartPtrPoint_getLongitude(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setLongitude(long jarg1, SmartPtrPoint jarg1_, double jarg2);
  public final static native double SmartPtrPoint_getAltitude(long jarg1, SmartPtrPoint jarg1_);
  public final static native void SmartPtrPoint_setAltitude(long jarg1, SmartPtrPoint jarg1_, double jarg2);
  public final static native void SmartPtrPoint_setLatLng(long jarg1, SmartPtrPoint jarg1_, double jarg2, double jarg3);
  public final static native void SmartPtrPoint_setLatLngAlt(long jarg1, SmartPtrPoint jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * Uses the same argument order as Point_set, but goes through the smart pointer. The two
   * signatures must stay identical so callers can switch between them without reordering
   * arguments.
   */
  public final static native void SmartPtrPoint_set(long jarg1, SmartPtrPoint jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, boolean jarg6, boolean jarg7);
  /**
   * The int chooses the target type, and the returned address must be wrapped in the matching
   * proxy class.
   */
  public final static native long SmartPtrPoint_cast(long jarg1, SmartPtrPoint jarg1_, int jarg2);
}
