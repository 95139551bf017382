/*
 * Declares the JNI entry points for GeometryContainer and IGeometryContainerVisitor, plus the
 * static callbacks that native code uses during a visit. The static initializer runs
 * swig_module_init at class load. Each callback wraps the native geometry address in the delegate
 * type matching its suffix and calls the visitor's visit overload for that type.
 */
package com.google.geo.render.mirth.api;

public class GeometryContainerSwigJNI {

  /**
   * Maps a GeometryContainer address to its ObjectContainer base address, used by the
   * GeometryContainer constructor.
   */
  public static final native long GeometryContainer_SWIGUpcast(long jarg1);

  public static final native long GeometryContainer_getElementByID(long jarg1, GeometryContainer jarg1_, String jarg2);

  public static final native void GeometryContainer_applyVisitor(long jarg1, GeometryContainer jarg1_, long jarg2, IGeometryContainerVisitor jarg2_);

  public static final native void delete_IGeometryContainerVisitor(long jarg1);

  public static final native long new_IGeometryContainerVisitor();

  /**
   * Binds a Java visitor to its native counterpart. The two flags set memory ownership and whether
   * the Java reference is held weakly.
   */
  public static final native void IGeometryContainerVisitor_director_connect(IGeometryContainerVisitor obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Suffixes 0 through 7 map in order to LineString, LinearRing, MultiGeometry, MultiTrack, Model,
   * Point, Polygon and Track delegates, the same order the callbacks use.
   */
  public static final native void IGeometryContainerVisitor_visit__SWIG_0(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, LineStringDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_1(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, LinearRingDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_2(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, MultiGeometryDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_3(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, MultiTrackDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_4(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, ModelDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_5(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, PointDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_6(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, PolygonDelegate jarg2_);

  public static final native void IGeometryContainerVisitor_visit__SWIG_7(long jarg1, IGeometryContainerVisitor jarg1_, long jarg2, TrackDelegate jarg2_);

  private static final native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * Called from native code during a visit. The delegate is built with false, so deleting it never
   * frees the geometry the native side still holds.
   */
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_0(IGeometryContainerVisitor self, long geometry) {
    self.visit(new LineStringDelegate(geometry, false));
  }
  /**
   * Index 1 maps to LinearRingDelegate. Each callback keeps the same non-owning pattern as index
   * 0.
   */
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_1(IGeometryContainerVisitor self, long geometry) {
    self.visit(new LinearRingDelegate(geometry, false));
  }
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_2(IGeometryContainerVisitor self, long geometry) {
    self.visit(new MultiGeometryDelegate(geometry, false));
  }
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_3(IGeometryContainerVisitor self, long geometry) {
    self.visit(new MultiTrackDelegate(geometry, false));
  }
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_4(IGeometryContainerVisitor self, long geometry) {
    self.visit(new ModelDelegate(geometry, false));
  }
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_5(IGeometryContainerVisitor self, long geometry) {
    self.visit(new PointDelegate(geometry, false));
  }
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_6(IGeometryContainerVisitor self, long geometry) {
    self.visit(new PolygonDelegate(geometry, false));
  }
  /**
   * Index 7 maps to TrackDelegate, the last of the eight geometry types.
   */
  public static void SwigDirector_IGeometryContainerVisitor_visit__SWIG_7(IGeometryContainerVisitor self, long geometry) {
    self.visit(new TrackDelegate(geometry, false));
  }
}
