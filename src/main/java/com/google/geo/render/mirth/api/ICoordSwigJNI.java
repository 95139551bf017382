/*
 * Holds the native functions behind ICoord and ICoordArray, plus the calls that connect a Java
 * coordinate to its native object and change ownership. Its static forwarding methods call the
 * matching instance method on self, so a subclass override runs. The static block runs
 * swig_module_init() once when the class initializes, before any of these methods can be used.
 */
package com.google.geo.render.mirth.api;

public class ICoordSwigJNI {


  /**
   * ICoord's protected constructor passes its new pointer, its ownership flag and weak_global
   * true.
   */
  public final static native void ICoord_director_connect(ICoord obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void ICoord_change_ownership(ICoord obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }
  public static double SwigDirector_ICoord_getLatitude(ICoord self) {
    return self.getLatitude();
  }

  public static void SwigDirector_ICoord_setLatitude(ICoord self, double latitude) {
    self.setLatitude(latitude);
  }

  public static double SwigDirector_ICoord_getLongitude(ICoord self) {
    return self.getLongitude();
  }

  public static void SwigDirector_ICoord_setLongitude(ICoord self, double longitude) {
    self.setLongitude(longitude);
  }

  public static double SwigDirector_ICoord_getAltitude(ICoord self) {
    return self.getAltitude();
  }

  public static void SwigDirector_ICoord_setAltitude(ICoord self, double altitude) {
    self.setAltitude(altitude);
  }

  public static void SwigDirector_ICoord_set(ICoord self, double latitude, double longitude, double altitude) {
    self.set(latitude, longitude, altitude);
  }

  public static void SwigDirector_ICoord_get(ICoord self, long jarg2) {
    // A native pointer of 0 reaches get() as null; any other value is wrapped in a new
    // SWIGTYPE_p_double.
    self.get((jarg2 == 0) ? null : new SWIGTYPE_p_double(jarg2));
  }

  public final static native long new_ICoord();

  public final static native double ICoord_getLatitude(long jarg1, ICoord jarg1_);

  public final static native void ICoord_setLatitude(long jarg1, ICoord jarg1_, double jarg2);

  public final static native double ICoord_getLongitude(long jarg1, ICoord jarg1_);

  public final static native void ICoord_setLongitude(long jarg1, ICoord jarg1_, double jarg2);

  public final static native double ICoord_getAltitude(long jarg1, ICoord jarg1_);

  public final static native void ICoord_setAltitude(long jarg1, ICoord jarg1_, double jarg2);

  public final static native void ICoord_set(long jarg1, ICoord jarg1_, double jarg2, double jarg3, double jarg4);

  public final static native void ICoord_get(long jarg1, ICoord jarg1_, long jarg2);

  public final static native long ICoordArray_getSize(long jarg1, ICoordArray jarg1_);

  /**
   * Returns a raw element pointer that ICoordArray.getCoord wraps without ownership.
   */
  public final static native long ICoordArray_getCoord(long jarg1, ICoordArray jarg1_, long jarg2);

  private final static native void swig_module_init();
}
