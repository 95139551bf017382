/*
 * Declares the static native entry points that PhotoModeOptions calls. Each one after the
 * constructor and destructor takes the raw object pointer plus the Java wrapper. The field
 * accessors come in pairs that end in _set and _get.
 */
package com.google.geo.render.mirth.api;

public class PhotoModeOptionsSwigJNI {
  /**
   * Returns the pointer to a newly created native object. PhotoModeOptions wraps it with ownership
   * set to true.
   */
  public final static native long new_PhotoModeOptions();
  /**
   * Frees the object at the given pointer. PhotoModeOptions.delete calls it at most once per
   * pointer by clearing cPtrOwn first.
   */
  public final static native void delete_PhotoModeOptions(long jarg1);
  public final static native void PhotoModeOptions_text_overlays_visible_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_text_overlays_visible_get(long jarg1, PhotoModeOptions jarg1_);
  public final static native void PhotoModeOptions_transitions_enabled_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_transitions_enabled_get(long jarg1, PhotoModeOptions jarg1_);
  public final static native void PhotoModeOptions_zooming_enabled_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_zooming_enabled_get(long jarg1, PhotoModeOptions jarg1_);
  public final static native void PhotoModeOptions_panning_enabled_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_panning_enabled_get(long jarg1, PhotoModeOptions jarg1_);
  public final static native void PhotoModeOptions_transition_hints_visible_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_transition_hints_visible_get(long jarg1, PhotoModeOptions jarg1_);
  public final static native void PhotoModeOptions_timeline_enabled_set(long jarg1, PhotoModeOptions jarg1_, boolean jarg2);
  public final static native boolean PhotoModeOptions_timeline_enabled_get(long jarg1, PhotoModeOptions jarg1_);
  /**
   * The experiments vector crosses the boundary as a raw pointer, not as Java strings.
   */
  public final static native void PhotoModeOptions_experiments_set(long jarg1, PhotoModeOptions jarg1_, long jarg2);
  public final static native long PhotoModeOptions_experiments_get(long jarg1, PhotoModeOptions jarg1_);
  /**
   * Adds one experiment by name, with the Java String passed directly.
   */
  public final static native void PhotoModeOptions_enableExperiment(long jarg1, PhotoModeOptions jarg1_, String jarg2);
}
