package com.google.geo.render.mirth.api;

public class ModelDelegate {
  /**
   * Collection triggers delete(), which does nothing here.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
  }

  /**
   * Returns 0 for any argument, null included.
   */
  protected static long getPointer(ModelDelegate obj) {
    return 0L;
  }
  private long nativePtr;


  public SmartPtrModel getRef() {
    return new SmartPtrModel(DelegateSwigJNI.ModelDelegate_getRef(0L, this), true);
  }

}
