/*
 * Wraps a native StyleMap with a normal and a highlight entry, each settable either as a style URL
 * string or as a style object through SmartPtrStyle. Setters pass each SmartPtrStyle as its
 * address from getCPtr (0 for null), followed by the wrapper. The style getters return a new
 * owning SmartPtrStyle on every call, so two calls give two separate Java objects.
 */
package com.google.geo.render.mirth.api;

public class StyleMap extends StyleSelector {
  private long nativePtr;
  protected StyleMap(long cPtr, boolean cMemoryOwn) {
    super(KmlStyleMapSwigJNI.StyleMap_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(StyleMap obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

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
   * Sets a URL under the given string key; the native call decides which keys it accepts.
   */
  public void setUrl(String m_key, String m_url) {
    KmlStyleMapSwigJNI.StyleMap_setUrl(nativePtr, this, m_key, m_url);
  }

  /**
   * Here the key is itself a SmartPtrStyle, passed as address and wrapper just like the style.
   */
  public void setStyle(SmartPtrStyle m_key, SmartPtrStyle m_style) {
    KmlStyleMapSwigJNI.StyleMap_setStyle(nativePtr, this, SmartPtrStyle.getCPtr(m_key), m_key, SmartPtrStyle.getCPtr(m_style), m_style);
  }

  public String getNormalStyleUrl() {
    return KmlStyleMapSwigJNI.StyleMap_getNormalStyleUrl(nativePtr, this);
  }

  public void setNormalStyleUrl(String m_url) {
    KmlStyleMapSwigJNI.StyleMap_setNormalStyleUrl(nativePtr, this, m_url);
  }

  public String getHighlightStyleUrl() {
    return KmlStyleMapSwigJNI.StyleMap_getHighlightStyleUrl(nativePtr, this);
  }

  public void setHighlightStyleUrl(String m_url) {
    KmlStyleMapSwigJNI.StyleMap_setHighlightStyleUrl(nativePtr, this, m_url);
  }

  public SmartPtrStyle getNormalStyle() {
    return new SmartPtrStyle(KmlStyleMapSwigJNI.StyleMap_getNormalStyle(nativePtr, this), true);
  }

  public void setNormalStyle(SmartPtrStyle m_style) {
    KmlStyleMapSwigJNI.StyleMap_setNormalStyle(nativePtr, this, SmartPtrStyle.getCPtr(m_style), m_style);
  }

  public SmartPtrStyle getHighlightStyle() {
    return new SmartPtrStyle(KmlStyleMapSwigJNI.StyleMap_getHighlightStyle(nativePtr, this), true);
  }

  public void setHighlightStyle(SmartPtrStyle m_style) {
    KmlStyleMapSwigJNI.StyleMap_setHighlightStyle(nativePtr, this, SmartPtrStyle.getCPtr(m_style), m_style);
  }

}
