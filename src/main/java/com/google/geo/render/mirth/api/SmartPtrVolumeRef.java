/*
 * Wraps a native smart pointer to a Volume with the same owned-handle scheme, forwarding to
 * VfsSwigJNI. delete() frees the native pointer at most once and only while owned, and finalize()
 * falls back to it. get() and __deref__() give a new non-owning Volume, or null for a zero result.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrVolumeRef {
  private long swigCPtr;
  private boolean swigCMemOwn = true;

  protected SmartPtrVolumeRef(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  private static long getCPtr(SmartPtrVolumeRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VfsSwigJNI.delete_SmartPtrVolumeRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SmartPtrVolumeRef() {
    this(VfsSwigJNI.new_SmartPtrVolumeRef__SWIG_0(), true);
  }

  /**
   * A null Volume gives handle 0 to the native constructor.
   */
  public SmartPtrVolumeRef(Volume instance) {
    this(VfsSwigJNI.new_SmartPtrVolumeRef__SWIG_1(Volume.getCPtr(instance), instance), true);
  }

  public Volume get() {
    long cPtr = VfsSwigJNI.SmartPtrVolumeRef_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Volume(cPtr, false);
  }

  public SmartPtrVolumeRef(SmartPtrVolumeRef old) {
    this(VfsSwigJNI.new_SmartPtrVolumeRef__SWIG_2(SmartPtrVolumeRef.getCPtr(old), old), true);
  }

  public Volume __deref__() {
    long cPtr = VfsSwigJNI.SmartPtrVolumeRef___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Volume(cPtr, false);
  }

  public void reset() {
    VfsSwigJNI.SmartPtrVolumeRef_reset(swigCPtr, this);
  }

  public void swap(SmartPtrVolumeRef rhs) {
    VfsSwigJNI.SmartPtrVolumeRef_swap(swigCPtr, this, SmartPtrVolumeRef.getCPtr(rhs), rhs);
  }

  /**
   * Returns native's success flag for mounting under vol_name; unmount() reports nothing back.
   */
  public boolean mount(String vol_name) {
    return VfsSwigJNI.SmartPtrVolumeRef_mount(swigCPtr, this, vol_name);
  }

  public void unmount() {
    VfsSwigJNI.SmartPtrVolumeRef_unmount(swigCPtr, this);
  }

  /**
   * Wraps the native file smart pointer in an opaque type whose constructor takes only the
   * address, with no ownership flag.
   */
  public SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t open(String filename) {
    return new SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t(VfsSwigJNI.SmartPtrVolumeRef_open(swigCPtr, this, filename));
  }

  public void addRef() {
    VfsSwigJNI.SmartPtrVolumeRef_addRef(swigCPtr, this);
  }

  public void release() {
    VfsSwigJNI.SmartPtrVolumeRef_release(swigCPtr, this);
  }

  public int getRefCount() {
    return VfsSwigJNI.SmartPtrVolumeRef_getRefCount(swigCPtr, this);
  }

}
