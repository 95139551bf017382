/*
 * Wraps a native smart pointer to a StyleSelector so Java code can create, copy, inspect and free
 * it, passing each call to KmlStyleSelectorSwigJNI together with the address in swigCPtr. Every
 * method reads that one address, and delete() is the only place it changes to 0. Objects handed
 * out by get() and __deref__() are borrowed views that do not own their native object. The
 * SmartPtrKmlObject results of getParentNode, getOwnerDocument and clone are owned wrappers.
 * cast() asks KmlObjectSwigJNI to convert the held object, then wraps the result in the
 * smart-pointer class that matches the requested code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrStyleSelector {
  /**
   * Native address of the smart pointer; 0 after delete(), and any later call then hands 0 to
   * native code.
   */
  private long swigCPtr;
  /**
   * True when delete() must free the native smart pointer; cleared before that free happens.
   */
  private boolean swigCMemOwn;

  /**
   * A wrapper built through here owns its native smart pointer when cMemoryOwn says so, and then
   * delete() frees it.
   */
  protected SmartPtrStyleSelector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so a null argument to the copy constructor or to swap()
   * reaches native code as a null pointer.
   */
  protected static long getCPtr(SmartPtrStyleSelector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper; if delete() was already called, the
   * zeroed address makes this a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the checks and
   * free the same pointer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so even a re-entrant call cannot free this
        // address again.
        swigCMemOwn = false;
        KmlStyleSelectorSwigJNI.delete_SmartPtrStyleSelector(swigCPtr);
      }
      // Zeroed for owned and borrowed pointers alike, which detaches this wrapper from native
      // memory in both cases.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native smart pointer, owned by this wrapper.
   */
  public SmartPtrStyleSelector() {
    this(KmlStyleSelectorSwigJNI.new_SmartPtrStyleSelector__SWIG_0(), true);
  }

  public SmartPtrStyleSelector(StyleSelector _ptr) {
    this(KmlStyleSelectorSwigJNI.new_SmartPtrStyleSelector__SWIG_1(
        StyleSelector.getCPtr(_ptr), _ptr), true);
  }

  /**
   * The view is built with ownership false, so its own delete() frees nothing; a native address of
   * 0 gives null instead of a wrapper.
   */
  public StyleSelector get() {
    long cPtr = KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StyleSelector(cPtr, false);
  }

  /**
   * Builds a separate native smart pointer from other's, owned by this new wrapper; a null other
   * passes address 0.
   */
  public SmartPtrStyleSelector(SmartPtrStyleSelector other) {
    this(KmlStyleSelectorSwigJNI.new_SmartPtrStyleSelector__SWIG_2(
        getCPtr(other), other), true);
  }

  public StyleSelector __deref__() {
    long cPtr = KmlStyleSelectorSwigJNI.SmartPtrStyleSelector___deref__(
        swigCPtr, this);
    return (cPtr == 0) ? null : new StyleSelector(cPtr, false);
  }

  /**
   * Only the native side changes; swigCPtr and the ownership flag stay as they are.
   */
  public void reset() {
    KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_reset(swigCPtr, this);
  }

  /**
   * Each address travels with its Java wrapper, which keeps both wrappers reachable during the
   * native call so a finalizer cannot free either pointer while it runs.
   */
  public void swap(SmartPtrStyleSelector other) {
    KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_swap(swigCPtr, this, getCPtr(other), other);
  }

  public int getKmlClass() {
    return KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getKmlClass(swigCPtr, this);
  }

  /**
   * The native conversion runs before the switch, so cast(0) on a failed conversion throws the
   * NULL message, not the UNDEFINED one. For example, cast(47) with a nonzero result returns a
   * SmartPtrStyle built on a borrowed Style view.
   */
  public Object cast(int kmlClass) {
    StyleSelector selector = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(selector), selector, kmlClass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Each case wraps the borrowed view through the public constructor that takes a raw object, so
    // the returned smart pointer is a new one owned by its own wrapper. Codes below 0 or above 58
    // reach the default case.
    switch (kmlClass) {
      case 0: throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1: return new SmartPtrAbstractView(new AbstractView(cPtr, false));
      case 2: return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
      case 3: return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
      case 4: return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
      case 5: return new SmartPtrCamera(new Camera(cPtr, false));
      case 6: return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
      case 7: return new SmartPtrContainer(new Container(cPtr, false));
      case 8: return new SmartPtrDocument(new Document(cPtr, false));
      case 9: return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
      case 10: return new SmartPtrFeature(new Feature(cPtr, false));
      case 11: return new SmartPtrFlyTo(new FlyTo(cPtr, false));
      case 12: return new SmartPtrFolder(new Folder(cPtr, false));
      case 13: return new SmartPtrGeometry(new Geometry(cPtr, false));
      case 14: return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
      case 15: return new SmartPtrIcon(new Icon(cPtr, false));
      case 16: return new SmartPtrIconStyle(new IconStyle(cPtr, false));
      case 17: return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
      case 18: return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
      case 19: return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
      case 20: return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
      case 21: return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
      case 22: return new SmartPtrLinearRing(new LinearRing(cPtr, false));
      case 23: return new SmartPtrLineString(new LineString(cPtr, false));
      case 24: return new SmartPtrLineStyle(new LineStyle(cPtr, false));
      case 25: return new SmartPtrLink(new Link(cPtr, false));
      case 26: return new SmartPtrListStyle(new ListStyle(cPtr, false));
      case 27: return new SmartPtrLocation(new Location(cPtr, false));
      case 28: return new SmartPtrLod(new Lod(cPtr, false));
      case 29: return new SmartPtrLookAt(new LookAt(cPtr, false));
      case 30: return new SmartPtrModel(new Model(cPtr, false));
      case 31: return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
      case 32: return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
      case 33: return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
      case 34: return new SmartPtrKmlObject(new KmlObject(cPtr, false));
      case 35: return new SmartPtrOrientation(new Orientation(cPtr, false));
      case 36: return new SmartPtrOverlay(new Overlay(cPtr, false));
      case 37: return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
      case 38: return new SmartPtrPlacemark(new Placemark(cPtr, false));
      case 39: return new SmartPtrPlaylist(new Playlist(cPtr, false));
      case 40: return new SmartPtrPoint(new Point(cPtr, false));
      case 41: return new SmartPtrPolygon(new Polygon(cPtr, false));
      case 42: return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
      case 43: return new SmartPtrRegion(new Region(cPtr, false));
      case 44: return new SmartPtrScale(new Scale(cPtr, false));
      case 45: return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
      case 46: return new SmartPtrSoundCue(new SoundCue(cPtr, false));
      case 47: return new SmartPtrStyle(new Style(cPtr, false));
      case 48: return new SmartPtrStyleMap(new StyleMap(cPtr, false));
      case 49: return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
      case 50: return new SmartPtrSubStyle(new SubStyle(cPtr, false));
      case 51: return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
      case 52: return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
      case 53: return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
      case 54: return new SmartPtrTour(new Tour(cPtr, false));
      case 55: return new SmartPtrTourControl(new TourControl(cPtr, false));
      case 56: return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
      case 57: return new SmartPtrTrack(new Track(cPtr, false));
      case 58: return new SmartPtrWait(new Wait(cPtr, false));
      default: throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getUrl(swigCPtr, this);
  }

  /**
   * The returned wrapper owns the native smart pointer it gets, so the caller should call delete()
   * on it or leave it to the finalizer.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getParentNode(
        swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getOwnerDocument(
        swigCPtr, this), true);
  }

  /**
   * name and options go to native code unchanged; like getParentNode, the result is owned by the
   * returned wrapper.
   */
  public SmartPtrKmlObject clone(String name, int options) {
    return new SmartPtrKmlObject(KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_clone(
        swigCPtr, this, name, options), true);
  }

  /**
   * Neither this method nor release() or getRefCount() checks swigCPtr or changes swigCMemOwn, so
   * what delete() will later free is unaffected.
   */
  public void addRef() {
    KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_addRef(swigCPtr, this);
  }

  public void release() {
    KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_release(swigCPtr, this);
  }

  public int getRefCount() {
    return KmlStyleSelectorSwigJNI.SmartPtrStyleSelector_getRefCount(swigCPtr, this);
  }
}
