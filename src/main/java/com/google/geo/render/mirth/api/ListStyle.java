/*
 * Wraps a native KML list style behind a long handle. The constructor stores the handle, and each
 * accessor passes it to KmlListStyleSwigJNI together with this and, for colors, the IColor handle.
 */
package com.google.geo.render.mirth.api;

/**
 * KML List style
 */
public class ListStyle extends SubStyle {
  /**
   * Handle to the native list style, set to zero by delete() when the object is not owned.
   */
  private long nativePtr;

  protected ListStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlListStyleSwigJNI.ListStyle_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(ListStyle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * An owned handle makes delete() clear owned and throw before zeroing the handle, so
   * super.delete() is never reached; an unowned handle is zeroed first.
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Fills out_bg_color instead of returning a color.
   */
  public void getBgColor(IColor out_bg_color) {
    KmlListStyleSwigJNI.ListStyle_getBgColor(nativePtr, this, IColor.getCPtr(out_bg_color), out_bg_color);
  }

  public void setBgColor(IColor bg_color) {
    KmlListStyleSwigJNI.ListStyle_setBgColor(nativePtr, this, IColor.getCPtr(bg_color), bg_color);
  }

  public long getMaxSnippetLines() {
    return KmlListStyleSwigJNI.ListStyle_getMaxSnippetLines(nativePtr, this);
  }

  public void setMaxSnippetLines(long max_lines) {
    KmlListStyleSwigJNI.ListStyle_setMaxSnippetLines(nativePtr, this, max_lines);
  }
}
