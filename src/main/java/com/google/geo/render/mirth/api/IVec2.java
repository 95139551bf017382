/*
 * Wraps a native two-component vector of doubles, reading and writing x and y through IVec2SwigJNI
 * with the stored pointer. get copies the components into caller-supplied native double storage
 * instead of returning them.
 */
package com.google.geo.render.mirth.api;

public class IVec2 {
  private long nativePointer;
  protected boolean ownsNative;

  protected IVec2(long pointer, boolean isOwner) {
    ownsNative = isOwner;
    nativePointer = pointer;
  }

  protected static long getPointer(IVec2 o) {
    return (o == null) ? 0 : o.nativePointer;
  }

  /**
   * A non-owning wrapper just forgets its pointer; an owning one drops its flag and throws,
   * keeping the pointer set.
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
    IVec2SwigJNI.IVec2_change_ownership(this, nativePointer, false);
  }

  public void swigTakeOwnership() {
    ownsNative = true;
    IVec2SwigJNI.IVec2_change_ownership(this, nativePointer, true);
  }

  public double getX() { return IVec2SwigJNI.IVec2_getX(nativePointer, this); }

  public void setX(double x) { IVec2SwigJNI.IVec2_setX(nativePointer, this, x); }

  public double getY() { return IVec2SwigJNI.IVec2_getY(nativePointer, this); }

  public void setY(double y) { IVec2SwigJNI.IVec2_setY(nativePointer, this, y); }

  public void set(double x, double y) { IVec2SwigJNI.IVec2_set(nativePointer, this, x, y); }

  public void get(SWIGTYPE_p_double out) { IVec2SwigJNI.IVec2_get(nativePointer, this, SWIGTYPE_p_double.getCPtr(out)); }

  protected IVec2() {
    // The new native vector is owned by this wrapper, then linked so native calls reach subclass
    // overrides.
    this(IVec2SwigJNI.new_IVec2(), true);
    IVec2SwigJNI.IVec2_director_connect(this, nativePointer, ownsNative, true);
  }
  
}
