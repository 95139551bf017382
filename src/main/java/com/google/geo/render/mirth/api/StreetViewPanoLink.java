/*
 * Java view of one native panorama link, exposing its id and heading by forwarding to
 * StreetViewPanoInfoSwigJNI with the stored address.
 */
package com.google.geo.render.mirth.api;

public class StreetViewPanoLink extends ObjectBase {
  private long nativePtr;
  /**
   * cMemoryOwn is ignored and the base always gets false. The upcast address goes to ObjectBase
   * while nativePtr keeps the original.
   */
  protected StreetViewPanoLink(long cPtr, boolean cMemoryOwn) {
    super(StreetViewPanoInfoSwigJNI.StreetViewPanoLink_SWIGUpcast(cPtr), false);
    nativePtr = cPtr;
  }

  protected static long getCPtr(StreetViewPanoLink obj) {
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

  public String getId() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoLink_getId(nativePtr, this);
  }

  public double getHeading() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoLink_getHeading(nativePtr, this);
  }

}
