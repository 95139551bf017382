/*
 * Carries calls between IVec2 and native code: the native methods run the vector operations, and
 * the SwigDirector_ methods let native code invoke the methods of a linked Java IVec2 object. The
 * static block initializes the module when the class is first initialized.
 */
package com.google.geo.render.mirth.api;

public class IVec2SwigJNI {

  public static double SwigDirector_IVec2_getX(IVec2 self) {
    return self.getX();
  }

  public static void SwigDirector_IVec2_setX(IVec2 self, double x) {
    self.setX(x);
  }

  public static double SwigDirector_IVec2_getY(IVec2 self) {
    return self.getY();
  }

  public static void SwigDirector_IVec2_setY(IVec2 self, double y) {
    self.setY(y);
  }

  public static void SwigDirector_IVec2_set(IVec2 self, double x, double y) {
    self.set(x, y);
  }

  /**
   * A zero native address becomes null rather than a wrapper around address 0, so the Java method
   * sees an absent buffer as null.
   */
  public static void SwigDirector_IVec2_get(IVec2 self, long out) {
    self.get((out == 0) ? null : new SWIGTYPE_p_double(out));
  }

  public final static native double IVec2_getX(long jarg1, IVec2 jarg1_);
  public final static native void IVec2_setX(long jarg1, IVec2 jarg1_, double jarg2);
  public final static native double IVec2_getY(long jarg1, IVec2 jarg1_);
  public final static native void IVec2_setY(long jarg1, IVec2 jarg1_, double jarg2);
  public final static native void IVec2_set(long jarg1, IVec2 jarg1_, double jarg2, double jarg3);
  public final static native void IVec2_get(long jarg1, IVec2 jarg1_, long jarg2);
  /**
   * Returns the address of a new native vector; IVec2's protected constructor takes ownership of
   * it.
   */
  public final static native long new_IVec2();
  public final static native void IVec2_director_connect(IVec2 obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IVec2_change_ownership(IVec2 obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();
  
}
