/*
 * Wraps a native file from a volume, with the same ownership flag and delete() rules as
 * AbstractVolume. doRead hands the native side both the IBuffer's raw pointer (0 for a null
 * buffer) and the Java buffer, and returns the native success flag.
 */
package com.google.geo.render.mirth.api;

public class AbstractVolumeFile extends IDestroyable {
  private long swigCPtr;

  protected AbstractVolumeFile(long cPtr, boolean cMemoryOwn) {
    super(VfsSwigJNI.AbstractVolumeFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractVolumeFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned file makes the first call throw after clearing the flag; a later call only zeroes the
   * pointer and then runs super.delete().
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

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VfsSwigJNI.AbstractVolumeFile_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VfsSwigJNI.AbstractVolumeFile_change_ownership(this, swigCPtr, true);
  }

  public boolean doRead(IBuffer buffer) {
    return VfsSwigJNI.AbstractVolumeFile_doRead(swigCPtr, this, IBuffer.getCPtr(buffer), buffer);
  }

  /**
   * Registration with the native object needs swigCPtr, which only exists once this(...) has
   * returned.
   */
  public AbstractVolumeFile() {
    this(VfsSwigJNI.new_AbstractVolumeFile(), true);
    VfsSwigJNI.AbstractVolumeFile_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
