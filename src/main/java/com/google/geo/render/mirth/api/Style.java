/*
 * Wraps a native Style and hands out its six sub-styles (icon, label, line, list, poly and
 * balloon), each as a new smart-pointer wrapper built with ownership true. The constructor passes
 * the upcast address and the ownership flag up to StyleSelector, which upcasts again for
 * KmlObject, so each level keeps its own address for the same object.
 */
package com.google.geo.render.mirth.api;

public class Style extends StyleSelector {
  private long nativePtr;
  protected Style(long cPtr, boolean cMemoryOwn) {
    super(KmlStyleSwigJNI.Style_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(Style obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        // Because owned is cleared before the throw, a second delete() call skips this branch,
        // zeroes nativePtr and continues up the chain.
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public SmartPtrIconStyle getIconStyle() {
    return new SmartPtrIconStyle(KmlStyleSwigJNI.Style_getIconStyle(nativePtr, this), true);
  }

  public SmartPtrLabelStyle getLabelStyle() {
    return new SmartPtrLabelStyle(KmlStyleSwigJNI.Style_getLabelStyle(nativePtr, this), true);
  }

  public SmartPtrLineStyle getLineStyle() {
    return new SmartPtrLineStyle(KmlStyleSwigJNI.Style_getLineStyle(nativePtr, this), true);
  }

  public SmartPtrListStyle getListStyle() {
    return new SmartPtrListStyle(KmlStyleSwigJNI.Style_getListStyle(nativePtr, this), true);
  }

  public SmartPtrPolyStyle getPolyStyle() {
    return new SmartPtrPolyStyle(KmlStyleSwigJNI.Style_getPolyStyle(nativePtr, this), true);
  }

  public SmartPtrBalloonStyle getBalloonStyle() {
    return new SmartPtrBalloonStyle(KmlStyleSwigJNI.Style_getBalloonStyle(nativePtr, this), true);
  }

}
