/*
 * Wraps a native model delegate by its pointer. delete frees the native object only when this
 * wrapper owns it, then zeroes the pointer so later calls do nothing. getPointer maps null to 0.
 */
package com.google.geo.render.mirth.api;

public class ModelDelegate {
  /**
   * Collection triggers delete(), which frees the native delegate only when it is owned.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_ModelDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected static long getPointer(ModelDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private long nativePtr;
  private boolean cMemoryOwn;

  protected ModelDelegate(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }


  public SmartPtrModel getRef() {
    // The wrapper is created with ownership set to true, so the returned SmartPtrModel owns its
    // native reference.
    return new SmartPtrModel(DelegateSwigJNI.ModelDelegate_getRef(nativePtr, this), true);
  }

}
