/*
 * Holds the native address of a hot spot: a point given as x and y values, each with an integer
 * unit code. Every getter and setter forwards to IHotSpotSwigJNI. The protected constructor
 * creates the native object and connects it, so the director callbacks in IHotSpotSwigJNI can call
 * subclass overrides.
 */
package com.google.geo.render.mirth.api;

public class IHotSpot {
  private long swigCPtr;
  /**
   * Protected, unlike in the sibling wrappers, so subclasses can read or change ownership
   * directly.
   */
  protected boolean swigCMemOwn;

  protected IHotSpot(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IHotSpot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IHotSpotSwigJNI.IHotSpot_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IHotSpotSwigJNI.IHotSpot_change_ownership(this, swigCPtr, true);
  }

  public double getX() {
    return IHotSpotSwigJNI.IHotSpot_getX(swigCPtr, this);
  }

  public int getXUnit() {
    return IHotSpotSwigJNI.IHotSpot_getXUnit(swigCPtr, this);
  }

  public void setX(double x, int units) {
    IHotSpotSwigJNI.IHotSpot_setX(swigCPtr, this, x, units);
  }

  public double getY() {
    return IHotSpotSwigJNI.IHotSpot_getY(swigCPtr, this);
  }

  public int getYUnit() {
    return IHotSpotSwigJNI.IHotSpot_getYUnit(swigCPtr, this);
  }

  public void setY(double y, int units) {
    IHotSpotSwigJNI.IHotSpot_setY(swigCPtr, this, y, units);
  }

  /**
   * Sets both axes in one native call instead of separate setX and setY calls.
   */
  public void set(double x, int xUnits, double y, int yUnits) {
    IHotSpotSwigJNI.IHotSpot_set(swigCPtr, this, x, xUnits, y, yUnits);
  }

  /**
   * Passes the native addresses of the value and unit holders, with zero for either one that is
   * null.
   */
  public void get(SWIGTYPE_p_double value, SWIGTYPE_p_mirth__api__kml__Unit unit) {
    IHotSpotSwigJNI.IHotSpot_get(swigCPtr, this, SWIGTYPE_p_double.getCPtr(value), SWIGTYPE_p_mirth__api__kml__Unit.getCPtr(unit));
  }

  /**
   * The ownership flag starts true; the connect call needs swigCPtr, so it runs after this(...).
   */
  protected IHotSpot() {
    this(IHotSpotSwigJNI.new_IHotSpot(), true);
    IHotSpotSwigJNI.IHotSpot_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
