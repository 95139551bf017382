/*
 * Holds a native smart pointer to street view panorama info, with the same cPtr/ownsPtr lifetime
 * handling as the other smart-pointer wrappers. Each call is forwarded to
 * StreetViewPanoInfoSwigJNI. Besides id, image date and coordinates, the class exposes two indexed
 * lists, regular links and timeline links. Each list is read by pairing a size call with an
 * indexed getter.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrStreetViewPanoInfo {
  private long cPtr;
  private boolean ownsPtr = true;

  private static long getCPtr(SmartPtrStreetViewPanoInfo obj) {
    return obj == null ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * ownsPtr is cleared before the native delete and cPtr is zeroed after it, so a repeat call, or
   * finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsPtr) {
        ownsPtr = false;
        StreetViewPanoInfoSwigJNI.delete_SmartPtrStreetViewPanoInfo(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Protected rather than private, so subclasses and classes in this package can adopt an existing
   * address with either ownership.
   */
  protected SmartPtrStreetViewPanoInfo(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.ownsPtr = cMemoryOwn;
  }

  public SmartPtrStreetViewPanoInfo() {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoInfo__SWIG_0(), true);
  }

  public SmartPtrStreetViewPanoInfo(StreetViewPanoInfo p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoInfo__SWIG_1(StreetViewPanoInfo.getCPtr(p), p), true);
  }

  public StreetViewPanoInfo get() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_get(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewPanoInfo(cWrapperPtr, false);
  }

  public SmartPtrStreetViewPanoInfo(SmartPtrStreetViewPanoInfo p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoInfo__SWIG_2(SmartPtrStreetViewPanoInfo.getCPtr(p), p), true);
  }

  public StreetViewPanoInfo __deref__() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo___deref__(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewPanoInfo(cWrapperPtr, false);
  }

  public void reset() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_reset(cPtr, this);
  }

  public void swap(SmartPtrStreetViewPanoInfo sptr) {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_swap(cPtr, this, SmartPtrStreetViewPanoInfo.getCPtr(sptr), sptr);
  }

  public String getId() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getId(cPtr, this);
  }

  /**
   * The date comes back as a non-owning IDateTime view, or null when the native side returns
   * address 0.
   */
  public IDateTime getImageDate() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getImageDate(cPtr, this);
    return (cWrapperPtr == 0) ? null : new IDateTime(cWrapperPtr, false);
  }

  public double getLongitude() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getLongitude(cPtr, this);
  }

  public double getLatitude() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getLatitude(cPtr, this);
  }

  /**
   * getLink hands i to native code with no bounds check on the Java side, so pair it with this
   * count.
   */
  public int linkSize() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_linkSize(cPtr, this);
  }

  /**
   * Unlike get(), each call wraps the result in a new owning SmartPtrStreetViewPanoLink, which the
   * caller frees with delete() or leaves to finalization.
   */
  public SmartPtrStreetViewPanoLink getLink(int i) {
    return new SmartPtrStreetViewPanoLink(StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getLink(cPtr, this, i), true);
  }

  public int timelineLinkSize() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_timelineLinkSize(cPtr, this);
  }

  /**
   * Follows the same pattern as getLink, for the timeline list: no Java check on i, and a new
   * owning wrapper per call.
   */
  public SmartPtrStreetViewTimelinePanoLink getTimelineLink(int i) {
    return new SmartPtrStreetViewTimelinePanoLink(StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getTimelineLink(cPtr, this, i), true);
  }

  public void addRef() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_addRef(cPtr, this);
  }

  public void release() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_release(cPtr, this);
  }

  public int getRefCount() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoInfo_getRefCount(cPtr, this);
  }

}
