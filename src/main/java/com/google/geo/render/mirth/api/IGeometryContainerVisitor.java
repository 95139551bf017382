/*
 * Java side of a native geometry-container visitor, with one visit overload per geometry delegate
 * type. Each overload sends the visitor's native address, this object, and the delegate's address
 * and reference to its own native entry. The constructor creates the native visitor and links it
 * to this object; no ownership flag is kept.
 */
package com.google.geo.render.mirth.api;

public class IGeometryContainerVisitor {
  /**
   * Native visitor address, set once in the constructor and never cleared by this class.
   */
  private long swigCPtr;

  /**
   * Creates the native visitor and connects it to this object, so native code calls back into the
   * visit overrides. delete() below never frees it, so this side does not own it.
   */
  public IGeometryContainerVisitor() {
    swigCPtr = GeometryContainerSwigJNI.new_IGeometryContainerVisitor();
    GeometryContainerSwigJNI.IGeometryContainerVisitor_director_connect(this, swigCPtr, false, true);
  }

  /**
   * Runs delete() when the object is collected; delete() has an empty body here, so collection
   * leaves the native visitor as it is.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
  }

  public void visit(LineStringDelegate lineString) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_0(swigCPtr, this, LineStringDelegate.getCPtr(lineString), lineString);
  }

  public void visit(LinearRingDelegate linearRing) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_1(swigCPtr, this, LinearRingDelegate.getCPtr(linearRing), linearRing);
  }

  public void visit(MultiGeometryDelegate multiGeometry) {
    // MultiGeometryDelegate and ModelDelegate give their addresses through getPointer rather than
    // getCPtr.
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_2(swigCPtr, this, MultiGeometryDelegate.getPointer(multiGeometry), multiGeometry);
  }

  public void visit(MultiTrackDelegate multiTrack) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_3(swigCPtr, this, MultiTrackDelegate.getCPtr(multiTrack), multiTrack);
  }

  public void visit(ModelDelegate model) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_4(swigCPtr, this, ModelDelegate.getPointer(model), model);
  }

  public void visit(PointDelegate point) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_5(swigCPtr, this, PointDelegate.getCPtr(point), point);
  }

  public void visit(PolygonDelegate polygon) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_6(swigCPtr, this, PolygonDelegate.getCPtr(polygon), polygon);
  }

  public void visit(TrackDelegate track) {
    GeometryContainerSwigJNI.IGeometryContainerVisitor_visit__SWIG_7(swigCPtr, this, TrackDelegate.getCPtr(track), track);
  }

  /**
   * Gives zero for a null visitor.
   */
  protected static long getCPtr(IGeometryContainerVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
