/*
 * Gives Java code a handle to a native volume that can be mounted, unmounted, asked whether disk
 * caching is on, and asked to open a file by path. The raw pointer stays in swigCPtr, while the
 * superclass holds the upcast pointer and the shared ownership flag swigCMemOwn. The public
 * constructor must run this(...) first, so swigCPtr is set before the instance is registered with
 * the native object.
 */
package com.google.geo.render.mirth.api;

public class AbstractVolume extends IDestroyable {
  private long swigCPtr;

  private AbstractVolume(long cPtr, boolean cMemoryOwn) {
    super(VfsSwigJNI.AbstractVolume_SWIGUpcast(cPtr), true);
    swigCPtr = cPtr;
  }

  /**
   * A null volume maps to pointer 0, so a native method can receive "no volume" without a
   * NullPointerException.
   */
  protected static long getCPtr(AbstractVolume obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the wrapper owns the native object, the flag is cleared before the throw, so a second
   * delete() skips the throw, zeroes swigCPtr and reaches super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The Java flag is changed before the native call, so both sides record the same owner
   * afterwards.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VfsSwigJNI.AbstractVolume_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VfsSwigJNI.AbstractVolume_change_ownership(this, swigCPtr, true);
  }

  public boolean doMount() {
    return VfsSwigJNI.AbstractVolume_doMount(swigCPtr, this);
  }

  public void doUnmount() {
    VfsSwigJNI.AbstractVolume_doUnmount(swigCPtr, this);
  }

  /**
   * The file wrapper is built with ownership false; a native result of 0 means no file and yields
   * null.
   */
  public AbstractVolumeFile doOpen(java.lang.String filePath) {
    long cPtr = VfsSwigJNI.AbstractVolume_doOpen(swigCPtr, this, filePath);
    return (cPtr == 0) ? null : new AbstractVolumeFile(cPtr, false);
  }

  public boolean isDiskCacheEnabled() {
    return VfsSwigJNI.AbstractVolume_isDiskCacheEnabled(swigCPtr, this);
  }

  public AbstractVolume() {
    this(VfsSwigJNI.new_AbstractVolume(), true);
    // Connects this Java object as the director of the native object.
    VfsSwigJNI.AbstractVolume_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
