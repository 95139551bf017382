/*
 * Holds the address of a native document delegate, freeing it through DelegateSwigJNI when owned,
 * either on delete or at finalization. getRef hands out a new owning SmartPtrDocument for the
 * delegate's document.
 */
package com.google.geo.render.mirth.api;

/** Wraps a native KML document delegate.*/
public class DocumentDelegate {
  private long cPointer;
  private boolean swigCMemOwn = false;

  protected DocumentDelegate(long cPointer, boolean cOwnsObject) {
    this.cPointer = cPointer;
    this.swigCMemOwn = cOwnsObject;
  }

  protected static long getCPointer(DocumentDelegate obj) {
    return (obj == null) ? 0 : obj.cPointer;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared first, so the finalizer's later call cannot free the delegate
        // twice.
        DelegateSwigJNI.delete_DocumentDelegate(cPointer);
      }
      cPointer = 0;
    }
  }

  public SmartPtrDocument getRef() {
    // The returned wrapper is marked as owning the native smart pointer that getRef allocates.
    return new SmartPtrDocument(DelegateSwigJNI.DocumentDelegate_getRef(cPointer, this), true);
  }
}
