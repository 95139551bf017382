/*
 * Holds the native bindings for View, ViewVisibleArea and IViewObserver, plus the callbacks that
 * native code uses to reach Java observers. Java-to-native calls take the raw pointer first and
 * the wrapper after it. Each observer event has a plain variant and a SwigExplicitIViewObserver
 * variant. The static SwigDirector methods forward events fired by native code to the Java
 * observer's overrides. swig_module_init runs when the class loads.
 */
package com.google.geo.render.mirth.api;

public class ViewSwigJNI {
  /**
   * The visible-area setters take floats. set receives left, right, bottom and top in that order,
   * matching ViewVisibleArea.set.
   */
  public final static native void ViewVisibleArea_setLeft(long jarg1, ViewVisibleArea jarg1_, float jarg2);
  public final static native void ViewVisibleArea_setRight(long jarg1, ViewVisibleArea jarg1_, float jarg2);
  public final static native void ViewVisibleArea_setBottom(long jarg1, ViewVisibleArea jarg1_, float jarg2);
  public final static native void ViewVisibleArea_setTop(long jarg1, ViewVisibleArea jarg1_, float jarg2);
  public final static native void ViewVisibleArea_set(long jarg1, ViewVisibleArea jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native float ViewVisibleArea_getLeft(long jarg1, ViewVisibleArea jarg1_);
  public final static native float ViewVisibleArea_getRight(long jarg1, ViewVisibleArea jarg1_);
  public final static native float ViewVisibleArea_getBottom(long jarg1, ViewVisibleArea jarg1_);
  public final static native float ViewVisibleArea_getTop(long jarg1, ViewVisibleArea jarg1_);
  /**
   * Registering an observer passes both the raw pointer and the Java observer. getObserver returns
   * only a pointer, which View wraps again.
   */
  public final static native void View_setObserver(long jarg1, View jarg1_, long jarg2, IViewObserver jarg2_);
  public final static native long View_getObserver(long jarg1, View jarg1_);
  public final static native void View_resetObserver(long jarg1, View jarg1_);
  /**
   * director_connect links a Java IViewObserver to the native object made by new_IViewObserver, so
   * that native events reach the SwigDirector methods. change_ownership moves ownership of that
   * native object between the two sides, according to take_or_release.
   */
  public final static native void IViewObserver_director_connect(IViewObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IViewObserver_change_ownership(IViewObserver obj, long cptr, boolean take_or_release);
  public final static native long new_IViewObserver();

  /**
   * The SwigExplicitIViewObserver variants call the base implementation directly instead of
   * dispatching virtually. A Java subclass uses them to get the default behaviour without looping
   * back into its own override.
   */
  public final static native void IViewObserver_onStartMoving(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onStartMovingSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onMoving(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onMovingSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onStopMoving(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onStopMovingSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onArrived(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onArrivedSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onBeginStream(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onBeginStreamSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onUpdateStream(long jarg1, IViewObserver jarg1_, long jarg2);
  public final static native void IViewObserver_onUpdateStreamSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_, long jarg2);
  public final static native void IViewObserver_onEndStream(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onEndStreamSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_);
  public final static native void IViewObserver_onEndPrefetch(long jarg1, IViewObserver jarg1_, int jarg2);
  public final static native void IViewObserver_onEndPrefetchSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_, int jarg2);
  /**
   * The balloon event carries a feature pointer with its FeatureDelegate wrapper, plus a
   * visibility flag.
   */
  public final static native void IViewObserver_onBalloonVisibilityChanged(long jarg1, IViewObserver jarg1_, long jarg2, FeatureDelegate jarg2_, boolean jarg3);
  public final static native void IViewObserver_onBalloonVisibilityChangedSwigExplicitIViewObserver(long jarg1, IViewObserver jarg1_, long jarg2, FeatureDelegate jarg2_, boolean jarg3);
  public final static native void View_setViewInDegreesAndMeters(long jarg1, View jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, boolean jarg9);
  public final static native void View_setAbstractView__SWIG_0(long jarg1, View jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native void View_setAbstractView__SWIG_1(long jarg1, View jarg1_, long jarg2, SmartPtrAbstractView jarg2_, double jarg3);
  public final static native int View_prefetchAbstractView(long jarg1, View jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native void View_cancelPrefetchRequest(long jarg1, View jarg1_, int jarg2);
  public final static native long View_copyAsCamera(long jarg1, View jarg1_, String jarg2, int jarg3);
  public final static native long View_copyAsLookAt(long jarg1, View jarg1_, String jarg2, int jarg3);
  public final static native void View_zoomTo(long jarg1, View jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  /**
   * getLatLonBox, copyAsCamera and copyAsLookAt return raw smart-pointer handles, which View wraps
   * with ownership.
   */
  public final static native long View_getLatLonBox(long jarg1, View jarg1_, String jarg2);
  public final static native void View_getHeadingAndTiltAtPixel(long jarg1, View jarg1_, double jarg2, double jarg3, long jarg4, IVec2 jarg4_);
  public final static native boolean View_getPixelAtHeadingAndTilt(long jarg1, View jarg1_, double jarg2, double jarg3, long jarg4, IVec2 jarg4_);
  public final static native boolean View_raycast(long jarg1, View jarg1_, double jarg2, double jarg3, long jarg4, ICoord jarg4_);
  public final static native void View_project(long jarg1, View jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, long jarg6, IVec2 jarg6_);
  public final static native double View_getFovX(long jarg1, View jarg1_);
  public final static native double View_getFovY(long jarg1, View jarg1_);
  public final static native void View_setFov(long jarg1, View jarg1_, double jarg2, double jarg3);
  public final static native double View_getNearPlane(long jarg1, View jarg1_);
  public final static native double View_getFarPlane(long jarg1, View jarg1_);
  public final static native long View_getVisibleArea(long jarg1, View jarg1_);
  public final static native void View_setSunFollowTime(long jarg1, View jarg1_, boolean jarg2, float jarg3);
  /**
   * The last argument is the raw pointer taken from a SWIGTYPE_p_double. View turns a zero return
   * into null.
   */
  public final static native long View_createFlyToAnimation(long jarg1, View jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, boolean jarg8, long jarg9);

  /**
   * Native-to-Java callbacks: each receives the Java observer and passes the event unchanged to
   * the matching overridable method.
   */
  public static void SwigDirector_IViewObserver_onStartMoving(IViewObserver self) {
     self.onStartMoving();
  }
  public static void SwigDirector_IViewObserver_onMoving(IViewObserver self) {
     self.onMoving();
  }
  public static void SwigDirector_IViewObserver_onStopMoving(IViewObserver self) {
     self.onStopMoving();
  }
  public static void SwigDirector_IViewObserver_onArrived(IViewObserver self) {
     self.onArrived();
  }
  public static void SwigDirector_IViewObserver_onBeginStream(IViewObserver self) {
     self.onBeginStream();
  }
  /**
   * The stream handle reaches the observer as a raw long, without a wrapper.
   */
  public static void SwigDirector_IViewObserver_onUpdateStream(IViewObserver self, long stream) {
     self.onUpdateStream(stream);
  }
  public static void SwigDirector_IViewObserver_onEndStream(IViewObserver self) {
     self.onEndStream();
  }
  public static void SwigDirector_IViewObserver_onEndPrefetch(IViewObserver self, int requestId) {
     self.onEndPrefetch(requestId);
  }
  /**
   * The native feature pointer is wrapped in a new FeatureDelegate without ownership on every
   * event, so observers get a fresh object for each call.
   */
  public static void SwigDirector_IViewObserver_onBalloonVisibilityChanged(IViewObserver self, long feature, boolean visible) {
    self.onBalloonVisibilityChanged(new FeatureDelegate(feature, false), visible);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
