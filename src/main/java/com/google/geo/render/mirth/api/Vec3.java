/*
 * Wraps a native vector of three doubles. Construction allocates the native object through
 * Vec3SwigJNI, and each accessor forwards the stored pointer and this wrapper to a native call.
 * The pointer is also upcast and handed to IVec3, so both levels refer to the same native object.
 * delete releases the native memory at most once.
 */
package com.google.geo.render.mirth.api;

public class Vec3 extends IVec3 {
  private long cPtr;
 
  private Vec3(long cPtr, boolean cMemoryOwn) {
    super(Vec3SwigJNI.Vec3_SWIGUpcast(cPtr), true);
    this.cPtr = cPtr;
  }
 
  @Override
  protected void finalize() {
    delete();
  }
 
  @Override
  public synchronized void delete() {
    // Zeroing cPtr after the native free makes any later delete, including the one run by
    // finalize, skip the native call.
    if (cPtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        Vec3SwigJNI.delete_Vec3(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }
 
  public Vec3(double x, double y, double z) {
    this(Vec3SwigJNI.new_Vec3__SWIG_0(x, y, z), true);
  }
 
  public Vec3() {
    this(Vec3SwigJNI.new_Vec3__SWIG_1(), true);
  }
 
  @Override
  public double getX() {
    return Vec3SwigJNI.Vec3_getX(cPtr, this);
  }
 
  @Override
  public void setX(double x) {
    Vec3SwigJNI.Vec3_setX(cPtr, this, x);
  }
 
  @Override
  public double getY() {
    return Vec3SwigJNI.Vec3_getY(cPtr, this);
  }
 
  @Override
  public void setY(double y) {
    Vec3SwigJNI.Vec3_setY(cPtr, this, y);
  }
 
  @Override
  public double getZ() {
    return Vec3SwigJNI.Vec3_getZ(cPtr, this);
  }
 
  @Override
  public void setZ(double z) {
    Vec3SwigJNI.Vec3_setZ(cPtr, this, z);
  }
 
  @Override
  public void set(double x, double y, double z) {
    Vec3SwigJNI.Vec3_set(cPtr, this, x, y, z);
  }
 
  @Override
  public void get(SWIGTYPE_p_double values) {
    Vec3SwigJNI.Vec3_get(cPtr, this, SWIGTYPE_p_double.getCPtr(values));
  }
 
}
