/*
 * Declares the static native entry points behind KmlFactory, KmlFactoryCallbackError and the
 * IKmlFactoryCallback director, plus two static methods that native code calls to reach Java. Each
 * instance call takes the receiver's native address followed by its Java wrapper, and every
 * wrapper argument is likewise a long address plus the object. Methods returning long hand back a
 * native address for the caller to wrap. The static initializer runs swig_module_init when the
 * class is first initialized, so the native library must already be loaded or initialization fails
 * with UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

public class KmlFactorySwigJNI {

  public final static native void delete_IKmlFactoryCallback(long jarg1);
  public final static native void IKmlFactoryCallback_onFailure(long jarg1, IKmlFactoryCallback jarg1_, long jarg2, KmlFactoryCallbackError jarg2_);
  /**
   * The SwigExplicit variants call the native base implementation directly rather than dispatching
   * virtually, so a Java override that defers to its superclass does not loop back into itself.
   */
  public final static native void IKmlFactoryCallback_onFailureSwigExplicitIKmlFactoryCallback(long jarg1, IKmlFactoryCallback jarg1_, long jarg2, KmlFactoryCallbackError jarg2_);
  public final static native void IKmlFactoryCallback_onSuccess(long jarg1, IKmlFactoryCallback jarg1_, long jarg2, FeatureDelegate jarg2_);
  public final static native void IKmlFactoryCallback_onSuccessSwigExplicitIKmlFactoryCallback(long jarg1, IKmlFactoryCallback jarg1_, long jarg2, FeatureDelegate jarg2_);
  public final static native long new_IKmlFactoryCallback();
  /**
   * Links the Java callback object to its native director at cptr, with the ownership and
   * reference flags chosen by the caller.
   */
  public final static native void IKmlFactoryCallback_director_connect(IKmlFactoryCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Takes the same object and address after connection; the boolean picks the direction of the
   * ownership change.
   */
  public final static native void IKmlFactoryCallback_change_ownership(IKmlFactoryCallback obj, long cptr, boolean take_or_release);
  public final static native void delete_KmlFactoryCallbackError(long jarg1);
  public final static native String KmlFactoryCallbackError_getMessage(long jarg1, KmlFactoryCallbackError jarg1_);
  public final static native long new_KmlFactoryCallbackError();
  /**
   * Results are raw native addresses; KmlFactory wraps each in an owning SmartPtr without checking
   * for 0.
   */
  public final static native long KmlFactory_parseKml(long jarg1, KmlFactory jarg1_, long jarg2, IBuffer jarg2_, String jarg3);
  public final static native long KmlFactory_createLookAt(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createCamera(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLatLonBox(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLatLonAltBox(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLod(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createRegion(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createPoint(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLineString(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createWideLineString(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLinearRing(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createWideLinearRing(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createPolygon(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createPlacemark(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createStyle(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createStyleMap(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createScale(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLocation(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createOrientation(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createNetworkLink(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createLink(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createIcon(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createScreenOverlay(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createGroundOverlay(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createPhotoOverlay(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createModel(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createMultiGeometry(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createFolder(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createDocument(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createTimeSpan(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createTimeStamp(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_createImagePyramid(long jarg1, KmlFactory jarg1_, String jarg2);
  public final static native long KmlFactory_generateTour(long jarg1, KmlFactory jarg1_, long jarg2, SmartPtrFeature jarg2_);
  public final static native long KmlFactory_createKmlDeferrer(long jarg1, KmlFactory jarg1_);
  public final static native void KmlFactory_loadKmlBytes(long jarg1, KmlFactory jarg1_, String jarg2, long jarg3, IBuffer jarg3_, long jarg4, IKmlFactoryCallback jarg4_);
  public final static native void KmlFactory_loadKmlUrl(long jarg1, KmlFactory jarg1_, String jarg2, long jarg3, IKmlFactoryCallback jarg3_);

  /**
   * Native code reaches the Java onSuccess through here; the feature address is wrapped with
   * ownership false, so this wrapper does not take ownership of the native feature.
   */
  public static void SwigDirector_IKmlFactoryCallback_onSuccess(IKmlFactoryCallback jself, long feature) {
    jself.onSuccess(new FeatureDelegate(feature, false));
  }

  /**
   * The error wrapper is built non-owning, so its delete() and finalize() only zero the pointer
   * and never call delete_KmlFactoryCallbackError.
   */
  public static void SwigDirector_IKmlFactoryCallback_onFailure(IKmlFactoryCallback jself, long error) {
    jself.onFailure(new KmlFactoryCallbackError(error, false));
  }

  private static native void swig_module_init();
  static {
    swig_module_init();
  }
}
