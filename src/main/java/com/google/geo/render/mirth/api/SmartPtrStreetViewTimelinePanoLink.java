/*
 * Java handle for a native smart pointer to a street view timeline panorama link, the element type
 * of SmartPtrStreetViewPanoInfo's timeline list. It keeps the native address in cPtr and frees it
 * in delete() only when ownsPtr is set. Id, image date and reference-count calls are forwarded to
 * StreetViewPanoInfoSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrStreetViewTimelinePanoLink {
  /**
   * Set to 0 by delete(); after that, every forwarding method passes address 0 to native code.
   */
  private long cPtr;
  private boolean ownsPtr = true;

  private static long getCPtr(SmartPtrStreetViewTimelinePanoLink obj) {
    return obj == null ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer thread and an explicit call can't both free the pointer; resetting
   * the flag and the address makes any repeat call harmless.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsPtr) {
        ownsPtr = false;
        StreetViewPanoInfoSwigJNI.delete_SmartPtrStreetViewTimelinePanoLink(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * With cMemoryOwn false, delete() forgets the address without freeing it; getTimelineLink passes
   * true.
   */
  protected SmartPtrStreetViewTimelinePanoLink(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.ownsPtr = cMemoryOwn;
  }

  public SmartPtrStreetViewTimelinePanoLink() {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewTimelinePanoLink__SWIG_0(), true);
  }

  public SmartPtrStreetViewTimelinePanoLink(StreetViewTimelinePanoLink p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewTimelinePanoLink__SWIG_1(StreetViewTimelinePanoLink.getCPtr(p), p), true);
  }

  public StreetViewTimelinePanoLink get() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_get(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewTimelinePanoLink(cWrapperPtr, false);
  }

  /**
   * Makes a second owning native smart pointer from p; a null p is sent as address 0.
   */
  public SmartPtrStreetViewTimelinePanoLink(SmartPtrStreetViewTimelinePanoLink p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewTimelinePanoLink__SWIG_2(SmartPtrStreetViewTimelinePanoLink.getCPtr(p), p), true);
  }

  public StreetViewTimelinePanoLink __deref__() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink___deref__(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewTimelinePanoLink(cWrapperPtr, false);
  }

  public void reset() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_reset(cPtr, this);
  }

  public void swap(SmartPtrStreetViewTimelinePanoLink sptr) {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_swap(cPtr, this, SmartPtrStreetViewTimelinePanoLink.getCPtr(sptr), sptr);
  }

  public String getId() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_getId(cPtr, this);
  }

  /**
   * Returns a non-owning IDateTime view, or null for native address 0, the same as the panorama
   * info's getImageDate.
   */
  public IDateTime getImageDate() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_getImageDate(cPtr, this);
    return (cWrapperPtr == 0) ? null : new IDateTime(cWrapperPtr, false);
  }

  public void addRef() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_addRef(cPtr, this);
  }

  /**
   * release only adjusts the native count and leaves cPtr set, so delete() is still what frees
   * this wrapper's native smart pointer.
   */
  public void release() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_release(cPtr, this);
  }

  public int getRefCount() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewTimelinePanoLink_getRefCount(cPtr, this);
  }

}
