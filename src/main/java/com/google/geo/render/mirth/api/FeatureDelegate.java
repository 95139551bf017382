package com.google.geo.render.mirth.api;

/**
 * cMemoryOwn starts false and the constructor never sets it, so delete only clears cPtr and never
 * frees native memory.
 */
public class FeatureDelegate {
  private long cPtr;
  private boolean cMemoryOwn = false;

  protected FeatureDelegate(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
  }

  protected static long getCPtr(FeatureDelegate obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemoryOwn) {
        cMemoryOwn = false;
        DelegateSwigJNI.delete_FeatureDelegate(cPtr);
      }
      cPtr = 0;
    }
  }

  public SmartPtrFeature getRef() {
    return new SmartPtrFeature(DelegateSwigJNI.FeatureDelegate_getRef(cPtr, this), true);
  }

}
