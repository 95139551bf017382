/*
 * Gives Java code a handle to a native smart pointer that holds a NetworkLink, and forwards each
 * call to KmlNetworkLinkSwigJNI along with nativePtr and the wrapper itself. The native smart
 * pointer is freed at most once, by delete(), whether the caller invokes it or the finalizer does.
 * Getters that return other smart-pointer wrappers pass true as their ownership flag, so each
 * result frees its own native handle. get(), __deref__() and getFeatures() pass false instead.
 * cast() asks the native side to convert the held object to another KML class, chosen by an int
 * code, and wraps the result in the matching smart-pointer type.
 */
package com.google.geo.render.mirth.api;

//======================================================================================
// Reference-counted smart pointer wrapper around a native NetworkLink.
//======================================================================================
public class SmartPtrNetworkLink {
  /**
   * Handle of the native smart pointer. Zero means none was given or delete() has already run, and
   * every forwarding method passes it unchecked.
   */
  private long nativePtr;
  /**
   * Whether delete() frees the native smart pointer. The constructor sets it, and it is never set
   * back once cleared, so the native side is freed at most once.
   */
  private boolean owned = true;

  /**
   * Stores the handle, and cMemoryOwn in owned.
   */
  protected SmartPtrNetworkLink(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  /**
   * Maps a null wrapper to handle 0, so the copy constructor and swap can accept null.
   */
  private static long getCPtr(SmartPtrNetworkLink obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees the native side when the wrapper is collected without an explicit delete(). This is
   * harmless after delete() because nativePtr is then 0.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both reach the native free.
   * nativePtr is cleared even when the wrapper is not owned, so later calls pass 0 instead of a
   * handle this wrapper gave up.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlNetworkLinkSwigJNI.delete_SmartPtrNetworkLink(nativePtr);
      }
      nativePtr = 0;
    }
  }

  //==========================================================================
  //
  //  CONSTRUCTORS
  //
  //==========================================================================

  public SmartPtrNetworkLink() {
    // Creates an empty native smart pointer that this wrapper owns and must free.
    this(KmlNetworkLinkSwigJNI.new_SmartPtrNetworkLink__SWIG_0(), true);
  }

  public SmartPtrNetworkLink(NetworkLink ptr) {
    // The new native smart pointer refers to the same object as ptr. The Java object is passed
    // along with its raw handle.
    this(KmlNetworkLinkSwigJNI.new_SmartPtrNetworkLink__SWIG_1(NetworkLink.getCPtr(ptr), ptr), true);
  }

  /**
   * A zero handle from the native side gives null rather than a wrapper around 0. The returned
   * NetworkLink is built with false as its second argument, unlike the smart-pointer results
   * further down.
   */
  public NetworkLink get() {
    long cPtr = KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_get(nativePtr, this);
    return (cPtr == 0) ? null : new NetworkLink(cPtr, false);
  }

  public SmartPtrNetworkLink(SmartPtrNetworkLink other) {
    // Copies other into a new owned native smart pointer. A null other is passed as handle 0.
    this(KmlNetworkLinkSwigJNI.new_SmartPtrNetworkLink__SWIG_2(SmartPtrNetworkLink.getCPtr(other), other), true);
  }

  /**
   * Same result path as get(): zero becomes null, and otherwise a wrapper is built with false.
   */
  public NetworkLink __deref__() {
    long cPtr = KmlNetworkLinkSwigJNI.SmartPtrNetworkLink___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new NetworkLink(cPtr, false);
  }

  /**
   * Acts on the native smart pointer only. Unlike delete(), it leaves nativePtr and owned
   * unchanged, so this wrapper can still be used.
   */
  public void reset() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_reset(nativePtr, this);
  }

  /**
   * The exchange happens on the native side; the Java fields of both wrappers keep their own
   * handles. A null other is sent as 0.
   */
  public void swap(SmartPtrNetworkLink other) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_swap(nativePtr, this, SmartPtrNetworkLink.getCPtr(other), other);
  }

  public void setObserver(INetworkLinkObserver observer) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setObserver(nativePtr, this, INetworkLinkObserver.getCPtr(observer), observer);
  }

  public void resetObserver() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_resetObserver(nativePtr, this);
  }

  /**
   * Each call returns a fresh owning SmartPtrLink, which the caller should delete() or leave to
   * its finalizer.
   */
  public SmartPtrLink getLink() {
    return new SmartPtrLink(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getLink(nativePtr, this), true);
  }

  public void setLink(SmartPtrLink link) {
    // The handle comes from SmartPtrLink.pointerOf, not getCPtr as in the other setters.
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setLink(nativePtr, this, SmartPtrLink.pointerOf(link), link);
  }

  public void forceRefresh() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_forceRefresh(nativePtr, this);
  }

  public boolean getRefreshVisibility() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getRefreshVisibility(nativePtr, this);
  }

  public void setRefreshVisibility(boolean value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setRefreshVisibility(nativePtr, this, value);
  }

  public boolean getFlyToView() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getFlyToView(nativePtr, this);
  }

  public void setFlyToView(boolean value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setFlyToView(nativePtr, this, value);
  }

  /**
   * Sets the link and both refresh flags in one native call, instead of three separate setter
   * calls.
   */
  public void set(SmartPtrLink link, boolean refresh_visibility, boolean fly_to_view) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_set(nativePtr, this, SmartPtrLink.pointerOf(link), link, refresh_visibility, fly_to_view);
  }

  //==========================================================================
  //
  //  PUBLIC METHODS
  //
  //==========================================================================

  public FeatureContainer getFeatures() {
    // Passes false, unlike the smart-pointer getters, so the returned container is not marked as
    // owning its handle.
    return new FeatureContainer(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getFeatures(nativePtr, this), false);
  }

  public String getName() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getName(nativePtr, this);
  }

  public void setName(String value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setName(nativePtr, this, value);
  }

  public boolean getVisibility() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getVisibility(nativePtr, this);
  }

  public void setVisibility(boolean value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setVisibility(nativePtr, this, value);
  }

  public void ensureVisible() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_ensureVisible(nativePtr, this);
  }

  public boolean getOpen() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getOpen(nativePtr, this);
  }

  public void setOpen(boolean value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setOpen(nativePtr, this, value);
  }

  public String getAddress() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getAddress(nativePtr, this);
  }

  public void setAddress(String value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setAddress(nativePtr, this, value);
  }

  public String getSnippet() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getSnippet(nativePtr, this);
  }

  public void setSnippet(String value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setSnippet(nativePtr, this, value);
  }

  /**
   * Returns the raw int from the native side; no mapping to named modes happens here.
   */
  public int getStyleMode() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getStyleMode(nativePtr, this);
  }

  public void setStyleMode(int value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setStyleMode(nativePtr, this, value);
  }

  public String getDescription() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getDescription(nativePtr, this);
  }

  public void setDescription(String value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setDescription(nativePtr, this, value);
  }

  /**
   * Like every getter here that returns a smart pointer, this builds a new owning wrapper on each
   * call.
   */
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getAbstractView(nativePtr, this), true);
  }

  public void setAbstractView(SmartPtrAbstractView abstract_view) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setAbstractView(nativePtr, this, SmartPtrAbstractView.getCPtr(abstract_view), abstract_view);
  }

  public String getStyleUrl() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getStyleUrl(nativePtr, this);
  }

  public void setStyleUrl(String value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setStyleUrl(nativePtr, this, value);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getStyleSelector(nativePtr, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector selector) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(selector), selector);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getSharedStyleSelector(nativePtr, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector shared_selector) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setSharedStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(shared_selector), shared_selector);
  }

  /**
   * style_url is passed through unchanged to choose the selector on the native side.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String style_url) {
    return new SmartPtrStyleSelector(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getRenderStyleSelector(nativePtr, this, style_url), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getRegion(nativePtr, this), true);
  }

  /**
   * Like setLink, this takes its handle from pointerOf.
   */
  public void setRegion(SmartPtrRegion value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setRegion(nativePtr, this, SmartPtrRegion.pointerOf(value), value);
  }

  public String getKml() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getKml(nativePtr, this);
  }

  /**
   * Siblings come back typed as SmartPtrFeature; use cast on their contents for a narrower type.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getPreviousSibling(nativePtr, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getNextSibling(nativePtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getTimePrimitive(nativePtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive value) {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(value), value);
  }

  public int getKmlClass() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getKmlClass(nativePtr, this);
  }

  /**
   * Returns Object, so callers must cast the result to the smart-pointer type that matches
   * desired_kml_class. For example, 33 yields a SmartPtrNetworkLink and 25 yields a SmartPtrLink.
   */
  public Object cast(int desired_kml_class) {
    // target is the non-owning view that get() returns, and its handle is what the native cast
    // receives.
    NetworkLink target = get();
    long cPtr = com.google.geo.render.mirth.api.KmlObjectSwigJNI.KmlObject_cast(com.google.geo.render.mirth.api.KmlObject.getCPtr(target), target, desired_kml_class);
    // A zero result means the native cast failed. This check runs before the switch, so case 0 is
    // reached only when the native call returned a non-zero handle.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + desired_kml_class);
    }
    // Every case below either assigns result or throws, so it is always set by the time it is
    // returned.
    Object result;
    switch(desired_kml_class) {
    case 0:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1:
      // Each case wraps cPtr in a non-owning object of the target class, then passes that object
      // to the smart-pointer constructor that takes a raw object.
      result = new SmartPtrAbstractView(new AbstractView(cPtr, false));
      break;
    case 2:
      result = new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
      break;
    case 3:
      result = new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
      break;
    case 4:
      result = new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
      break;
    case 5:
      result = new SmartPtrCamera(new Camera(cPtr, false));
      break;
    case 6:
      result = new SmartPtrColorStyle(new ColorStyle(cPtr, false));
      break;
    case 7:
      result = new SmartPtrContainer(new Container(cPtr, false));
      break;
    case 8:
      result = new SmartPtrDocument(new Document(cPtr, false));
      break;
    case 9:
      result = new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
      break;
    case 10:
      result = new SmartPtrFeature(new Feature(cPtr, false));
      break;
    case 11:
      result = new SmartPtrFlyTo(new FlyTo(cPtr, false));
      break;
    case 12:
      result = new SmartPtrFolder(new Folder(cPtr, false));
      break;
    case 13:
      result = new SmartPtrGeometry(new Geometry(cPtr, false));
      break;
    case 14:
      result = new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
      break;
    case 15:
      result = new SmartPtrIcon(new Icon(cPtr, false));
      break;
    case 16:
      result = new SmartPtrIconStyle(new IconStyle(cPtr, false));
      break;
    case 17:
      result = new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
      break;
    case 18:
      result = new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
      break;
    case 19:
      result = new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
      break;
    case 20:
      result = new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
      break;
    case 21:
      result = new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
      break;
    case 22:
      result = new SmartPtrLinearRing(new LinearRing(cPtr, false));
      break;
    case 23:
      result = new SmartPtrLineString(new LineString(cPtr, false));
      break;
    case 24:
      result = new SmartPtrLineStyle(new LineStyle(cPtr, false));
      break;
    case 25:
      result = new SmartPtrLink(new Link(cPtr, false));
      break;
    case 26:
      result = new SmartPtrListStyle(new ListStyle(cPtr, false));
      break;
    case 27:
      result = new SmartPtrLocation(new Location(cPtr, false));
      break;
    case 28:
      result = new SmartPtrLod(new Lod(cPtr, false));
      break;
    case 29:
      result = new SmartPtrLookAt(new LookAt(cPtr, false));
      break;
    case 30:
      result = new SmartPtrModel(new Model(cPtr, false));
      break;
    case 31:
      result = new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
      break;
    case 32:
      result = new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
      break;
    case 33:
      result = new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
      break;
    case 34:
      result = new SmartPtrKmlObject(new KmlObject(cPtr, false));
      break;
    case 35:
      result = new SmartPtrOrientation(new Orientation(cPtr, false));
      break;
    case 36:
      result = new SmartPtrOverlay(new Overlay(cPtr, false));
      break;
    case 37:
      result = new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
      break;
    case 38:
      result = new SmartPtrPlacemark(new Placemark(cPtr, false));
      break;
    case 39:
      result = new SmartPtrPlaylist(new Playlist(cPtr, false));
      break;
    case 40:
      result = new SmartPtrPoint(new Point(cPtr, false));
      break;
    case 41:
      result = new SmartPtrPolygon(new Polygon(cPtr, false));
      break;
    case 42:
      result = new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
      break;
    case 43:
      result = new SmartPtrRegion(new Region(cPtr, false));
      break;
    case 44:
      result = new SmartPtrScale(new Scale(cPtr, false));
      break;
    case 45:
      result = new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
      break;
    case 46:
      result = new SmartPtrSoundCue(new SoundCue(cPtr, false));
      break;
    case 47:
      result = new SmartPtrStyle(new Style(cPtr, false));
      break;
    case 48:
      result = new SmartPtrStyleMap(new StyleMap(cPtr, false));
      break;
    case 49:
      result = new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
      break;
    case 50:
      result = new SmartPtrSubStyle(new SubStyle(cPtr, false));
      break;
    case 51:
      result = new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
      break;
    case 52:
      result = new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
      break;
    // This class is also wrapped as a TimeSpan.
    case 53:
      result = new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
      break;
    case 54:
      result = new SmartPtrTour(new Tour(cPtr, false));
      break;
    case 55:
      result = new SmartPtrTourControl(new TourControl(cPtr, false));
      break;
    case 56:
      result = new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
      break;
    case 57:
      result = new SmartPtrTrack(new Track(cPtr, false));
      break;
    case 58:
      result = new SmartPtrWait(new Wait(cPtr, false));
      break;
    // Codes above 58, and negative codes, end here even when the native cast succeeded.
    default:
      throw new ClassCastException("Can't cast to the desired KML type: " + desired_kml_class);
    }
    return result;
  }

  public String getId() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getUrl(nativePtr, this);
  }

  /**
   * Typed as the base SmartPtrKmlObject; a narrower type has to be obtained through a cast.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getOwnerDocument(nativePtr, this), true);
  }

  /**
   * Both new_id and expect_in_class go to the native clone, and the result comes back as an owning
   * base-type wrapper.
   */
  public SmartPtrKmlObject clone(String new_id, int expect_in_class) {
    return new SmartPtrKmlObject(KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_clone(nativePtr, this, new_id, expect_in_class), true);
  }

  /**
   * Changes the native reference count directly. This is separate from delete() and the owned
   * flag, which govern only this wrapper's own handle.
   */
  public void addRef() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_addRef(nativePtr, this);
  }

  public void release() {
    KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_release(nativePtr, this);
  }

  /**
   * Reads the count that addRef and release change.
   */
  public int getRefCount() {
    return KmlNetworkLinkSwigJNI.SmartPtrNetworkLink_getRefCount(nativePtr, this);
  }

}
