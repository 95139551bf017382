/*
 * Wraps a native RGBA color whose four channels are read and written one at a time as shorts, or
 * all at once with setRgba. The protected constructor lets a subclass create an owned native color
 * connected back to it; the other constructor wraps an existing pointer.
 */
package com.google.geo.render.mirth.api;

public class IColor {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned color makes delete() throw after clearing ownership, so the pointer stays set until a
   * later call. After swigReleaseOwnership(), delete() only drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Updates the Java flag and the native side together, so both hold the same ownership state.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IColorSwigJNI.IColor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IColorSwigJNI.IColor_change_ownership(this, swigCPtr, true);
  }

  public short getR() {
    return IColorSwigJNI.IColor_getR(swigCPtr, this);
  }

  public void setR(short r) {
    IColorSwigJNI.IColor_setR(swigCPtr, this, r);
  }

  public short getG() {
    return IColorSwigJNI.IColor_getG(swigCPtr, this);
  }

  public void setG(short g) {
    IColorSwigJNI.IColor_setG(swigCPtr, this, g);
  }

  public short getB() {
    return IColorSwigJNI.IColor_getB(swigCPtr, this);
  }

  public void setB(short b) {
    IColorSwigJNI.IColor_setB(swigCPtr, this, b);
  }

  public short getA() {
    return IColorSwigJNI.IColor_getA(swigCPtr, this);
  }

  public void setA(short a) {
    IColorSwigJNI.IColor_setA(swigCPtr, this, a);
  }

  public void setRgba(short r, short g, short b, short a) {
    IColorSwigJNI.IColor_setRgba(swigCPtr, this, r, g, b, a);
  }

  protected IColor() {
    this(IColorSwigJNI.new_IColor(), true);
    IColorSwigJNI.IColor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
