/*
 * Java view of a native object with x, y and z components. The parent receives the upcast address,
 * while this class keeps the derived address for its own JNI calls. Each getter and setter
 * forwards that address and this object to native code.
 */
package com.google.geo.render.mirth.api;

public class Scale extends KmlObject {
  private long nativePtr;

  protected Scale(long cPtr, boolean cMemoryOwn) {
    super(KmlScaleSwigJNI.Scale_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(Scale obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  public synchronized void delete() {
    // An owning wrapper clears its flag and throws instead of freeing, so a second call skips this
    // branch, zeroes the pointer and reaches super.delete().
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public double getX() {
    return KmlScaleSwigJNI.Scale_getX(nativePtr, this);
  }

  public void setX(double x) {
    KmlScaleSwigJNI.Scale_setX(nativePtr, this, x);
  }

  public double getY() {
    return KmlScaleSwigJNI.Scale_getY(nativePtr, this);
  }

  public void setY(double y) {
    KmlScaleSwigJNI.Scale_setY(nativePtr, this, y);
  }

  public double getZ() {
    return KmlScaleSwigJNI.Scale_getZ(nativePtr, this);
  }

  public void setZ(double z) {
    KmlScaleSwigJNI.Scale_setZ(nativePtr, this, z);
  }

  public void set(double x, double y, double z) {
    KmlScaleSwigJNI.Scale_set(nativePtr, this, x, y, z);
  }

}
