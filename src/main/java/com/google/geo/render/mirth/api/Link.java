/*
 * Wraps a native link: a URL string, time-based and view-based refresh settings, and a view format
 * string. Each value is read and written by forwarding the derived address and this wrapper to
 * KmlLinkSwigJNI. The superclass receives the upcast address, so shared KmlObject operations act
 * on the base part of the same native object.
 */
package com.google.geo.render.mirth.api;

public class Link extends KmlObject {
  private long cPtr;
  protected Link(long cPtr, boolean cMemoryOwn) {
    super(KmlLinkSwigJNI.Link_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Link obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    // Owned wrappers throw because the native destructor is not public, leaving cPtr set until a
    // second call.
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public String getHref() {
    return KmlLinkSwigJNI.Link_getHref(cPtr, this);
  }

  public void setHref(String v) {
    KmlLinkSwigJNI.Link_setHref(cPtr, this, v);
  }

  /**
   * Refresh modes are int codes passed through unchanged; their meanings are defined on the native
   * side.
   */
  public int getRefreshMode() {
    return KmlLinkSwigJNI.Link_getRefreshMode(cPtr, this);
  }

  public void setRefreshMode(int v) {
    KmlLinkSwigJNI.Link_setRefreshMode(cPtr, this, v);
  }

  public float getRefreshInterval() {
    return KmlLinkSwigJNI.Link_getRefreshInterval(cPtr, this);
  }

  public void setRefreshInterval(float v) {
    KmlLinkSwigJNI.Link_setRefreshInterval(cPtr, this, v);
  }

  public int getViewRefreshMode() {
    return KmlLinkSwigJNI.Link_getViewRefreshMode(cPtr, this);
  }

  public void setViewRefreshMode(int v) {
    KmlLinkSwigJNI.Link_setViewRefreshMode(cPtr, this, v);
  }

  public float getViewRefreshTime() {
    return KmlLinkSwigJNI.Link_getViewRefreshTime(cPtr, this);
  }

  public void setViewRefreshTime(float v) {
    KmlLinkSwigJNI.Link_setViewRefreshTime(cPtr, this, v);
  }

  public float getViewBoundScale() {
    return KmlLinkSwigJNI.Link_getViewBoundScale(cPtr, this);
  }

  public void setViewBoundScale(float v) {
    KmlLinkSwigJNI.Link_setViewBoundScale(cPtr, this, v);
  }

  public String getViewFormat() {
    return KmlLinkSwigJNI.Link_getViewFormat(cPtr, this);
  }

  public void setViewFormat(String v) {
    KmlLinkSwigJNI.Link_setViewFormat(cPtr, this, v);
  }

}
