/*
 * Wraps a native placemark and gives access to its geometry through smart pointers. The
 * constructor gives Feature the upcast pointer and keeps the placemark pointer. delete clears this
 * level before calling super.delete.
 */
package com.google.geo.render.mirth.api;

public class Placemark extends Feature {
  private long cPtr;

  protected Placemark(long cPtr, boolean cMemoryOwn) {
    super(KmlPlacemarkSwigJNI.Placemark_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Placemark obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * Each call returns a new SmartPtrGeometry that owns the returned handle.
   */
  public SmartPtrGeometry getGeometry() {
    return new SmartPtrGeometry(KmlPlacemarkSwigJNI.Placemark_getGeometry(cPtr, this), true);
  }

  /**
   * Passes both the raw pointer from getNativePtr and the wrapper to the native setter.
   */
  public void setGeometry(SmartPtrGeometry geometry) {
    KmlPlacemarkSwigJNI.Placemark_setGeometry(cPtr, this, SmartPtrGeometry.getNativePtr(geometry), geometry);
  }

}
