/*
 * Exposes the native LatLonAltBox object and its smart pointer to Java as static native methods.
 * Each method addresses its target by a long handle, normally followed by the Java wrapper for
 * that handle. The smart pointer offers both individual edge, rotation and altitude accessors and
 * bulk set overloads. The plain LatLonAltBox entries cover only the bulk setters and the altitude
 * fields. Handles come from the new_ methods and are released with delete_SmartPtrLatLonAltBox.
 */
package com.google.geo.render.mirth.api;

/**
 * Provides JNI functions to access C++ methods.
 * @hide
 */
public class KmlLatLonAltBoxSwigJNI {
  /**
   * Requires no arguments, so the returned smart pointer does not start from any given
   * LatLonAltBox.
   */
  public static final native long new_SmartPtrLatLonAltBox__SWIG_0();
  /**
   * Wraps an existing LatLonAltBox, given as a handle and wrapper, and returns a fresh smart
   * pointer handle.
   */
  public static final native long new_SmartPtrLatLonAltBox__SWIG_1(long jarg1, LatLonAltBox jarg2);
  /**
   * Builds from another SmartPtrLatLonAltBox instead of a LatLonAltBox.
   */
  public static final native long new_SmartPtrLatLonAltBox__SWIG_2(long jarg1, SmartPtrLatLonAltBox jarg2);
  public static final native void SmartPtrLatLonAltBox_reset(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native long SmartPtrLatLonAltBox_get(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_release(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native int SmartPtrLatLonAltBox_getRefCount(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_addRef(long jarg1, SmartPtrLatLonAltBox jarg1_);
  /**
   * Each side of the swap is a handle and wrapper pair.
   */
  public static final native void SmartPtrLatLonAltBox_swap(long jarg1, SmartPtrLatLonAltBox jarg1_, long jarg2, SmartPtrLatLonAltBox jarg2_);
  /**
   * Returns only a handle; the String and int arguments are handed to the native side unchanged.
   */
  public static final native long SmartPtrLatLonAltBox_clone(long jarg1, SmartPtrLatLonAltBox jarg1_, String jarg2, int jarg3);
  public static final native long SmartPtrLatLonAltBox_cast(long jarg1, SmartPtrLatLonAltBox jarg1_, int jarg2);
  public static final native int SmartPtrLatLonAltBox_getKmlClass(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native String SmartPtrLatLonAltBox_getId(long jarg1, SmartPtrLatLonAltBox jarg1_);
  /**
   * The url can be read but has no setter among these methods.
   */
  public static final native String SmartPtrLatLonAltBox_getUrl(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native long SmartPtrLatLonAltBox_getParentNode(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native long SmartPtrLatLonAltBox_getOwnerDocument(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native long SmartPtrLatLonAltBox___deref__(long jarg1, SmartPtrLatLonAltBox jarg1_);
  /**
   * North, south, east, west and rotation are individual double get/set pairs, reachable only on
   * the smart pointer.
   */
  public static final native double SmartPtrLatLonAltBox_getNorth(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setNorth(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  public static final native double SmartPtrLatLonAltBox_getSouth(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setSouth(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  public static final native double SmartPtrLatLonAltBox_getEast(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setEast(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  public static final native double SmartPtrLatLonAltBox_getWest(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setWest(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  public static final native double SmartPtrLatLonAltBox_getRotation(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setRotation(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  /**
   * The two set overloads differ by arity. SWIG_0 takes five doubles. SWIG_1 takes seven doubles
   * followed by an int. Apart from the leading handle and wrapper, no argument is an object.
   */
  public static final native void SmartPtrLatLonAltBox_set__SWIG_0(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public static final native void SmartPtrLatLonAltBox_set__SWIG_1(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, int jarg9);
  /**
   * Minimum and maximum altitude are separate doubles; nothing here checks how they compare to
   * each other.
   */
  public static final native double SmartPtrLatLonAltBox_getMinAltitude(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setMinAltitude(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  public static final native double SmartPtrLatLonAltBox_getMaxAltitude(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setMaxAltitude(long jarg1, SmartPtrLatLonAltBox jarg1_, double jarg2);
  /**
   * The altitude mode is a plain int in both directions.
   */
  public static final native int SmartPtrLatLonAltBox_getAltitudeMode(long jarg1, SmartPtrLatLonAltBox jarg1_);
  public static final native void SmartPtrLatLonAltBox_setAltitudeMode(long jarg1, SmartPtrLatLonAltBox jarg1_, int jarg2);
  /**
   * Receives only the handle. The handle must not be passed to any other method after this.
   */
  public static final native void delete_SmartPtrLatLonAltBox(long jarg1);
  /**
   * Maps a LatLonAltBox handle to another handle without taking a wrapper.
   */
  public static final native long LatLonAltBox_SWIGUpcast(long jarg1);
  /**
   * The same two set overloads as on the smart pointer: five doubles, or seven doubles and an int.
   */
  public static final native void LatLonAltBox_set__SWIG_0(long jarg1, LatLonAltBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public static final native void LatLonAltBox_set__SWIG_1(long jarg1, LatLonAltBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, int jarg9);
  /**
   * Altitude bounds and mode are the only per-field accessors offered directly on LatLonAltBox.
   */
  public static final native double LatLonAltBox_getMinAltitude(long jarg1, LatLonAltBox jarg1_);
  public static final native void LatLonAltBox_setMinAltitude(long jarg1, LatLonAltBox jarg1_, double jarg2);
  public static final native double LatLonAltBox_getMaxAltitude(long jarg1, LatLonAltBox jarg1_);
  public static final native void LatLonAltBox_setMaxAltitude(long jarg1, LatLonAltBox jarg1_, double jarg2);
  public static final native int LatLonAltBox_getAltitudeMode(long jarg1, LatLonAltBox jarg1_);
  public static final native void LatLonAltBox_setAltitudeMode(long jarg1, LatLonAltBox jarg1_, int jarg2);
}
