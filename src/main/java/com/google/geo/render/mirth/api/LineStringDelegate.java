/*
 * Holds a native line-string delegate address and frees it through DelegateSwigJNI only when this
 * wrapper owns it, either from delete() or when finalized. delete() zeroes cPtr, so any later call
 * does nothing.
 */
package com.google.geo.render.mirth.api;

public class LineStringDelegate {
  private long cPtr;
  private boolean cMemoryOwn;

  protected LineStringDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.cMemoryOwn = cMemoryOwn;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_LineStringDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  public SmartPtrLineString getRef() {
    return new SmartPtrLineString(DelegateSwigJNI.LineStringDelegate_getRef(cPtr, this), true);
  }

  protected static long getCPtr(LineStringDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

}
