/*
 * Holds the address of a native folder delegate and returns SmartPtrFolder references through
 * getRef. It is the object that folder visits from native code receive.
 */
package com.google.geo.render.mirth.api;

/**
 * delete frees the native delegate only when cMemoryOwn was passed as true.
 */
public class FolderDelegate {
  private long cPtr;
  private boolean cMemoryOwn = false;

  protected FolderDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  protected static long getCPtr(FolderDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * The finalizer calls delete, so an owning delegate is freed once at collection time even if
   * delete was never called.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_FolderDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Each call returns a new owning SmartPtrFolder. After delete, address 0 is passed to native
   * code.
   */
  public SmartPtrFolder getRef() {
    return new SmartPtrFolder(DelegateSwigJNI.FolderDelegate_getRef(cPtr, this), true);
  }

}
