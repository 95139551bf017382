/*
 * Wraps a native region with a lat/lon/alt box and a level-of-detail setting, each held through
 * smart pointers. The constructor gives KmlObject the upcast pointer and keeps the region pointer.
 * delete clears this level and then calls super.delete.
 */
package com.google.geo.render.mirth.api;

public class Region extends KmlObject {
  private long cPtr;

  protected Region(long cPtr, boolean cMemoryOwn) {
    super(KmlRegionSwigJNI.Region_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Region obj) {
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
   * Returns a new owning SmartPtrLatLonAltBox on each call.
   */
  public SmartPtrLatLonAltBox getLatLonAltBox() {
    return new SmartPtrLatLonAltBox(KmlRegionSwigJNI.Region_getLatLonAltBox(cPtr, this), true);
  }

  /**
   * Gets the raw pointer through SmartPtrLatLonAltBox.getPointer, while setLod uses
   * SmartPtrLod.getCPtr.
   */
  public void setLatLonAltBox(SmartPtrLatLonAltBox box) {
    KmlRegionSwigJNI.Region_setLatLonAltBox(cPtr, this, SmartPtrLatLonAltBox.getPointer(box), box);
  }

  public SmartPtrLod getLod() {
    return new SmartPtrLod(KmlRegionSwigJNI.Region_getLod(cPtr, this), true);
  }

  public void setLod(SmartPtrLod lod) {
    KmlRegionSwigJNI.Region_setLod(cPtr, this, SmartPtrLod.getCPtr(lod), lod);
  }

}
