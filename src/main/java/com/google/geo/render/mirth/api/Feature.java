/*
 * Wraps a native KML feature through JNI. Each getter and setter passes the stored native address
 * and this object to a static method in KmlFeatureSwigJNI and returns the native result unchanged.
 * The constructor gives the KmlObject base an upcast address, so the base and this class can hold
 * different addresses for the same native object. Getters for related objects wrap the returned
 * value in a new smart-pointer wrapper marked as owning. Setters pass both the argument's raw
 * address and the argument itself. delete zeroes this class's address and then defers to the base.
 */
package com.google.geo.render.mirth.api;

public class Feature extends KmlObject {
  /**
   * Address of the native feature as this class sees it. After delete it is 0, and later calls
   * pass that 0 to native code.
   */
  private long cPtr;

  protected Feature(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address rather than cPtr, because the native base part may sit
    // at a different address. cMemoryOwn is passed on as given.
    super(KmlFeatureSwigJNI.Feature_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so a missing feature can be handed to native calls as a zero
   * address.
   */
  protected static long getCPtr(Feature obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * If the base still marks the object as owned, the flag is cleared and an
   * UnsupportedOperationException is thrown, which skips the zeroing and super.delete. A second
   * call finds owned false, zeroes cPtr and reaches the base.
   */
  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public String getName() {
    return KmlFeatureSwigJNI.Feature_getName(cPtr, this);
  }

  public void setName(String name) {
    KmlFeatureSwigJNI.Feature_setName(cPtr, this, name);
  }

  public boolean getVisibility() {
    return KmlFeatureSwigJNI.Feature_getVisibility(cPtr, this);
  }

  public void setVisibility(boolean visible) {
    KmlFeatureSwigJNI.Feature_setVisibility(cPtr, this, visible);
  }

  public void ensureVisible() {
    KmlFeatureSwigJNI.Feature_ensureVisible(cPtr, this);
  }

  public boolean getOpen() {
    return KmlFeatureSwigJNI.Feature_getOpen(cPtr, this);
  }

  public void setOpen(boolean open) {
    KmlFeatureSwigJNI.Feature_setOpen(cPtr, this, open);
  }

  public String getAddress() {
    return KmlFeatureSwigJNI.Feature_getAddress(cPtr, this);
  }

  public void setAddress(String value) {
    KmlFeatureSwigJNI.Feature_setAddress(cPtr, this, value);
  }

  public String getSnippet() {
    return KmlFeatureSwigJNI.Feature_getSnippet(cPtr, this);
  }

  public void setSnippet(String snippet) {
    KmlFeatureSwigJNI.Feature_setSnippet(cPtr, this, snippet);
  }

  public int getStyleMode() {
    return KmlFeatureSwigJNI.Feature_getStyleMode(cPtr, this);
  }

  public void setStyleMode(int style_mode) {
    KmlFeatureSwigJNI.Feature_setStyleMode(cPtr, this, style_mode);
  }

  public String getDescription() {
    return KmlFeatureSwigJNI.Feature_getDescription(cPtr, this);
  }

  public void setDescription(String description) {
    KmlFeatureSwigJNI.Feature_setDescription(cPtr, this, description);
  }

  public SmartPtrAbstractView getAbstractView() {
    // Each call builds a new Java wrapper marked as owning the returned native value. Two calls
    // therefore give two distinct wrapper objects.
    return new SmartPtrAbstractView(KmlFeatureSwigJNI.Feature_getAbstractView(cPtr, this), true);
  }

  public void setAbstractView(SmartPtrAbstractView abstract_view) {
    KmlFeatureSwigJNI.Feature_setAbstractView(cPtr, this, SmartPtrAbstractView.getCPtr(abstract_view), abstract_view);
  }

  public String getStyleUrl() {
    return KmlFeatureSwigJNI.Feature_getStyleUrl(cPtr, this);
  }

  public void setStyleUrl(String style_url) {
    KmlFeatureSwigJNI.Feature_setStyleUrl(cPtr, this, style_url);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.Feature_getStyleSelector(cPtr, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector selector) {
    KmlFeatureSwigJNI.Feature_setStyleSelector(cPtr, this, SmartPtrStyleSelector.getCPtr(selector), selector);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.Feature_getSharedStyleSelector(cPtr, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector selector) {
    KmlFeatureSwigJNI.Feature_setSharedStyleSelector(cPtr, this, SmartPtrStyleSelector.getCPtr(selector), selector);
  }

  public SmartPtrStyleSelector getRenderStyleSelector(String url) {
    // The url string goes to native code as is, and the result is wrapped as owning, like the
    // other smart-pointer getters.
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.Feature_getRenderStyleSelector(cPtr, this, url), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlFeatureSwigJNI.Feature_getRegion(cPtr, this), true);
  }

  public void setRegion(SmartPtrRegion region) {
    KmlFeatureSwigJNI.Feature_setRegion(cPtr, this, SmartPtrRegion.pointerOf(region), region);
  }

  public String getKml() {
    return KmlFeatureSwigJNI.Feature_getKml(cPtr, this);
  }

  public SmartPtrFeature getPreviousSibling() {
    // The sibling getters always return a non-null SmartPtrFeature, because the constructor result
    // is returned even when native code finds no sibling.
    return new SmartPtrFeature(KmlFeatureSwigJNI.Feature_getPreviousSibling(cPtr, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlFeatureSwigJNI.Feature_getNextSibling(cPtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlFeatureSwigJNI.Feature_getTimePrimitive(cPtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive tp) {
    KmlFeatureSwigJNI.Feature_setTimePrimitive(cPtr, this, SmartPtrTimePrimitive.getCPtr(tp), tp);
  }

}
