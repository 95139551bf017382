/*
 * Java view of one native timeline link, giving its id and image date through
 * StreetViewPanoInfoSwigJNI. Like StreetViewPanoLink, it passes false as the ownership flag to
 * ObjectBase.
 */
package com.google.geo.render.mirth.api;

public class StreetViewTimelinePanoLink extends ObjectBase {
  private long nativePtr;
  protected StreetViewTimelinePanoLink(long cPtr, boolean cMemoryOwn) {
    super(StreetViewPanoInfoSwigJNI.StreetViewTimelinePanoLink_SWIGUpcast(cPtr), false);
    nativePtr = cPtr;
  }

  protected static long getCPtr(StreetViewTimelinePanoLink obj) {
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
    return StreetViewPanoInfoSwigJNI.StreetViewTimelinePanoLink_getId(nativePtr, this);
  }

  /**
   * A zero address becomes null; any other address is wrapped in an IDateTime built with the
   * ownership flag false.
   */
  public IDateTime getImageDate() {
    long cPtr = StreetViewPanoInfoSwigJNI.StreetViewTimelinePanoLink_getImageDate(nativePtr, this);
	return (cPtr == 0) ? null : new IDateTime(cPtr, false);
  }

}
