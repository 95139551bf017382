/*
 * Gives Java access to a native view. Every method passes the stored pointer and this wrapper to a
 * ViewSwigJNI call, covering observers, field of view, conversion between pixels and heading, tilt
 * or geographic points, fly-to animations and changes of view. Results come back in one of three
 * ways: as primitives, as values written into caller-supplied IVec2 or ICoord objects, or as new
 * wrappers. Observer, visible-area and animation wrappers are made without ownership, while box,
 * camera and look-at smart pointers are made with ownership.
 */
package com.google.geo.render.mirth.api;

/**
 * Handle to a native view.
 */
public
class View
{
 private boolean cMemOwn = false;
 private long cPtr = 0;

 protected View(long cObj, boolean cMemOwn) {
  this.cPtr = cObj;
  this.cMemOwn = cMemOwn;
 }

 /**
  * When cMemOwn is true, the flag is cleared before throwing, so a repeated delete passes the
  * check and clears cPtr instead.
  */
 public synchronized void delete() {
  if (cPtr!=0) {
   if (cMemOwn) {
    cMemOwn = false;
    throw new UnsupportedOperationException("C++ destructor does not have public access");
   }
   cPtr = 0;
  }
 }

 public void setObserver(IViewObserver observer) {
  ViewSwigJNI.View_setObserver(cPtr, this, IViewObserver.getPointer(observer), observer);
 }
 /**
  * A zero pointer means no observer and maps to null. Otherwise a new non-owning IViewObserver
  * wraps the native one, so the result is never the same Java object that was given to
  * setObserver.
  */
 public IViewObserver getObserver() {
  long observer = ViewSwigJNI.View_getObserver(cPtr, this);
  if (observer == 0) return null;
  else return new IViewObserver(observer, false);
 }
 public void resetObserver() {
  ViewSwigJNI.View_resetObserver(cPtr, this);
 }
 public SmartPtrLatLonBox getLatLonBox(String id) {
  return new SmartPtrLatLonBox(ViewSwigJNI.View_getLatLonBox(cPtr, this, id), true);
 }
 /**
  * The method returns nothing; the result is written into the supplied IVec2.
  */
 public void getHeadingAndTiltAtPixel(double x, double y, IVec2 heading) {
  ViewSwigJNI.View_getHeadingAndTiltAtPixel(cPtr, this, x, y, IVec2.getPointer(heading), heading);
 }

 public boolean getPixelAtHeadingAndTilt(double h, double t, IVec2 pixel) {
  return ViewSwigJNI.View_getPixelAtHeadingAndTilt(cPtr, this, h, t, IVec2.getPointer(pixel), pixel);
 }

 /**
  * The boolean comes straight from native code. The optional hit point is passed as both pointer
  * and wrapper so that native code can fill it in.
  */
 public boolean raycast(double sx, double sy, ICoord opt_hitPoint) {
  return ViewSwigJNI.View_raycast(cPtr, this, sx, sy, ICoord.getCPtr(opt_hitPoint), opt_hitPoint);
 }
 public void project(double px, double py, double opt_altitude, int opt_altitudeMode, IVec2 screenLoc) {
  ViewSwigJNI.View_project(cPtr, this, px, py, opt_altitude, opt_altitudeMode, IVec2.getPointer(screenLoc), screenLoc);
 }
 public double getFovX() {
  return ViewSwigJNI.View_getFovX(cPtr, this);
 }
 public double getFovY() {
  return ViewSwigJNI.View_getFovY(cPtr, this);
 }
 public void setFov(double fovx, double fovy) {
  ViewSwigJNI.View_setFov(cPtr, this, fovx, fovy);
 }
 public double getNearPlane() {
  return ViewSwigJNI.View_getNearPlane(cPtr, this);
 }
 public double getFarPlane() {
  return ViewSwigJNI.View_getFarPlane(cPtr, this);
 }
 public ViewVisibleArea getVisibleArea() {
  long area = ViewSwigJNI.View_getVisibleArea(cPtr, this);
  if (area == 0) return null;
  else return new ViewVisibleArea(area, false);
 }

 /**
  * A zero result becomes null; otherwise the animation is wrapped without ownership. newFocus is
  * passed only as its raw pointer.
  */
 public
 IAnimation createFlyToAnimation(double newHeading, double newTilt, double newRange,
     double newAltitude, double newLat, double newLon, boolean relHeading, SWIGTYPE_p_double newFocus) {
  long anim = ViewSwigJNI.View_createFlyToAnimation(cPtr, this, newHeading, newTilt, newRange,
      newAltitude, newLat, newLon, relHeading, SWIGTYPE_p_double.getCPtr(newFocus));
  if (anim == 0) return null;
  else return new IAnimation(anim, false);

 }

 public void setViewInDegreesAndMeters(double heading, double tilt, double roll,
     double range, double lat, double lon, double altitude, boolean applyNow) {
  ViewSwigJNI.View_setViewInDegreesAndMeters(cPtr, this, heading, tilt, roll, range,
      lat, lon, altitude, applyNow);
 }

 public void setAbstractView(SmartPtrAbstractView view) {
  ViewSwigJNI.View_setAbstractView__SWIG_0(cPtr, this, SmartPtrAbstractView.getCPtr(view), view);
 }

 public void setAbstractView(SmartPtrAbstractView view, double speedLimit) {
  ViewSwigJNI.View_setAbstractView__SWIG_1(cPtr, this, SmartPtrAbstractView.getCPtr(view), view, speedLimit);
 }

 public void zoomTo(double range, double tilt, double heading, double limit) {
  ViewSwigJNI.View_zoomTo(cPtr, this, range, tilt, heading, limit);
 }
 public int prefetchAbstractView(SmartPtrAbstractView view) {
   return ViewSwigJNI.View_prefetchAbstractView(cPtr, this, SmartPtrAbstractView.getCPtr(view), view);
 }
 public void cancelPrefetchRequest(int id) {
   ViewSwigJNI.View_cancelPrefetchRequest(cPtr, this, id);
 }
 public SmartPtrCamera copyAsCamera(String name, int mode) {
   return new SmartPtrCamera(ViewSwigJNI.View_copyAsCamera(cPtr, this, name, mode), true);
 }
 public SmartPtrLookAt copyAsLookAt(String name, int mode) {
   return new SmartPtrLookAt(ViewSwigJNI.View_copyAsLookAt(cPtr, this, name, mode), true);
 }
 public void setSunFollowTime(boolean sunFollowEnabled, float hoursOffset) {
   ViewSwigJNI.View_setSunFollowTime(cPtr, this, sunFollowEnabled, hoursOffset);
 }

}
