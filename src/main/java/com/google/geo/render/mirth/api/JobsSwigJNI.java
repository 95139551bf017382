/*
 * Declares the native entry points behind Jobs and IJob, plus static forwarders that call an
 * IJob's own methods. The static block runs swig_module_init once, when the class is first
 * initialised, so it comes before any other static call made through this class. Calls on an
 * existing object pass its long address together with its Java wrapper.
 */
package com.google.geo.render.mirth.api;

public class JobsSwigJNI {
  public final static native void Jobs_addJob(long jarg1, Jobs jarg1_,
      int jarg2, long jarg3, IJob jarg3_);

  public final static native void Jobs_cancelJob(long jarg1, Jobs jarg1_,
      long jarg2, IJob jarg2_);

  public final static native void Jobs_cancelAllJobs(long jarg1, Jobs jarg1_);

  public final static native void IJob_run(long jarg1, IJob jarg1_);

  public final static native void IJob_onCancel(long jarg1, IJob jarg1_);

  /**
   * Has the same signature as IJob_onCancel; onFinish is paired the same way, while run has no
   * such twin.
   */
  public final static native void IJob_onCancelSwigExplicitIJob(long jarg1, IJob jarg1_);

  public final static native void IJob_onFinish(long jarg1, IJob jarg1_);

  public final static native void IJob_onFinishSwigExplicitIJob(long jarg1, IJob jarg1_);

  public final static native long new_IJob();

  public final static native long IJob_SWIGUpcast(long jarg1);

  public final static native void IJob_director_connect(IJob obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void IJob_change_ownership(IJob obj, long cptr, boolean take_or_release);

  /**
   * Each SwigDirector method below takes an IJob and calls the matching instance method, so a
   * subclass override is what actually runs.
   */
  public static void SwigDirector_IJob_destroy(IJob jarg1) {
    ((IJob) jarg1).destroy();
  }

  public static void SwigDirector_IJob_run(IJob jarg1) {
    ((IJob) jarg1).run();
  }

  public static void SwigDirector_IJob_onCancel(IJob jarg1) {
    ((IJob) jarg1).onCancel();
  }

  public static void SwigDirector_IJob_onFinish(IJob jarg1) {
    ((IJob) jarg1).onFinish();
  }


  static {
    swig_module_init();
  }

  private final static native void swig_module_init();
}
