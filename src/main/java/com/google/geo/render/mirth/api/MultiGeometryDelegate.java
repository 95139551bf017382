/*
 * Wraps a native multi-geometry delegate by its pointer. delete, also run on finalization, frees
 * the native object only when it is owned, then zeroes the pointer so later calls do nothing.
 */
package com.google.geo.render.mirth.api;

public class MultiGeometryDelegate {
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_MultiGeometryDelegate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected static long getPointer(MultiGeometryDelegate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private long nativePtr;
  private boolean cMemoryOwn;

  protected MultiGeometryDelegate(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }


  public SmartPtrMultiGeometry getRef() {
    // The result is wrapped with ownership true, so the new SmartPtrMultiGeometry owns its native
    // reference.
    return new SmartPtrMultiGeometry(DelegateSwigJNI.MultiGeometryDelegate_getRef(nativePtr, this), true);
  }

}
