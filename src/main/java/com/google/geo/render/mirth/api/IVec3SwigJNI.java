/*
 * Carries calls between IVec3 and native code. The native declarations run the vector operations
 * on a given pointer, while the SwigDirector_ methods are entered from native code and forward to
 * the methods of a linked Java IVec3 object. The static block initializes the module when the
 * class is first initialized.
 */
package com.google.geo.render.mirth.api;

public class IVec3SwigJNI {
  
  public static double SwigDirector_IVec3_getX(IVec3 self) {
    return self.getX();
  }

  public static void SwigDirector_IVec3_setX(IVec3 self, double x) {
    self.setX(x);
  }

  public static double SwigDirector_IVec3_getY(IVec3 self) {
    return self.getY();
  }

  public static void SwigDirector_IVec3_setY(IVec3 self, double y) {
    self.setY(y);
  }

  public static double SwigDirector_IVec3_getZ(IVec3 self) {
    return self.getZ();
  }

  public static void SwigDirector_IVec3_setZ(IVec3 self, double z) {
    self.setZ(z);
  }

  public static void SwigDirector_IVec3_set(IVec3 self, double x, double y, double z) {
    self.set(x, y, z);
  }

  /**
   * A zero native address is passed on as null rather than wrapped.
   */
  public static void SwigDirector_IVec3_get(IVec3 self, long out) {
    self.get((out == 0) ? null : new SWIGTYPE_p_double(out));
  }

  public final static native double IVec3_getX(long jarg1, IVec3 jarg1_);
  public final static native void IVec3_setX(long jarg1, IVec3 jarg1_, double jarg2);
  public final static native double IVec3_getY(long jarg1, IVec3 jarg1_);
  public final static native void IVec3_setY(long jarg1, IVec3 jarg1_, double jarg2);
  public final static native double IVec3_getZ(long jarg1, IVec3 jarg1_);
  public final static native void IVec3_setZ(long jarg1, IVec3 jarg1_, double jarg2);
  /**
   * The three doubles are the x, y and z values, in the order set receives them.
   */
  public final static native void IVec3_set(long jarg1, IVec3 jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void IVec3_get(long jarg1, IVec3 jarg1_, long jarg2);
  public final static native long new_IVec3();
  /**
   * Links a Java IVec3 to its native counterpart; mem_own reports Java ownership and weak_global
   * selects the reference kind.
   */
  public final static native void IVec3_director_connect(IVec3 obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IVec3_change_ownership(IVec3 obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();
  
}
