/*
 * Declares the native functions behind TourPlayer and its observer interface, and holds the three
 * static callbacks that forward native observer events to a Java ITourPlayerObserver. Player
 * functions take the player pointer plus its wrapper, and observer functions take the observer
 * pointer plus its wrapper. The director_connect and change_ownership calls tie a Java observer to
 * its native counterpart and decide which side frees it.
 */
package com.google.geo.render.mirth.api;

public class TourPlayerSwigJNI {

  static {
    swig_module_init();
  }


  /**
   * The observer travels as both its raw address and its Java wrapper.
   */
  public final static native void TourPlayer_setObserver(long jarg1, TourPlayer jarg1_, long jarg2, ITourPlayerObserver jarg2_);

  public final static native void TourPlayer_resetObserver(long jarg1, TourPlayer jarg1_);

  public final static native float TourPlayer_getCurrentTime(long jarg1, TourPlayer jarg1_);

  public final static native float TourPlayer_getDuration(long jarg1, TourPlayer jarg1_);

  public final static native void TourPlayer_play(long jarg1, TourPlayer jarg1_);

  public final static native void TourPlayer_pause(long jarg1, TourPlayer jarg1_);

  public final static native void TourPlayer_setCurrentTime(long jarg1, TourPlayer jarg1_, float jarg2);

  public final static native void TourPlayer_restartFromBeginning(long jarg1, TourPlayer jarg1_);

  public final static native void TourPlayer_setTour(long jarg1, TourPlayer jarg1_, long jarg2, SmartPtrTour jarg2_);

  public final static native boolean TourPlayer_isActive(long jarg1, TourPlayer jarg1_);

  /**
   * Creates the native observer that a Java ITourPlayerObserver is connected to.
   */
  public final static native long new_ITourPlayerObserver();

  public final static native void delete_ITourPlayerObserver(long jarg1);

  public final static native void ITourPlayerObserver_director_connect(ITourPlayerObserver obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void ITourPlayerObserver_change_ownership(ITourPlayerObserver obj, long cptr, boolean take_or_release);

  /**
   * Invokes the native onTourStarted with an int, the same value the director below passes to Java
   * as nbFly.
   */
  public final static native void ITourPlayerObserver_onTourStarted(long jarg1, ITourPlayerObserver jarg1_, int jarg2);

  public final static native void ITourPlayerObserver_onTourStopped(long jarg1, ITourPlayerObserver jarg1_);

  public final static native void ITourPlayerObserver_onTourDismissed(long jarg1, ITourPlayerObserver jarg1_);

  /**
   * The SwigExplicit forms run the base observer behaviour directly, bypassing any Java override.
   */
  public final static native void ITourPlayerObserver_onTourStartedSwigExplicitITourPlayerObserver(long jarg1, ITourPlayerObserver jarg1_, int jarg2);

  public final static native void ITourPlayerObserver_onTourStoppedSwigExplicitITourPlayerObserver(long jarg1, ITourPlayerObserver jarg1_);

  public final static native void ITourPlayerObserver_onTourDismissedSwigExplicitITourPlayerObserver(long jarg1, ITourPlayerObserver jarg1_);

  /**
   * Native-to-Java bridge that forwards nbFly unchanged to the Java observer's onTourStarted.
   */
  public static void SwigDirector_ITourPlayerObserver_onTourStarted(ITourPlayerObserver self, int nbFly) {
    self.onTourStarted(nbFly);
  }

  public static void SwigDirector_ITourPlayerObserver_onTourStopped(ITourPlayerObserver self) {
    self.onTourStopped();
  }

  public static void SwigDirector_ITourPlayerObserver_onTourDismissed(ITourPlayerObserver self) {
    self.onTourDismissed();
  }

  /**
   * Run from the static block when the class first loads.
   */
  private final static native void swig_module_init();


}
