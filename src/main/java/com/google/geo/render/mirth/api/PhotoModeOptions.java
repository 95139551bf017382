/*
 * Holds a native set of photo mode switches and exposes each one as a boolean getter and setter
 * pair, plus a list of experiment names. The public constructor creates the native object and owns
 * it. delete frees it at most once, and finalize calls delete, so an owned object left to the
 * garbage collector is still freed. Every accessor passes the pointer together with this to
 * PhotoModeOptionsSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class PhotoModeOptions {
  private long cPtr;
  // Whether delete frees the native object; the constructor's ownership flag sets it.
  private boolean cPtrOwn = true;

  /**
   * Stores the pointer and whether delete frees it.
   */
  protected PhotoModeOptions(long cPtr, boolean cPtrOwn) {
    this.cPtr = cPtr;
    this.cPtrOwn = cPtrOwn;
  }

  /**
   * A null wrapper becomes pointer 0 for the native side.
   */
  protected static long getCPtr(PhotoModeOptions obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * synchronized, so a caller and the finalizer thread cannot both see cPtrOwn as true and free
   * the same object twice. Zeroing cPtr makes any later call a no-op.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cPtrOwn) {
        cPtrOwn = false;
        PhotoModeOptionsSwigJNI.delete_PhotoModeOptions(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Passes true, so this instance frees the new native object in delete.
   */
  public PhotoModeOptions() {
    this(PhotoModeOptionsSwigJNI.new_PhotoModeOptions(), true);
  }

  /**
   * Passing this along with cPtr keeps the wrapper reachable during the native call, so its
   * finalizer cannot free the object mid-call.
   */
  public void setText_overlays_visible(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_text_overlays_visible_set(cPtr, this, value);
  }

  public boolean getText_overlays_visible() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_text_overlays_visible_get(cPtr, this);
  }

  public void setTransitions_enabled(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_transitions_enabled_set(cPtr, this, value);
  }

  public boolean getTransitions_enabled() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_transitions_enabled_get(cPtr, this);
  }

  public void setZooming_enabled(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_zooming_enabled_set(cPtr, this, value);
  }

  public boolean getZooming_enabled() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_zooming_enabled_get(cPtr, this);
  }

  public void setPanning_enabled(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_panning_enabled_set(cPtr, this, value);
  }

  public boolean getPanning_enabled() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_panning_enabled_get(cPtr, this);
  }

  public void setTransition_hints_visible(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_transition_hints_visible_set(cPtr, this, value);
  }

  public boolean getTransition_hints_visible() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_transition_hints_visible_get(cPtr, this);
  }

  public void setTimeline_enabled(boolean value) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_timeline_enabled_set(cPtr, this, value);
  }

  public boolean getTimeline_enabled() {
    return PhotoModeOptionsSwigJNI.PhotoModeOptions_timeline_enabled_get(cPtr, this);
  }

  /**
   * Only the raw vector pointer is passed, and a null argument becomes 0 through getCPtr.
   */
  public void setExperiments(SWIGTYPE_p_std__vectorT_std__string_t arg0) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_experiments_set(cPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(arg0));
  }

  public SWIGTYPE_p_std__vectorT_std__string_t getExperiments() {
    // The local cPtr shadows the field, so the field is read as this.cPtr.
    long cPtr = PhotoModeOptionsSwigJNI.PhotoModeOptions_experiments_get(this.cPtr, this);
    // A native result of 0 becomes null. Any other value is wrapped in a holder that stores only
    // the pointer, with no ownership flag.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_std__string_t(cPtr);
  }

  /**
   * The Java String is handed to the native method as is, and JNI converts it.
   */
  public void enableExperiment(String name) {
    PhotoModeOptionsSwigJNI.PhotoModeOptions_enableExperiment(cPtr, this, name);
  }

}
