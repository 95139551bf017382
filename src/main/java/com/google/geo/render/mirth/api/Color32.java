/*
 * Holds an RGBA color in native memory and exposes its four channels through the IColor interface.
 * Constructors build the native object from defaults, a packed value as long or int, four channel
 * shorts, or another Color32, then hand the upcast handle to the base. Every channel read and
 * write passes this wrapper's own handle straight to the matching native call.
 */
package com.google.geo.render.mirth.api;

public class Color32 extends IColor {
  private long nativeHandle;

  private Color32(long handle, boolean owner) {
    // The base receives the upcast handle of the same native object, so both layers refer to one
    // native instance.
    super(Color32SwigJNI.Color32_SWIGUpcast(handle), true);
    nativeHandle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // swigCMemOwn is the inherited ownership flag; clearing it before the native delete keeps a
      // second delete, or the one from finalize, from freeing the color twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Color32SwigJNI.delete_Color32(nativeHandle);
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public Color32() {
    this(Color32SwigJNI.new_Color32__SWIG_0(), true);
  }

  public Color32(long rgba) {
    this(Color32SwigJNI.new_Color32__SWIG_1(rgba), true);
  }

  public Color32(int rgba) {
    this(Color32SwigJNI.new_Color32__SWIG_2(rgba), true);
  }

  public Color32(short r, short g, short b, short a) {
    this(Color32SwigJNI.new_Color32__SWIG_3(r, g, b, a), true);
  }

  public Color32(Color32 color) {
    // A null source passes handle 0 to the native copy constructor.
    this(Color32SwigJNI.new_Color32__SWIG_4(color == null ? 0 : color.nativeHandle, color), true);
  }

  @Override
  public short getR() {
    return Color32SwigJNI.Color32_getR(nativeHandle, this);
  }

  @Override
  public short getG() {
    return Color32SwigJNI.Color32_getG(nativeHandle, this);
  }

  @Override
  public short getB() {
    return Color32SwigJNI.Color32_getB(nativeHandle, this);
  }

  @Override
  public short getA() {
    return Color32SwigJNI.Color32_getA(nativeHandle, this);
  }

  @Override
  public void setRgba(short r, short g, short b, short a) {
    Color32SwigJNI.Color32_setRgba(nativeHandle, this, r, g, b, a);
  }

  @Override
  public void setR(short r) {
    Color32SwigJNI.Color32_setR(nativeHandle, this, r);
  }

  @Override
  public void setG(short g) {
    Color32SwigJNI.Color32_setG(nativeHandle, this, g);
  }

  @Override
  public void setB(short b) {
    Color32SwigJNI.Color32_setB(nativeHandle, this, b);
  }

  @Override
  public void setA(short a) {
    Color32SwigJNI.Color32_setA(nativeHandle, this, a);
  }
}
