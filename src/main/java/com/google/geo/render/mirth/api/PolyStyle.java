/*
 * Wraps a native polygon style with fill and outline flags on top of ColorStyle. Each accessor
 * forwards the kept style pointer and this. delete clears this level before calling super.delete.
 */
package com.google.geo.render.mirth.api;

public class PolyStyle extends ColorStyle {
  private long cPtr;

  protected PolyStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlPolyStyleSwigJNI.PolyStyle_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(PolyStyle obj) {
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

  public boolean getFill() {
    return KmlPolyStyleSwigJNI.PolyStyle_getFill(cPtr, this);
  }

  public void setFill(boolean fill) {
    KmlPolyStyleSwigJNI.PolyStyle_setFill(cPtr, this, fill);
  }

  public boolean getOutline() {
    return KmlPolyStyleSwigJNI.PolyStyle_getOutline(cPtr, this);
  }

  public void setOutline(boolean outline) {
    KmlPolyStyleSwigJNI.PolyStyle_setOutline(cPtr, this, outline);
  }

  /**
   * Sets color, color mode, fill and outline in one call. The color goes over as both its raw
   * pointer and its wrapper, and a null color becomes pointer 0 through IColor.getCPtr. colorMode
   * is a raw int code.
   */
  public void set(IColor color, int colorMode, boolean fill, boolean outline) {
    KmlPolyStyleSwigJNI.PolyStyle_set(cPtr, this, IColor.getCPtr(color), color, colorMode, fill, outline);
  }

}
