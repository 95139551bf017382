/*
 * Wraps a native overlay feature so Java can read and change its color, draw order and icon. Each
 * accessor passes the stored overlay pointer and this to KmlOverlaySwigJNI. The constructor gives
 * Feature the upcast pointer and keeps the overlay pointer for this level's calls, so delete must
 * clear this level before calling super.delete.
 */
package com.google.geo.render.mirth.api;

public class Overlay extends Feature {
  private long cPtr;

  protected Overlay(long cPtr, boolean cMemoryOwn) {
    super(KmlOverlaySwigJNI.Overlay_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Overlay obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    // If this wrapper owns the object, the first delete drops ownership and throws, leaving cPtr
    // set. A second call then zeroes cPtr and goes on to super.delete.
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
   * Fills the caller's IColor in place rather than returning a new color.
   */
  public void getColor(IColor retstr) {
    KmlOverlaySwigJNI.Overlay_getColor(cPtr, this, IColor.getCPtr(retstr), retstr);
  }

  public void setColor(IColor color) {
    KmlOverlaySwigJNI.Overlay_setColor(cPtr, this, IColor.getCPtr(color), color);
  }

  public int getDrawOrder() {
    return KmlOverlaySwigJNI.Overlay_getDrawOrder(cPtr, this);
  }

  public void setDrawOrder(int drawOrder) {
    KmlOverlaySwigJNI.Overlay_setDrawOrder(cPtr, this, drawOrder);
  }

  /**
   * Each call wraps the returned handle in a new SmartPtrIcon that owns its handle.
   */
  public SmartPtrIcon getIcon() {
    return new SmartPtrIcon(KmlOverlaySwigJNI.Overlay_getIcon(cPtr, this), true);
  }

  public void setIcon(SmartPtrIcon icon) {
    KmlOverlaySwigJNI.Overlay_setIcon(cPtr, this, SmartPtrIcon.getCPtr(icon), icon);
  }

}
