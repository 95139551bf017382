/*
 * Wraps a native three-component vector of doubles, reading and writing x, y and z through
 * IVec3SwigJNI with the stored pointer. get copies all three components into caller-supplied
 * native double storage.
 */
package com.google.geo.render.mirth.api;

public class IVec3 {
  private long nativePointer;
  protected boolean ownsNative;

  protected IVec3(long pointer, boolean isOwner) {
    ownsNative = isOwner;
    nativePointer = pointer;
  }

  /**
   * A non-owning wrapper just forgets its pointer; an owning one clears its flag and throws,
   * because the native destructor is not reachable from Java.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsNative) {
        ownsNative = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
  }

  public void swigReleaseOwnership() {
    ownsNative = false;
    IVec3SwigJNI.IVec3_change_ownership(this, nativePointer, false);
  }

  public void swigTakeOwnership() {
    ownsNative = true;
    IVec3SwigJNI.IVec3_change_ownership(this, nativePointer, true);
  }

  public double getX() { return IVec3SwigJNI.IVec3_getX(nativePointer, this); }

  public void setX(double x) { IVec3SwigJNI.IVec3_setX(nativePointer, this, x); }

  public double getY() { return IVec3SwigJNI.IVec3_getY(nativePointer, this); }

  public void setY(double y) { IVec3SwigJNI.IVec3_setY(nativePointer, this, y); }

  public double getZ() { return IVec3SwigJNI.IVec3_getZ(nativePointer, this); }

  public void setZ(double z) { IVec3SwigJNI.IVec3_setZ(nativePointer, this, z); }

  public void set(double x, double y, double z) { IVec3SwigJNI.IVec3_set(nativePointer, this, x, y, z); }

  public void get(SWIGTYPE_p_double out) { IVec3SwigJNI.IVec3_get(nativePointer, this, SWIGTYPE_p_double.getCPtr(out)); }

  protected IVec3() {
    // The new native vector is owned by this wrapper (true), then linked so native calls reach
    // subclass overrides.
    this(IVec3SwigJNI.new_IVec3(), true);
    IVec3SwigJNI.IVec3_director_connect(this, nativePointer, ownsNative, true);
  }
  
}
