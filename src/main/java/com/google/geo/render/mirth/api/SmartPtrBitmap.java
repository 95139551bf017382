/*
 * Wraps a native smart pointer to a bitmap and exposes its load status, dimensions and pixel data
 * through BitmapSwigJNI. swigCPtr holds the native address, swigCMemOwn says whether delete() or
 * finalize() must free it, and getCPtr maps a null wrapper to 0. get() and __deref__() hand out
 * Bitmap views built with ownership false.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrBitmap {
  private long swigCPtr;
  private boolean swigCMemOwn;
  
  protected SmartPtrBitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  private static long getCPtr(SmartPtrBitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the ownership flag before the native delete and zeroes the address afterwards, so
   * repeated or concurrent calls free the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapSwigJNI.delete_SmartPtrBitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Creates a new native smart pointer and owns it, as do the other public constructors.
   */
  public SmartPtrBitmap() {
    this(BitmapSwigJNI.new_SmartPtrBitmap__SWIG_0(), true);
  }
  
  public SmartPtrBitmap(Bitmap bitmap) {
    this(BitmapSwigJNI.new_SmartPtrBitmap__SWIG_1(Bitmap.getCPtr(bitmap), bitmap), true);
  }
  
  /**
   * Non-owning Bitmap view, or null when the native side returns 0.
   */
  public Bitmap get() {
    long cPtr = BitmapSwigJNI.SmartPtrBitmap_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, false);
  }
  
  public SmartPtrBitmap(SmartPtrBitmap other) {
    this(BitmapSwigJNI.new_SmartPtrBitmap__SWIG_2(SmartPtrBitmap.getCPtr(other), other), true);
  }
  
  public Bitmap __deref__() {
    long cPtr = BitmapSwigJNI.SmartPtrBitmap___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, false);
  }
  
  public void reset() {
    BitmapSwigJNI.SmartPtrBitmap_reset(swigCPtr, this);
  }
  
  public void swap(SmartPtrBitmap other) {
    BitmapSwigJNI.SmartPtrBitmap_swap(swigCPtr, this, SmartPtrBitmap.getCPtr(other), other);
  }
  
  public int getLoadStatus() {
    return BitmapSwigJNI.SmartPtrBitmap_getLoadStatus(swigCPtr, this);
  }
  
  public long getWidth() {
    return BitmapSwigJNI.SmartPtrBitmap_getWidth(swigCPtr, this);
  }
  
  public long getHeight() {
    return BitmapSwigJNI.SmartPtrBitmap_getHeight(swigCPtr, this);
  }
  
  public long getStride() {
    return BitmapSwigJNI.SmartPtrBitmap_getStride(swigCPtr, this);
  }
  
  public long getComponents() {
    return BitmapSwigJNI.SmartPtrBitmap_getComponents(swigCPtr, this);
  }
  
  /**
   * Returns an opaque wrapper built from the raw pixel buffer address alone, with no ownership
   * argument, or null when that address is 0.
   */
  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = BitmapSwigJNI.SmartPtrBitmap_getData(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr);
  }
  
  public void addRef() {
    BitmapSwigJNI.SmartPtrBitmap_addRef(swigCPtr, this);
  }
  
  public void release() {
    BitmapSwigJNI.SmartPtrBitmap_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return BitmapSwigJNI.SmartPtrBitmap_getRefCount(swigCPtr, this);
  }
  
}
