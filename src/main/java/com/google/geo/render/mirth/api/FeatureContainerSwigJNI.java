/*
 * Declares the JNI entry points behind FeatureContainer and IFeatureContainerVisitor. It also
 * holds the static callbacks that native code uses to deliver visited features to a Java visitor.
 * Most native methods take a raw address followed by the Java wrapper that owns it. The static
 * initializer runs swig_module_init when the class is first loaded, before any method here is
 * used. During a visit, native code calls a SwigDirector callback with a raw address, and the
 * callback wraps it in the matching delegate without ownership before calling the visitor's visit
 * overload.
 */
package com.google.geo.render.mirth.api;

public class FeatureContainerSwigJNI {

  /**
   * Turns a FeatureContainer address into the address of its ObjectContainer base.
   * FeatureContainer's constructor uses it.
   */
  public static final native long FeatureContainer_SWIGUpcast(long jarg1);

  /**
   * The ID and Index lookups feed owning SmartPtrFeature wrappers. The two Ptr lookups return a
   * plain address that the Java caller turns into null when it is 0.
   */
  public static final native long FeatureContainer_getElementByID(long jarg1, FeatureContainer jarg1_, String jarg2);

  public static final native long FeatureContainer_getElementByIndex(long jarg1, FeatureContainer jarg1_, long jarg2);

  public static final native long FeatureContainer_getElementByIDPtr(long jarg1, FeatureContainer jarg1_, String jarg2);

  public static final native long FeatureContainer_getElementByIndexPtr(long jarg1, FeatureContainer jarg1_, long jarg2);

  public static final native void FeatureContainer_applyVisitor(long jarg1, FeatureContainer jarg1_, long jarg2, IFeatureContainerVisitor jarg2_);

  public static final native long new_IFeatureContainerVisitor();

  public static final native void IFeatureContainerVisitor_change_ownership(IFeatureContainerVisitor obj, long cptr, boolean take_or_release);

  /**
   * Links a Java visitor object to its native counterpart so that native calls can reach the
   * SwigDirector callbacks below.
   */
  public static final native void IFeatureContainerVisitor_director_connect(IFeatureContainerVisitor obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * The suffix number selects the delegate type, 0 through 7 in the same order as the plain visit
   * methods and the callbacks: Document, Folder, GroundOverlay, NetworkLink, PhotoOverlay,
   * Placemark, ScreenOverlay, Tour.
   */
  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_0(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, DocumentDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_1(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, FolderDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_2(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, GroundOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_3(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, NetworkLinkDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_4(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, PhotoOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_5(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, PlacemarkDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_6(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, ScreenOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_7(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, TourDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_0(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, DocumentDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_1(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, FolderDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_2(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, GroundOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_3(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, NetworkLinkDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_4(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, PhotoOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_5(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, PlacemarkDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_6(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, ScreenOverlayDelegate jarg2_);

  public static final native void IFeatureContainerVisitor_visit__SWIG_7(long jarg1, IFeatureContainerVisitor jarg1_, long jarg2, TourDelegate jarg2_);

  private static final native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * Native code calls this with the visitor and a raw address. The delegate is built with false,
   * so deleting or finalizing it leaves the native document alone. The delegate's static type
   * picks the matching Java visit overload.
   */
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_0(IFeatureContainerVisitor self, long ko) {
    self.visit(new DocumentDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_1(IFeatureContainerVisitor self, long ko) {
    self.visit(new FolderDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_2(IFeatureContainerVisitor self, long ko) {
    self.visit(new GroundOverlayDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_3(IFeatureContainerVisitor self, long ko) {
    self.visit(new NetworkLinkDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_4(IFeatureContainerVisitor self, long ko) {
    self.visit(new PhotoOverlayDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_5(IFeatureContainerVisitor self, long ko) {
    self.visit(new PlacemarkDelegate(ko, false));
  }
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_6(IFeatureContainerVisitor self, long ko) {
    self.visit(new ScreenOverlayDelegate(ko, false));
  }
  /**
   * Index 7 maps to TourDelegate, matching visit__SWIG_7 above. A visitor that does not override
   * the tour overload gets whatever IFeatureContainerVisitor defines for it.
   */
  public static void SwigDirector_IFeatureContainerVisitor_visit__SWIG_7(IFeatureContainerVisitor self, long ko) {
    self.visit(new TourDelegate(ko, false));
  }
}
