/*
 * Declares the native entry points behind the time-primitive container and its visitor, and holds
 * the two Java callbacks that native code uses to reach a Java visitor. Each native method takes a
 * raw pointer together with the Java wrapper that holds it. The static block runs swig_module_init
 * when the class is first loaded, and the JVM finishes that step before any static method here can
 * run.
 */
package com.google.geo.render.mirth.api;

public class TimePrimitiveContainerSwigJNI {

  static {
    swig_module_init();
  }

  /**
   * Returns the base-type pointer for a container pointer, in the same way the SWIGUpcast calls in
   * the wrapper constructors below supply the superclass part.
   */
  public final static native long TimePrimitiveContainer_SWIGUpcast(long jarg1);

  public final static native long TimePrimitiveContainer_getElementByID(long jarg1, TimePrimitiveContainer jarg1_, String jarg2);

  public final static native void TimePrimitiveContainer_applyVisitor(long jarg1, TimePrimitiveContainer jarg1_, long jarg2, ITimePrimitiveContainerVisitor jarg2_);

  public final static native long new_ITimePrimitiveContainerVisitor();

  public final static native void delete_ITimePrimitiveContainerVisitor(long jarg1);

  public final static native void ITimePrimitiveContainerVisitor_director_connect(ITimePrimitiveContainerVisitor obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void ITimePrimitiveContainerVisitor_change_ownership(ITimePrimitiveContainerVisitor obj, long cptr, boolean take_or_release);

  public final static native void ITimePrimitiveContainerVisitor_visit__SWIG_0(long jarg1, ITimePrimitiveContainerVisitor jarg1_, long jarg2, TimeStampDelegate jarg2_);

  public final static native void ITimePrimitiveContainerVisitor_visit__SWIG_1(long jarg1, ITimePrimitiveContainerVisitor jarg1_, long jarg2, TimeSpanDelegate jarg2_);

  /**
   * The SwigExplicit variants run the base implementation directly, so a Java override can reach
   * the default behaviour without being dispatched back into itself.
   */
  public final static native void ITimePrimitiveContainerVisitor_visitSwigExplicitITimePrimitiveContainerVisitor__SWIG_0(long jarg1, ITimePrimitiveContainerVisitor jarg1_, long jarg2, TimeStampDelegate jarg2_);

  public final static native void ITimePrimitiveContainerVisitor_visitSwigExplicitITimePrimitiveContainerVisitor__SWIG_1(long jarg1, ITimePrimitiveContainerVisitor jarg1_, long jarg2, TimeSpanDelegate jarg2_);

  /**
   * Native code calls this when a visitor meets a time stamp; the wrapper is built with ownership
   * false, so its delete only zeroes the pointer and never frees the borrowed native object.
   */
  public static void SwigDirector_ITimePrimitiveContainerVisitor_visit__SWIG_0(ITimePrimitiveContainerVisitor self, long ts) {
    self.visit(new TimeStampDelegate(ts, false));
  }

  /**
   * Same as above for time spans, using TimeSpanDelegate with ownership false.
   */
  public static void SwigDirector_ITimePrimitiveContainerVisitor_visit__SWIG_1(ITimePrimitiveContainerVisitor self, long ts) {
    self.visit(new TimeSpanDelegate(ts, false));
  }

  private final static native void swig_module_init();
}
