/*
 * Declares the native functions behind Time (available image dates, the active time primitive, the
 * historical imagery switch and an observer) plus the callbacks through which native code notifies
 * a Java ITimeObserver. setObserver hands over an observer and resetObserver clears it, and the
 * four SwigDirector methods forward native notifications to the connected Java object.
 * swig_module_init runs in the static block when the class loads, before any of these methods can
 * be called.
 */
package com.google.geo.render.mirth.api;

public class TimeSwigJNI {

  static {
    swig_module_init();
  }

  /**
   * Returns a raw native pointer; the caller has to wrap it in a Java type.
   */
  public final static native long Time_getAvailableImageDates(long jarg1, Time jarg1_);

  /**
   * The primitive crosses as a smart pointer, passed both as its raw address and as its Java
   * wrapper.
   */
  public final static native void Time_setTimePrimitive(long jarg1, Time jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);

  public final static native long Time_getTimePrimitive(long jarg1, Time jarg1_);

  public final static native void Time_setHistoricalImageryState(long jarg1, Time jarg1_, boolean jarg2);

  public final static native boolean Time_getHistoricalImageryState(long jarg1, Time jarg1_);

  public final static native void Time_setObserver(long jarg1, Time jarg1_, long jarg2, ITimeObserver jarg2_);

  public final static native void Time_resetObserver(long jarg1, Time jarg1_);

  public final static native long new_ITimeObserver();

  /**
   * Links a Java observer to its native counterpart; mem_own decides which side frees the native
   * object, and weak_global decides whether the native side holds the Java object weakly.
   */
  public final static native void ITimeObserver_director_connect(ITimeObserver obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void ITimeObserver_change_ownership(ITimeObserver obj, long cptr, boolean take_or_release);

  public final static native void ITimeObserver_onHistoricalImageryAvailable(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryDisabled(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryReady(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryFailed(long jarg1, ITimeObserver jarg1_);

  /**
   * The SwigExplicit forms call the base implementation directly, so a Java override can call up
   * to the default without looping back through the director.
   */
  public final static native void ITimeObserver_onHistoricalImageryAvailableSwigExplicitITimeObserver(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryDisabledSwigExplicitITimeObserver(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryReadySwigExplicitITimeObserver(long jarg1, ITimeObserver jarg1_);

  public final static native void ITimeObserver_onHistoricalImageryFailedSwigExplicitITimeObserver(long jarg1, ITimeObserver jarg1_);

  /**
   * Native-to-Java callback: invokes the override on the connected observer, and no arguments need
   * converting.
   */
  public static void SwigDirector_ITimeObserver_onHistoricalImageryReady(ITimeObserver self) {
    self.onHistoricalImageryReady();
  }

  public static void SwigDirector_ITimeObserver_onHistoricalImageryFailed(ITimeObserver self) {
    self.onHistoricalImageryFailed();
  }

  public static void SwigDirector_ITimeObserver_onHistoricalImageryAvailable(ITimeObserver self) {
    self.onHistoricalImageryAvailable();
  }

  public static void SwigDirector_ITimeObserver_onHistoricalImageryDisabled(ITimeObserver self) {
    self.onHistoricalImageryDisabled();
  }

  private final static native void swig_module_init();
}
