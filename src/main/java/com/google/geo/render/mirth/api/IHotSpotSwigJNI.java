/*
 * Declares the native entries that IHotSpot forwards to, plus static callbacks that native code
 * uses to run the Java methods of a connected IHotSpot. Each native call takes the native address
 * first and the Java object second. The static block runs swig_module_init once, when the class
 * loads.
 */
package com.google.geo.render.mirth.api;

public class IHotSpotSwigJNI {
  public final static native double IHotSpot_getX(long cPtr, IHotSpot self);
  public final static native int IHotSpot_getXUnit(long cPtr, IHotSpot self);
  public final static native void IHotSpot_setX(long cPtr, IHotSpot self, double x, int units);
  public final static native double IHotSpot_getY(long cPtr, IHotSpot self);
  public final static native int IHotSpot_getYUnit(long cPtr, IHotSpot self);
  public final static native void IHotSpot_setY(long cPtr, IHotSpot self, double y, int units);
  public final static native void IHotSpot_set(long cPtr, IHotSpot self, double x, int xUnits, double y, int yUnits);
  /**
   * value and unit are native addresses of output holders, and zero means none.
   */
  public final static native void IHotSpot_get(long cPtr, IHotSpot self, long value, long unit);
  public final static native long new_IHotSpot();
  /**
   * mem_own tells the native side whether Java owns the object; IHotSpot passes true for
   * weak_global.
   */
  public final static native void IHotSpot_director_connect(IHotSpot obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IHotSpot_change_ownership(IHotSpot obj, long cptr, boolean take_or_release);

  /**
   * Called from native code; the virtual call means a subclass override of getX runs.
   */
  public static double SwigDirector_IHotSpot_getX(IHotSpot self) {
    return self.getX();
  }

  public static int SwigDirector_IHotSpot_getXUnit(IHotSpot self) {
    return self.getXUnit();
  }

  public static void SwigDirector_IHotSpot_setX(IHotSpot self, double x, int units) {
    self.setX(x, units);
  }

  public static double SwigDirector_IHotSpot_getY(IHotSpot self) {
    return self.getY();
  }

  public static int SwigDirector_IHotSpot_getYUnit(IHotSpot self) {
    return self.getYUnit();
  }

  public static void SwigDirector_IHotSpot_setY(IHotSpot self, double y, int units) {
    self.setY(y, units);
  }

  public static void SwigDirector_IHotSpot_set(IHotSpot self, double x, int xUnits, double y, int yUnits) {
    self.set(x, xUnits, y, yUnits);
  }

  public static void SwigDirector_IHotSpot_get(IHotSpot self, long value, long unit) {
    // Wraps each nonzero address in a new holder and turns a zero address into null before calling
    // get.
    self.get((value == 0) ? null : new SWIGTYPE_p_double(value), (unit == 0) ? null : new SWIGTYPE_p_mirth__api__kml__Unit(unit));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
