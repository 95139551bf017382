/*
 * Declares the native side of a visitor whose visit method can be overridden in Java:
 * construction, destruction, ownership transfer, linking the Java object to native dispatch, and
 * the two visit calls.
 */
package com.google.geo.render.mirth.api;

public class LinearRingContainerVisitorSwigJNI {
  public final static native long new_ILinearRingContainerVisitor();
  public final static native void delete_ILinearRingContainerVisitor(long jarg1);
  public final static native void ILinearRingContainerVisitor_change_ownership(ILinearRingContainerVisitor obj, long cptr, boolean take_or_release);
  public final static native void ILinearRingContainerVisitor_director_connect(ILinearRingContainerVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ILinearRingContainerVisitor_visit(long jarg1, ILinearRingContainerVisitor jarg1_, long jarg2, LinearRingDelegate jarg2_);
  /**
   * Calls the base visit implementation directly, without dispatching back into Java.
   */
  public final static native void ILinearRingContainerVisitor_visitSwigExplicitILinearRingContainerVisitor(long jarg1, ILinearRingContainerVisitor jarg1_, long jarg2, LinearRingDelegate jarg2_);
  private final static native void swig_module_init();
  static {
    // Runs native module setup once, when the class is first initialized, before any callback can
    // reach it.
    swig_module_init();
  }

  // Called from native code to dispatch visit() to the Java visitor.
  public static void SwigDirector_ILinearRingContainerVisitor_visit(ILinearRingContainerVisitor self, long jarg1) {
      // The delegate is built as non-owning, so its finalizer never frees the native ring that was
      // passed in.
      self.visit(new LinearRingDelegate(jarg1, false));
  }

}
