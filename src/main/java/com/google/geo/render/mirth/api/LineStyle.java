/*
 * Wraps a native line style with an inner width, an outer color and width, label visibility, and
 * an icon with a repeat factor. Each accessor forwards the derived native address and this wrapper
 * to KmlLinestyleSwigJNI. Colors are exchanged through IColor objects that the caller passes in.
 */
package com.google.geo.render.mirth.api;

public class LineStyle extends ColorStyle {
  private long cPtr;
  protected LineStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlLinestyleSwigJNI.LineStyle_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(LineStyle obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    // Owned wrappers throw here because the native destructor is not public; owned is cleared
    // first, so a second call clears cPtr and reaches ColorStyle.delete().
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public float getWidth() {
    return KmlLinestyleSwigJNI.LineStyle_getWidth(cPtr, this);
  }

  public void setWidth(float v) {
    KmlLinestyleSwigJNI.LineStyle_setWidth(cPtr, this, v);
  }

  public void getOuterColor(IColor v) {
    KmlLinestyleSwigJNI.LineStyle_getOuterColor(cPtr, this, IColor.getCPtr(v), v);
  }

  public boolean getLabelVisibility() {
    return KmlLinestyleSwigJNI.LineStyle_getLabelVisibility(cPtr, this);
  }

  public void setLabelVisibility(boolean v) {
    KmlLinestyleSwigJNI.LineStyle_setLabelVisibility(cPtr, this, v);
  }

  public void setOuterColor(IColor v) {
    KmlLinestyleSwigJNI.LineStyle_setOuterColor(cPtr, this, IColor.getCPtr(v), v);
  }

  public float getOuterWidth() {
    return KmlLinestyleSwigJNI.LineStyle_getOuterWidth(cPtr, this);
  }

  public void setOuterWidth(float v) {
    KmlLinestyleSwigJNI.LineStyle_setOuterWidth(cPtr, this, v);
  }

  /**
   * Returns a new owning smart-pointer wrapper on each call, so two calls give two distinct Java
   * objects.
   */
  public SmartPtrIcon getIcon() {
    return new SmartPtrIcon(KmlLinestyleSwigJNI.LineStyle_getIcon(cPtr, this), true);
  }

  /**
   * Passes the icon's smart-pointer address together with its wrapper.
   */
  public void setIcon(SmartPtrIcon v) {
    KmlLinestyleSwigJNI.LineStyle_setIcon(cPtr, this, SmartPtrIcon.getCPtr(v), v);
  }

  public float getRepeat() {
    return KmlLinestyleSwigJNI.LineStyle_getRepeat(cPtr, this);
  }

  public void setRepeat(float v) {
    KmlLinestyleSwigJNI.LineStyle_setRepeat(cPtr, this, v);
  }

  /**
   * The three set overloads differ only in the extra pair of arguments: none, an outer color and
   * width, or an icon and repeat. color_mode is an int code passed through unchanged.
   */
  public void set(IColor color, int color_mode, float width) {
    KmlLinestyleSwigJNI.LineStyle_set__SWIG_0(cPtr, this, IColor.getCPtr(color), color, color_mode, width);
  }

  public void set(IColor color, int color_mode, float width, IColor outer_color, float outer_width) {
    KmlLinestyleSwigJNI.LineStyle_set__SWIG_1(cPtr, this, IColor.getCPtr(color), color, color_mode, width, IColor.getCPtr(outer_color), outer_color, outer_width);
  }

  public void set(IColor color, int color_mode, float width, SmartPtrIcon icon, float repeat) {
    KmlLinestyleSwigJNI.LineStyle_set__SWIG_2(cPtr, this, IColor.getCPtr(color), color, color_mode, width, SmartPtrIcon.getCPtr(icon), icon, repeat);
  }

}
