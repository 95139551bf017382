/*
 * Wraps a native hot spot that holds an x and a y value, each with an int unit, read and written
 * through HotSpotSwigJNI. Both public constructors create the native object and route through the
 * private constructor, which hands the upcast address to IHotSpot. delete frees the native object
 * only while swigCMemOwn is set, then zeroes the address and defers to the base.
 */
package com.google.geo.render.mirth.api;

public class HotSpot extends IHotSpot {
  private long cPtr;

  private HotSpot(long cPtr, boolean cMemoryOwn) {
    // The base always receives true for ownership, whatever cMemoryOwn says. Both public
    // constructors pass true in any case.
    super(HotSpotSwigJNI.HotSpot_SWIGUpcast(cPtr), true);
    this.cPtr = cPtr;
  }

  /**
   * Finalization calls delete, so a hot spot that is never deleted explicitly still frees its
   * native object when collected.
   */
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HotSpotSwigJNI.delete_HotSpot(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  public HotSpot(double x, int x_unit, double y, int y_unit) {
    // Both coordinates and their units go to the native constructor in a single call, with no
    // validation in Java.
    this(HotSpotSwigJNI.new_HotSpot__SWIG_0(x, x_unit, y, y_unit), true);
  }

  public HotSpot() {
    this(HotSpotSwigJNI.new_HotSpot__SWIG_1(), true);
  }

  @Override
  public double getX() {
    return HotSpotSwigJNI.HotSpot_getX(cPtr, this);
  }

  @Override
  public int getXUnit() {
    return HotSpotSwigJNI.HotSpot_getXUnit(cPtr, this);
  }

  @Override
  public void setX(double x, int x_unit) {
    HotSpotSwigJNI.HotSpot_setX(cPtr, this, x, x_unit);
  }

  @Override
  public double getY() {
    return HotSpotSwigJNI.HotSpot_getY(cPtr, this);
  }

  @Override
  public int getYUnit() {
    return HotSpotSwigJNI.HotSpot_getYUnit(cPtr, this);
  }

  @Override
  public void setY(double y, int y_unit) {
    HotSpotSwigJNI.HotSpot_setY(cPtr, this, y, y_unit);
  }

  /**
   * Sets all four values in one native call rather than calling setX and then setY.
   */
  @Override
  public void set(double x, int x_unit, double y, int y_unit) {
    HotSpotSwigJNI.HotSpot_set(cPtr, this, x, x_unit, y, y_unit);
  }

  @Override
  public void get(SWIGTYPE_p_double x, SWIGTYPE_p_mirth__api__kml__Unit x_unit) {
    HotSpotSwigJNI.HotSpot_get(cPtr, this, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_mirth__api__kml__Unit.getCPtr(x_unit));
  }

}
