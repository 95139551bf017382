/*
 * Wraps a native label style and forwards every getter and setter to a native function with the
 * stored address. The constructor hands the superclass the upcast address, so ColorStyle works on
 * the base view while this class keeps the derived address for its own calls. Hot spot and outline
 * color are read into an object the caller supplies rather than returned as a new one.
 */
package com.google.geo.render.mirth.api;

public class LabelStyle extends ColorStyle {
  /**
   * Derived-class native address; zero after a completed delete().
   */
  private long cPtr;
  protected LabelStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlLabelStyleSwigJNI.LabelStyle_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native calls receive a zero address.
   */
  protected static long getCPtr(LabelStyle obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    // If this wrapper owns the native object, the destructor cannot be called: owned is cleared
    // and an exception is thrown, leaving cPtr set and skipping super.delete(). A second call then
    // finds owned false, clears cPtr and continues to the base.
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public float getScale() {
    return KmlLabelStyleSwigJNI.LabelStyle_getScale(cPtr, this);
  }

  public void setScale(float v) {
    KmlLabelStyleSwigJNI.LabelStyle_setScale(cPtr, this, v);
  }

  public int getHeadingMode() {
    return KmlLabelStyleSwigJNI.LabelStyle_getHeadingMode(cPtr, this);
  }

  public void setHeadingMode(int v) {
    KmlLabelStyleSwigJNI.LabelStyle_setHeadingMode(cPtr, this, v);
  }

  public int getFacingMode() {
    return KmlLabelStyleSwigJNI.LabelStyle_getFacingMode(cPtr, this);
  }

  public void setFacingMode(int v) {
    KmlLabelStyleSwigJNI.LabelStyle_setFacingMode(cPtr, this, v);
  }

  public void getHotSpot(IHotSpot v) {
    KmlLabelStyleSwigJNI.LabelStyle_getHotSpot(cPtr, this, IHotSpot.getCPtr(v), v);
  }

  public void setHotSpot(IHotSpot v) {
    KmlLabelStyleSwigJNI.LabelStyle_setHotSpot(cPtr, this, IHotSpot.getCPtr(v), v);
  }

  public void getOutlineColor(IColor v) {
    KmlLabelStyleSwigJNI.LabelStyle_getOutlineColor(cPtr, this, IColor.getCPtr(v), v);
  }

  public void setOutlineColor(IColor v) {
    KmlLabelStyleSwigJNI.LabelStyle_setOutlineColor(cPtr, this, IColor.getCPtr(v), v);
  }

  public boolean getOverlappable() {
    return KmlLabelStyleSwigJNI.LabelStyle_getOverlappable(cPtr, this);
  }

  public void setOverlappable(boolean v) {
    KmlLabelStyleSwigJNI.LabelStyle_setOverlappable(cPtr, this, v);
  }

  public void set(IColor color, int color_mode, float scale) {
    KmlLabelStyleSwigJNI.LabelStyle_set__SWIG_0(cPtr, this, IColor.getCPtr(color), color, color_mode, scale);
  }

  public void set(IColor color, int color_mode, float scale, int heading_mode, int facing_mode) {
    KmlLabelStyleSwigJNI.LabelStyle_set__SWIG_1(cPtr, this, IColor.getCPtr(color), color, color_mode, scale, heading_mode, facing_mode);
  }

  public void set(IColor color, int color_mode, float scale, int heading_mode, int facing_mode, IHotSpot hot_spot) {
    KmlLabelStyleSwigJNI.LabelStyle_set__SWIG_2(cPtr, this, IColor.getCPtr(color), color, color_mode, scale, heading_mode, facing_mode, IHotSpot.getCPtr(hot_spot), hot_spot);
  }

}
