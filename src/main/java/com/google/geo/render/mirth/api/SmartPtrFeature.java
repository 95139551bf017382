/*
 * Lets Java code hold a native smart pointer to a KML feature and read or change its text fields,
 * visibility and open state, style mode, view, style selectors, region and time primitive. It can
 * also step to neighbouring features. Every accessor goes through KmlFeatureSwigJNI and passes the
 * stored handle plus this wrapper. Getters that return other SmartPtr objects hand back new owning
 * wrappers, while setters pass the raw handle of their argument. Ownership follows one rule: a
 * wrapper whose constructor received true frees its native smart pointer exactly once, in delete,
 * which finalize also calls. get and cast give non-owning views or rewrapped smart pointers of the
 * same object.
 */
package com.google.geo.render.mirth.api;

@SuppressWarnings("all")
public class SmartPtrFeature {
  /**
   * Address of the native smart-pointer object; 0 means there is none, either from the start or
   * after delete.
   */
  private long nativePtr;
  /**
   * Whether delete must free the native smart pointer; it is cleared before the native free so
   * repeat calls do nothing.
   */
  private boolean owned = true;

  /**
   * Adopts a raw native handle without copying it, and cMemoryOwn decides whether delete frees it.
   * It is protected, so subclasses in this package hierarchy can build wrappers around handles
   * they already hold.
   */
  protected SmartPtrFeature(long cPtr, boolean cMemoryOwn) { 
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
  }
  
  /**
   * Maps a null wrapper to handle 0, so methods taking another SmartPtrFeature pass 0 for null
   * instead of throwing.
   */
  protected static long getPointer(SmartPtrFeature obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  /**
   * Frees the native object during garbage collection when delete was never called; if delete
   * already ran, the zeroed handle makes this a no-op.
   */
  @Override protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both free the same handle. Handles
   * that are not owned are dropped without a native delete. Every method called afterwards sends 0
   * as the handle.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlFeatureSwigJNI.delete_SmartPtrFeature(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrFeature() {
    this(KmlFeatureSwigJNI.new_SmartPtrFeature__SWIG_0(), true);
  }

  /**
   * Creates a new owned native smart pointer from p's raw handle, with p passed alongside it.
   */
  public SmartPtrFeature(Feature p) {
    this(KmlFeatureSwigJNI.new_SmartPtrFeature__SWIG_1(Feature.getCPtr(p), p), true);
  }

  /**
   * Returns null for an empty native pointer; otherwise a Feature built with the ownership flag
   * false, so this smart pointer stays the owner of record on the Java side.
   */
  public Feature get() {
    long cPtr = KmlFeatureSwigJNI.SmartPtrFeature_get(nativePtr, this);
    return (cPtr == 0) ? null : new Feature(cPtr, false);
  }

  /**
   * Copy constructor: a new owned native smart pointer is made from r's handle, or from 0 when r
   * is null.
   */
  public SmartPtrFeature(SmartPtrFeature r) {
    this(KmlFeatureSwigJNI.new_SmartPtrFeature__SWIG_2(getPointer(r), r), true);
  }

  /**
   * Same result shape as get, through a separate native entry point: null for an empty pointer,
   * otherwise a non-owning Feature.
   */
  public Feature __deref__() {
    long cPtr = KmlFeatureSwigJNI.SmartPtrFeature___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Feature(cPtr, false);
  }

  /**
   * Acts on the native smart pointer only; the Java handle and ownership flag stay as they were.
   */
  public void reset() {
    KmlFeatureSwigJNI.SmartPtrFeature_reset(nativePtr, this);
  }

  /**
   * Exchanges the native contents; each wrapper keeps its own handle and ownership flag, and a
   * null r is sent as 0.
   */
  public void swap(SmartPtrFeature r) {
    KmlFeatureSwigJNI.SmartPtrFeature_swap(nativePtr, this, getPointer(r), r);
  }

  public String getName() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getName(nativePtr, this);
  }

  public void setName(String name) {
    KmlFeatureSwigJNI.SmartPtrFeature_setName(nativePtr, this, name);
  }

  public boolean getVisibility() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getVisibility(nativePtr, this);
  }

  public void setVisibility(boolean visibility) {
    KmlFeatureSwigJNI.SmartPtrFeature_setVisibility(nativePtr, this, visibility);
  }

  /**
   * Takes no arguments and works entirely through the native side; no Java field changes.
   */
  public void ensureVisible() {
    KmlFeatureSwigJNI.SmartPtrFeature_ensureVisible(nativePtr, this);
  }

  public boolean getOpen() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getOpen(nativePtr, this);
  }

  public void setOpen(boolean open) {
    KmlFeatureSwigJNI.SmartPtrFeature_setOpen(nativePtr, this, open);
  }

  public String getAddress() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getAddress(nativePtr, this);
  }

  public void setAddress(String address) {
    KmlFeatureSwigJNI.SmartPtrFeature_setAddress(nativePtr, this, address);
  }

  public String getSnippet() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getSnippet(nativePtr, this);
  }

  public void setSnippet(String snippet) {
    KmlFeatureSwigJNI.SmartPtrFeature_setSnippet(nativePtr, this, snippet);
  }

  public int getStyleMode() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getStyleMode(nativePtr, this);
  }

  /**
   * The new mode is passed as a raw int with no validation here.
   */
  public void setStyleMode(int newStyleMode) {
    KmlFeatureSwigJNI.SmartPtrFeature_setStyleMode(nativePtr, this, newStyleMode);
  }

  public String getDescription() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getDescription(nativePtr, this);
  }

  public void setDescription(String description) {
    KmlFeatureSwigJNI.SmartPtrFeature_setDescription(nativePtr, this, description);
  }

  /**
   * The result always owns its handle, so it is freed by its own delete or finalize regardless of
   * what happens to this wrapper.
   */
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlFeatureSwigJNI.SmartPtrFeature_getAbstractView(nativePtr, this), true);
  }

  public void setAbstractView(SmartPtrAbstractView abstractView) {
    // Passes the raw handle of abstractView together with the wrapper, so a null argument depends
    // on what SmartPtrAbstractView.getCPtr returns for null.
    KmlFeatureSwigJNI.SmartPtrFeature_setAbstractView(nativePtr, this, SmartPtrAbstractView.getCPtr(abstractView), abstractView);
  }

  public String getStyleUrl() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getStyleUrl(nativePtr, this);
  }

  public void setStyleUrl(String styleUrl) {
    KmlFeatureSwigJNI.SmartPtrFeature_setStyleUrl(nativePtr, this, styleUrl);
  }

  /**
   * getStyleSelector and getSharedStyleSelector each come from their own native call and return
   * separate owned wrappers.
   */
  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.SmartPtrFeature_getStyleSelector(nativePtr, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector styleSelector) {
    KmlFeatureSwigJNI.SmartPtrFeature_setStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(styleSelector), styleSelector);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.SmartPtrFeature_getSharedStyleSelector(nativePtr, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector styleSelector) {
    KmlFeatureSwigJNI.SmartPtrFeature_setSharedStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(styleSelector), styleSelector);
  }

  /**
   * styleUrl is passed straight to the native lookup, and the selector that comes back is wrapped
   * as owned.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String styleUrl) {
    return new SmartPtrStyleSelector(KmlFeatureSwigJNI.SmartPtrFeature_getRenderStyleSelector(nativePtr, this, styleUrl), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlFeatureSwigJNI.SmartPtrFeature_getRegion(nativePtr, this), true);
  }

  public void setRegion(SmartPtrRegion region) {
    // Unlike the other setters here, the region handle comes from SmartPtrRegion.pointerOf rather
    // than getCPtr.
    KmlFeatureSwigJNI.SmartPtrFeature_setRegion(nativePtr, this, SmartPtrRegion.pointerOf(region), region);
  }

  /**
   * Returns whatever string the native call produces for this feature, unchanged.
   */
  public String getKml() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getKml(nativePtr, this);
  }

  /**
   * Builds the sibling through the protected constructor with ownership true, so each call yields
   * a distinct wrapper that must be freed independently.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlFeatureSwigJNI.SmartPtrFeature_getPreviousSibling(nativePtr, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlFeatureSwigJNI.SmartPtrFeature_getNextSibling(nativePtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlFeatureSwigJNI.SmartPtrFeature_getTimePrimitive(nativePtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive timePrimitive) {
    // Passes the raw time-primitive handle alongside its wrapper, following the same pattern as
    // the other setters.
    KmlFeatureSwigJNI.SmartPtrFeature_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(timePrimitive), timePrimitive);
  }

  /**
   * Returns the integer class code of the referenced feature, the same kind of code that cast
   * takes.
   */
  public int getKmlClass() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getKmlClass(nativePtr, this);
  }

  /**
   * Rewraps the referenced feature as the SmartPtr type chosen by kmlClass; for example 10 gives a
   * SmartPtrFeature and 38 a SmartPtrPlacemark.
   */
  public Object cast(int kmlClass) {
    Feature object = get();
    // Starts from the non-owning view from get, and the native cast returns the address to use. A
    // result of 0 throws before any case is checked.
    long pointer = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(object), object, kmlClass);
    if (pointer == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Each case wraps the address in a non-owning object, then in a new SmartPtr built from that
    // object. For case 10 this is the constructor taking a Feature, which creates a new owned
    // native smart pointer.
    switch (kmlClass) {
      // Code 0 is refused even when the native cast returned a non-zero address.
      case 0: throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1: return (Object) new SmartPtrAbstractView(new AbstractView(pointer, false));
      case 2: return (Object) new SmartPtrAltitudeGeometry(new AltitudeGeometry(pointer, false));
      case 3: return (Object) new SmartPtrAnimatedUpdate(new AnimatedUpdate(pointer, false));
      case 4: return (Object) new SmartPtrBalloonStyle(new BalloonStyle(pointer, false));
      case 5: return (Object) new SmartPtrCamera(new Camera(pointer, false));
      case 6: return (Object) new SmartPtrColorStyle(new ColorStyle(pointer, false));
      case 7: return (Object) new SmartPtrContainer(new Container(pointer, false));
      case 8: return (Object) new SmartPtrDocument(new Document(pointer, false));
      case 9: return (Object) new SmartPtrExtrudableGeometry(new ExtrudableGeometry(pointer, false));
      case 10: return (Object) new SmartPtrFeature(new Feature(pointer, false));
      case 11: return (Object) new SmartPtrFlyTo(new FlyTo(pointer, false));
      case 12: return (Object) new SmartPtrFolder(new Folder(pointer, false));
      case 13: return (Object) new SmartPtrGeometry(new Geometry(pointer, false));
      case 14: return (Object) new SmartPtrGroundOverlay(new GroundOverlay(pointer, false));
      case 15: return (Object) new SmartPtrIcon(new Icon(pointer, false));
      case 16: return (Object) new SmartPtrIconStyle(new IconStyle(pointer, false));
      case 17: return (Object) new SmartPtrImagePyramid(new ImagePyramid(pointer, false));
      case 18: return (Object) new SmartPtrLabelStyle(new LabelStyle(pointer, false));
      case 19: return (Object) new SmartPtrLatLonAltBox(new LatLonAltBox(pointer, false));
      case 20: return (Object) new SmartPtrLatLonBox(new LatLonBox(pointer, false));
      case 21: return (Object) new SmartPtrLatLonQuad(new LatLonQuad(pointer, false));
      case 22: return (Object) new SmartPtrLinearRing(new LinearRing(pointer, false));
      case 23: return (Object) new SmartPtrLineString(new LineString(pointer, false));
      case 24: return (Object) new SmartPtrLineStyle(new LineStyle(pointer, false));
      case 25: return (Object) new SmartPtrLink(new Link(pointer, false));
      case 26: return (Object) new SmartPtrListStyle(new ListStyle(pointer, false));
      case 27: return (Object) new SmartPtrLocation(new Location(pointer, false));
      case 28: return (Object) new SmartPtrLod(new Lod(pointer, false));
      case 29: return (Object) new SmartPtrLookAt(new LookAt(pointer, false));
      case 30: return (Object) new SmartPtrModel(new Model(pointer, false));
      case 31: return (Object) new SmartPtrMultiGeometry(new MultiGeometry(pointer, false));
      case 32: return (Object) new SmartPtrMultiTrack(new MultiTrack(pointer, false));
      case 33: return (Object) new SmartPtrNetworkLink(new NetworkLink(pointer, false));
      case 34: return (Object) new SmartPtrKmlObject(new KmlObject(pointer, false));
      case 35: return (Object) new SmartPtrOrientation(new Orientation(pointer, false));
      case 36: return (Object) new SmartPtrOverlay(new Overlay(pointer, false));
      case 37: return (Object) new SmartPtrPhotoOverlay(new PhotoOverlay(pointer, false));
      case 38: return (Object) new SmartPtrPlacemark(new Placemark(pointer, false));
      case 39: return (Object) new SmartPtrPlaylist(new Playlist(pointer, false));
      case 40: return (Object) new SmartPtrPoint(new Point(pointer, false));
      case 41: return (Object) new SmartPtrPolygon(new Polygon(pointer, false));
      case 42: return (Object) new SmartPtrPolyStyle(new PolyStyle(pointer, false));
      case 43: return (Object) new SmartPtrRegion(new Region(pointer, false));
      case 44: return (Object) new SmartPtrScale(new Scale(pointer, false));
      case 45: return (Object) new SmartPtrScreenOverlay(new ScreenOverlay(pointer, false));
      case 46: return (Object) new SmartPtrSoundCue(new SoundCue(pointer, false));
      case 47: return (Object) new SmartPtrStyle(new Style(pointer, false));
      case 48: return (Object) new SmartPtrStyleMap(new StyleMap(pointer, false));
      case 49: return (Object) new SmartPtrStyleSelector(new StyleSelector(pointer, false));
      case 50: return (Object) new SmartPtrSubStyle(new SubStyle(pointer, false));
      case 51: return (Object) new SmartPtrTimePrimitive(new TimePrimitive(pointer, false));
      case 52: return (Object) new SmartPtrTimeSpan(new TimeSpan(pointer, false));
      case 53: return (Object) new SmartPtrTimeStamp(new TimeStamp(pointer, false));
      case 54: return (Object) new SmartPtrTour(new Tour(pointer, false));
      case 55: return (Object) new SmartPtrTourControl(new TourControl(pointer, false));
      case 56: return (Object) new SmartPtrTourPrimitive(new TourPrimitive(pointer, false));
      case 57: return (Object) new SmartPtrTrack(new Track(pointer, false));
      case 58: return (Object) new SmartPtrWait(new Wait(pointer, false));
      // Codes below 0 or above 58 leave the switch and reach the exception below.
      default: break;
    }
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getUrl(nativePtr, this);
  }

  /**
   * getParentNode and getOwnerDocument each return a new owned SmartPtrKmlObject around the handle
   * from their own native call.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlFeatureSwigJNI.SmartPtrFeature_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlFeatureSwigJNI.SmartPtrFeature_getOwnerDocument(nativePtr, this), true);
  }

  /**
   * The clone comes back as an owned SmartPtrKmlObject, not a SmartPtrFeature; id and flags pass
   * through unchanged.
   */
  public SmartPtrKmlObject clone(String id, int flags) {
    return new SmartPtrKmlObject(KmlFeatureSwigJNI.SmartPtrFeature_clone(nativePtr, this, id, flags), true);
  }

  /**
   * addRef, release and getRefCount act on the native reference count directly and leave nativePtr
   * and owned untouched.
   */
  public void addRef() {
    KmlFeatureSwigJNI.SmartPtrFeature_addRef(nativePtr, this);
  }

  public void release() {
    KmlFeatureSwigJNI.SmartPtrFeature_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlFeatureSwigJNI.SmartPtrFeature_getRefCount(nativePtr, this);
  }

}
