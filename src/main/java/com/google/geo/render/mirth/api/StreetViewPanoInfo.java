/*
 * Wraps native pano info as an ObjectBase, giving the base class the upcast address and keeping
 * its own address for the getters, which forward to StreetViewPanoInfoSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class StreetViewPanoInfo extends ObjectBase {
  private long swigCPtr;

  protected StreetViewPanoInfo(long cPtr, boolean cMemoryOwn) {
    super(StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_SWIGUpcast(cPtr), false);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StreetViewPanoInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Cleared before throwing, so a second delete() zeroes the address and reaches the base
      // delete().
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getId() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getId(swigCPtr, this);
  }

  /**
   * Null when native returns a zero address; otherwise a new IDateTime with ownership false.
   */
  public IDateTime getImageDate() {
    long cPtr = StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getImageDate(swigCPtr, this);
    return (cPtr == 0) ? null : new IDateTime(cPtr, false);
  }

  public double getLongitude() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getLongitude(swigCPtr, this);
  }

  public double getLatitude() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getLatitude(swigCPtr, this);
  }

  public int linkSize() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_linkSize(swigCPtr, this);
  }

  /**
   * Both link getters return a new owning smart-pointer wrapper on each call, and the index goes
   * to native with no bounds check on the Java side.
   */
  public SmartPtrStreetViewPanoLink getLink(int index) {
    return new SmartPtrStreetViewPanoLink(StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getLink(swigCPtr, this, index), true);
  }

  public int timelineLinkSize() {
    return StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_timelineLinkSize(swigCPtr, this);
  }

  public SmartPtrStreetViewTimelinePanoLink getTimelineLink(int index) {
    return new SmartPtrStreetViewTimelinePanoLink(StreetViewPanoInfoSwigJNI.StreetViewPanoInfo_getTimelineLink(swigCPtr, this, index), true);
  }

}
