/*
 * Builds and loads KML objects through native code. Each create method passes the factory's native
 * address and the factory itself to a static native method in KmlFactorySwigJNI, then wraps the
 * returned address in a new SmartPtr handle built with ownership true. Wrapper arguments cross as
 * a pair, their native address plus the wrapper object, so both stay reachable while native code
 * runs. The two load methods return nothing; the only outlet for their outcome is the
 * IKmlFactoryCallback passed in, which the director methods in KmlFactorySwigJNI invoke with a
 * FeatureDelegate or a KmlFactoryCallbackError.
 */
package com.google.geo.render.mirth.api;

/**
 * Java handle to a native KmlFactory. Every method forwards swigCPtr together with this, so the
 * object stays reachable until the native call returns. It has no finalizer.
 */
public class KmlFactory {
  /**
   * Native address of the wrapped factory, sent as the first argument of every native call.
   */
  private long swigCPtr;
  /**
   * True when this handle was created as owner of the native object; delete() checks it before
   * zeroing the pointer.
   */
  private boolean swigCMemOwn;

  /**
   * Protected, so only same-package code and subclasses can wrap an address; no method here
   * allocates a native factory.
   */
  protected KmlFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Repeated calls do nothing once swigCPtr is 0. Later calls then pass 0 to native code.
   */
  public synchronized void delete() {
    // With ownership, the first call clears swigCMemOwn and throws before swigCPtr is zeroed, so
    // the handle keeps working; a second call then sees ownership false and just zeroes the
    // pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * The buffer crosses as native address plus wrapper and name passes through as given; the parsed
   * feature comes back as an owning SmartPtrFeature.
   */
  public SmartPtrFeature parseKml(IBuffer buf, String name) {
    return new SmartPtrFeature(KmlFactorySwigJNI.KmlFactory_parseKml(swigCPtr, this, IBuffer.getCPtr(buf), buf, name), true);
  }

  /**
   * Every create method below has this shape: id goes to native code unchecked, so null or
   * repeated ids are left to native code, and the returned address, even 0, is wrapped in an
   * owning SmartPtr of the matching type.
   */
  public SmartPtrLookAt createLookAt(String id) {
    return new SmartPtrLookAt(KmlFactorySwigJNI.KmlFactory_createLookAt(swigCPtr, this, id), true);
  }

  public SmartPtrCamera createCamera(String id) {
    return new SmartPtrCamera(KmlFactorySwigJNI.KmlFactory_createCamera(swigCPtr, this, id), true);
  }

  public SmartPtrLatLonBox createLatLonBox(String id) {
    return new SmartPtrLatLonBox(KmlFactorySwigJNI.KmlFactory_createLatLonBox(swigCPtr, this, id), true);
  }

  public SmartPtrLatLonAltBox createLatLonAltBox(String id) {
    return new SmartPtrLatLonAltBox(KmlFactorySwigJNI.KmlFactory_createLatLonAltBox(swigCPtr, this, id), true);
  }

  public SmartPtrLod createLod(String id) {
    return new SmartPtrLod(KmlFactorySwigJNI.KmlFactory_createLod(swigCPtr, this, id), true);
  }

  public SmartPtrRegion createRegion(String id) {
    return new SmartPtrRegion(KmlFactorySwigJNI.KmlFactory_createRegion(swigCPtr, this, id), true);
  }

  public SmartPtrPoint createPoint(String id) {
    return new SmartPtrPoint(KmlFactorySwigJNI.KmlFactory_createPoint(swigCPtr, this, id), true);
  }

  public SmartPtrLineString createLineString(String id) {
    return new SmartPtrLineString(KmlFactorySwigJNI.KmlFactory_createLineString(swigCPtr, this, id), true);
  }

  /**
   * Returns the same Java type as createLineString; only the native entry point differs, so the
   * two results cannot be told apart by type.
   */
  public SmartPtrLineString createWideLineString(String id) {
    return new SmartPtrLineString(KmlFactorySwigJNI.KmlFactory_createWideLineString(swigCPtr, this, id), true);
  }

  public SmartPtrLinearRing createLinearRing(String id) {
    return new SmartPtrLinearRing(KmlFactorySwigJNI.KmlFactory_createLinearRing(swigCPtr, this, id), true);
  }

  /**
   * Likewise returns a plain SmartPtrLinearRing from a separate native entry point.
   */
  public SmartPtrLinearRing createWideLinearRing(String id) {
    return new SmartPtrLinearRing(KmlFactorySwigJNI.KmlFactory_createWideLinearRing(swigCPtr, this, id), true);
  }

  public SmartPtrPolygon createPolygon(String id) {
    return new SmartPtrPolygon(KmlFactorySwigJNI.KmlFactory_createPolygon(swigCPtr, this, id), true);
  }

  public SmartPtrPlacemark createPlacemark(String id) {
    return new SmartPtrPlacemark(KmlFactorySwigJNI.KmlFactory_createPlacemark(swigCPtr, this, id), true);
  }

  public SmartPtrStyle createStyle(String id) {
    return new SmartPtrStyle(KmlFactorySwigJNI.KmlFactory_createStyle(swigCPtr, this, id), true);
  }

  public SmartPtrStyleMap createStyleMap(String id) {
    return new SmartPtrStyleMap(KmlFactorySwigJNI.KmlFactory_createStyleMap(swigCPtr, this, id), true);
  }

  public SmartPtrScale createScale(String id) {
    return new SmartPtrScale(KmlFactorySwigJNI.KmlFactory_createScale(swigCPtr, this, id), true);
  }

  public SmartPtrLocation createLocation(String id) {
    return new SmartPtrLocation(KmlFactorySwigJNI.KmlFactory_createLocation(swigCPtr, this, id), true);
  }

  public SmartPtrOrientation createOrientation(String id) {
    return new SmartPtrOrientation(KmlFactorySwigJNI.KmlFactory_createOrientation(swigCPtr, this, id), true);
  }

  public SmartPtrNetworkLink createNetworkLink(String id) {
    return new SmartPtrNetworkLink(KmlFactorySwigJNI.KmlFactory_createNetworkLink(swigCPtr, this, id), true);
  }

  public SmartPtrLink createLink(String id) {
    return new SmartPtrLink(KmlFactorySwigJNI.KmlFactory_createLink(swigCPtr, this, id), true);
  }

  public SmartPtrIcon createIcon(String id) {
    return new SmartPtrIcon(KmlFactorySwigJNI.KmlFactory_createIcon(swigCPtr, this, id), true);
  }

  public SmartPtrScreenOverlay createScreenOverlay(String id) {
    return new SmartPtrScreenOverlay(KmlFactorySwigJNI.KmlFactory_createScreenOverlay(swigCPtr, this, id), true);
  }

  public SmartPtrGroundOverlay createGroundOverlay(String id) {
    return new SmartPtrGroundOverlay(KmlFactorySwigJNI.KmlFactory_createGroundOverlay(swigCPtr, this, id), true);
  }

  public SmartPtrPhotoOverlay createPhotoOverlay(String id) {
    return new SmartPtrPhotoOverlay(KmlFactorySwigJNI.KmlFactory_createPhotoOverlay(swigCPtr, this, id), true);
  }

  public SmartPtrModel createModel(String id) {
    return new SmartPtrModel(KmlFactorySwigJNI.KmlFactory_createModel(swigCPtr, this, id), true);
  }

  public SmartPtrMultiGeometry createMultiGeometry(String id) {
    return new SmartPtrMultiGeometry(KmlFactorySwigJNI.KmlFactory_createMultiGeometry(swigCPtr, this, id), true);
  }

  public SmartPtrFolder createFolder(String id) {
    return new SmartPtrFolder(KmlFactorySwigJNI.KmlFactory_createFolder(swigCPtr, this, id), true);
  }

  public SmartPtrDocument createDocument(String id) {
    return new SmartPtrDocument(KmlFactorySwigJNI.KmlFactory_createDocument(swigCPtr, this, id), true);
  }

  public SmartPtrTimeSpan createTimeSpan(String id) {
    return new SmartPtrTimeSpan(KmlFactorySwigJNI.KmlFactory_createTimeSpan(swigCPtr, this, id), true);
  }

  public SmartPtrTimeStamp createTimeStamp(String id) {
    return new SmartPtrTimeStamp(KmlFactorySwigJNI.KmlFactory_createTimeStamp(swigCPtr, this, id), true);
  }

  public SmartPtrImagePyramid createImagePyramid(String id) {
    return new SmartPtrImagePyramid(KmlFactorySwigJNI.KmlFactory_createImagePyramid(swigCPtr, this, id), true);
  }

  /**
   * The feature crosses via SmartPtrFeature.getPointer plus the wrapper itself; the tour comes
   * back as a new owning handle.
   */
  public SmartPtrTour generateTour(SmartPtrFeature feature) {
    return new SmartPtrTour(KmlFactorySwigJNI.KmlFactory_generateTour(swigCPtr, this, SmartPtrFeature.getPointer(feature), feature), true);
  }

  /**
   * The only create method here that takes no id.
   */
  public SmartPtrKmlDeferrer createKmlDeferrer() {
    return new SmartPtrKmlDeferrer(KmlFactorySwigJNI.KmlFactory_createKmlDeferrer(swigCPtr, this), true);
  }

  /**
   * kmlBasePath travels next to the buffer; the callback crosses as address plus wrapper, and with
   * no return value a result can only arrive through its onSuccess or onFailure.
   */
  public void loadKmlBytes(String kmlBasePath, IBuffer kmlBuffer, IKmlFactoryCallback callback) {
    KmlFactorySwigJNI.KmlFactory_loadKmlBytes(swigCPtr, this, kmlBasePath, IBuffer.getCPtr(kmlBuffer), kmlBuffer, IKmlFactoryCallback.getCPtr(callback), callback);
  }

  /**
   * Same callback path as loadKmlBytes, with a URL string as the source instead of a buffer.
   */
  public void loadKmlUrl(String kmlRemoteUrl, IKmlFactoryCallback callback) {
    KmlFactorySwigJNI.KmlFactory_loadKmlUrl(swigCPtr, this, kmlRemoteUrl, IKmlFactoryCallback.getCPtr(callback), callback);
  }

}
