/*
 * Wraps a native color style reached through its handle, reading and writing its color and color
 * mode; getColor fills a caller-supplied IColor instead of returning one.
 */
package com.google.geo.render.mirth.api;

public class ColorStyle extends SubStyle {
  private long nativeHandle;

  protected ColorStyle(long handle, boolean owner) {
    super(KmlColorStyleSwigJNI.ColorStyle_SWIGUpcast(handle), owner);
    nativeHandle = handle;
  }

  /**
   * Returns 0 for null so callers can pass the result straight to native code.
   */
  protected static long getCPtr(ColorStyle obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // An owned style cannot be freed from Java: the flag is cleared and an exception thrown
      // before the handle is zeroed, so only a second delete call zeroes it.
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public void getColor(IColor color) {
    KmlColorStyleSwigJNI.ColorStyle_getColor(nativeHandle, this, IColor.getCPtr(color), color);
  }

  public void setColor(IColor color) {
    KmlColorStyleSwigJNI.ColorStyle_setColor(nativeHandle, this, IColor.getCPtr(color), color);
  }

  public int getColorMode() {
    return KmlColorStyleSwigJNI.ColorStyle_getColorMode(nativeHandle, this);
  }

  public void setColorMode(int mode) {
    KmlColorStyleSwigJNI.ColorStyle_setColorMode(nativeHandle, this, mode);
  }
}
