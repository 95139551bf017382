/*
 * Wraps a native feature-container visitor behind a Java object that holds its native address and
 * an ownership flag. Each visit overload passes native code the visitor's address, this object,
 * and the visited delegate's address and reference. The native entry each overload calls depends
 * on whether this object is exactly the base class or a subclass. The public constructor creates
 * the native visitor and connects it back to this object, so native code can reach subclass
 * overrides. swigReleaseOwnership and swigTakeOwnership update the flag first and then tell the
 * native side.
 */
package com.google.geo.render.mirth.api;

public class IFeatureContainerVisitor {
  /**
   * Native visitor address; once delete() clears it, getCPtr reports zero for this object too.
   */
  private long swigCPtr;
  /**
   * True while this Java object counts as owner of the native visitor; delete() will not drop an
   * owned address.
   */
  private boolean swigCMemOwn;

  private IFeatureContainerVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns zero for null, so a missing visitor reaches native code as a null address.
   */
  protected static long getCPtr(IFeatureContainerVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the native object is owned, the flag is cleared and an exception is thrown, leaving
   * swigCPtr set. A second call then finds the flag false and zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FeatureContainerSwigJNI.IFeatureContainerVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    FeatureContainerSwigJNI.IFeatureContainerVisitor_change_ownership(this, swigCPtr, true);
  }

  public void visit(DocumentDelegate document) {
    // The class check picks the native entry. An instance of exactly this class uses the plain
    // visit, while any subclass, for example one that overrides this method and calls super, goes
    // to the explicit entry.
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_0(swigCPtr, this, DocumentDelegate.getCPointer(document), document); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_0(swigCPtr, this, DocumentDelegate.getCPointer(document), document);
  }

  public void visit(FolderDelegate folder) {
    // Same dispatch as the document overload; the folder's native address comes from
    // FolderDelegate.getCPtr and is passed with the Java reference.
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_1(swigCPtr, this, FolderDelegate.getCPtr(folder), folder); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_1(swigCPtr, this, FolderDelegate.getCPtr(folder), folder);
  }

  public void visit(GroundOverlayDelegate groundOverlay) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_2(swigCPtr, this, GroundOverlayDelegate.getCPtr(groundOverlay), groundOverlay); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_2(swigCPtr, this, GroundOverlayDelegate.getCPtr(groundOverlay), groundOverlay);
  }

  public void visit(NetworkLinkDelegate networkLink) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_3(swigCPtr, this, NetworkLinkDelegate.getCPtr(networkLink), networkLink); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_3(swigCPtr, this, NetworkLinkDelegate.getCPtr(networkLink), networkLink);
  }

  public void visit(PhotoOverlayDelegate photoOverlay) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_4(swigCPtr, this, PhotoOverlayDelegate.getCPtr(photoOverlay), photoOverlay); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_4(swigCPtr, this, PhotoOverlayDelegate.getCPtr(photoOverlay), photoOverlay);
  }

  public void visit(PlacemarkDelegate placemark) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_5(swigCPtr, this, PlacemarkDelegate.getCPtr(placemark), placemark); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_5(swigCPtr, this, PlacemarkDelegate.getCPtr(placemark), placemark);
  }

  public void visit(ScreenOverlayDelegate screenOverlay) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_6(swigCPtr, this, ScreenOverlayDelegate.getCPtr(screenOverlay), screenOverlay); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_6(swigCPtr, this, ScreenOverlayDelegate.getCPtr(screenOverlay), screenOverlay);
  }

  public void visit(TourDelegate tour) {
    if (getClass() == IFeatureContainerVisitor.class) FeatureContainerSwigJNI.IFeatureContainerVisitor_visit__SWIG_7(swigCPtr, this, TourDelegate.getCPtr(tour), tour); else FeatureContainerSwigJNI.IFeatureContainerVisitor_visitSwigExplicitIFeatureContainerVisitor__SWIG_7(swigCPtr, this, TourDelegate.getCPtr(tour), tour);
  }

  /**
   * Allocates the native visitor with ownership true, then connects it so native visits reach Java
   * overrides. The connect call must come after this(...) because it needs swigCPtr.
   */
  public IFeatureContainerVisitor() {
    this(FeatureContainerSwigJNI.new_IFeatureContainerVisitor(), true);
    FeatureContainerSwigJNI.IFeatureContainerVisitor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
