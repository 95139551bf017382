/*
 * Java handle for a native smart pointer to a street view panorama link. It holds the address in
 * cPtr and frees it in delete() only while ownsPtr is set. SmartPtrStreetViewPanoInfo.getLink
 * hands out these handles as owning wrappers, and each accessor forwards the address to
 * StreetViewPanoInfoSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrStreetViewPanoLink {
  private long cPtr;
  private boolean ownsPtr = true;

  /**
   * Maps a null wrapper to address 0 before it is sent to native code, as swap and the copy
   * constructor do.
   */
  private static long getCPtr(SmartPtrStreetViewPanoLink obj) {
    return obj == null ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * ownsPtr is cleared before the native delete and cPtr is zeroed after it, so finalize after an
   * explicit delete() does not free the pointer a second time.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsPtr) {
        ownsPtr = false;
        StreetViewPanoInfoSwigJNI.delete_SmartPtrStreetViewPanoLink(cPtr);
      }
      cPtr = 0;
    }
  }

  protected SmartPtrStreetViewPanoLink(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.ownsPtr = cMemoryOwn;
  }

  public SmartPtrStreetViewPanoLink() {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoLink__SWIG_0(), true);
  }

  public SmartPtrStreetViewPanoLink(StreetViewPanoLink p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoLink__SWIG_1(StreetViewPanoLink.getCPtr(p), p), true);
  }

  /**
   * Returns a non-owning view of the pointee, or null when the native side reports address 0.
   */
  public StreetViewPanoLink get() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_get(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewPanoLink(cWrapperPtr, false);
  }

  public SmartPtrStreetViewPanoLink(SmartPtrStreetViewPanoLink p) {
    this(StreetViewPanoInfoSwigJNI.new_SmartPtrStreetViewPanoLink__SWIG_2(SmartPtrStreetViewPanoLink.getCPtr(p), p), true);
  }

  public StreetViewPanoLink __deref__() {
    long cWrapperPtr = StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink___deref__(cPtr, this);
    return (cWrapperPtr == 0) ? null : new StreetViewPanoLink(cWrapperPtr, false);
  }

  public void reset() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_reset(cPtr, this);
  }

  public void swap(SmartPtrStreetViewPanoLink sptr) {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_swap(cPtr, this, SmartPtrStreetViewPanoLink.getCPtr(sptr), sptr);
  }

  public String getId() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_getId(cPtr, this);
  }

  /**
   * The heading is the native double, passed on with no conversion on the Java side.
   */
  public double getHeading() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_getHeading(cPtr, this);
  }

  /**
   * addRef, release and getRefCount change or read a native count only; cPtr and ownsPtr stay as
   * they were.
   */
  public void addRef() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_addRef(cPtr, this);
  }

  public void release() {
    StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_release(cPtr, this);
  }

  public int getRefCount() {
    return StreetViewPanoInfoSwigJNI.SmartPtrStreetViewPanoLink_getRefCount(cPtr, this);
  }

}
