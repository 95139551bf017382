/*
 * Native two-component double vector, created from Java either with explicit x and y or with the
 * native default, and read and written through native accessors that override IVec2. The IVec2
 * part holds the upcast pointer and this class holds its own, and delete releases both in turn.
 */
package com.google.geo.render.mirth.api;

/**
 * Vec2 wrapper class.
 */
public class Vec2 extends IVec2 {
  private long nativePtr;

  /**
   * Private: instances come only from the two public constructors, each of which creates the
   * native vector first and then wraps it here.
   */
  private Vec2(long nativePtr, boolean cMemoryOwnership) {
    super(Vec2SwigJNI.Vec2_SWIGUpcast(nativePtr), true);
    this.nativePtr = nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * An owned vector is freed natively once: the flag is cleared before the call and the pointer is
   * zeroed after it, so repeat calls and the finalize backstop do nothing more; the IVec2 part is
   * then released.
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        Vec2SwigJNI.delete_Vec2(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Creates the native vector from the given x and y, owned by this wrapper.
   */
  public Vec2(double arg1, double arg2) {
    this(Vec2SwigJNI.new_Vec2__SWIG_0(arg1, arg2), true);
  }

  public Vec2() {
    this(Vec2SwigJNI.new_Vec2__SWIG_1(), true);
  }

  @Override
  public double getX() {
    return Vec2SwigJNI.Vec2_getX(nativePtr, this);
  }

  @Override
  public void setX(double arg2) {
    Vec2SwigJNI.Vec2_setX(nativePtr, this, arg2);
  }

  @Override
  public double getY() {
    return Vec2SwigJNI.Vec2_getY(nativePtr, this);
  }

  @Override
  public void setY(double arg2) {
    Vec2SwigJNI.Vec2_setY(nativePtr, this, arg2);
  }

  @Override
  public void set(double arg2, double arg3) {
    Vec2SwigJNI.Vec2_set(nativePtr, this, arg2, arg3);
  }

  /**
   * Writes through the raw address of arg2, a native double buffer, instead of returning a value.
   */
  @Override
  public void get(SWIGTYPE_p_double arg2) {
    Vec2SwigJNI.Vec2_get(nativePtr, this, SWIGTYPE_p_double.getCPtr(arg2));
  }
}
