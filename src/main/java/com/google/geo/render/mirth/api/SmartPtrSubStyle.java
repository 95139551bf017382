/*
 * Gives Java a handle on a native smart pointer to a SubStyle: it builds, copies, queries and
 * frees that pointer through KmlSubStyleSwigJNI. swigCPtr holds the address that every method
 * passes on, and swigCMemOwn decides whether delete() frees it. get() and __deref__() hand out
 * SubStyle wrappers that do not own their object. getParentNode, getOwnerDocument and clone return
 * SmartPtrKmlObject wrappers that own their result. cast() converts the held object through
 * KmlObjectSwigJNI and returns it in the smart-pointer class chosen by the numeric code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrSubStyle {
  /**
   * Address of the native smart pointer; set to 0 by delete(), after which calls hand native code
   * a 0 address.
   */
  private long swigCPtr;
  /**
   * Tells delete() whether this wrapper must free the native smart pointer.
   */
  private boolean swigCMemOwn;

  /**
   * Private, so only this class can adopt a raw address. The wrapper owns it when cMemoryOwn says
   * so.
   */
  private SmartPtrSubStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Private, so only this class reads the address, here for the copy constructor and swap(); a
   * null wrapper yields 0.
   */
  private static long getCPtr(SmartPtrSubStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The collector's call reaches the same guarded delete(), so freeing earlier by hand and
   * finalizing later frees only once.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The lock keeps two concurrent callers from freeing the same address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first, so the native free below happens at most once per wrapper.
        swigCMemOwn = false;
        KmlSubStyleSwigJNI.delete_SmartPtrSubStyle(swigCPtr);
      }
      // Also zeroed when the wrapper never owned the pointer, so later calls no longer reach that
      // memory.
      swigCPtr = 0;
    }
  }

  /**
   * A fresh native smart pointer, freed by this wrapper's delete().
   */
  public SmartPtrSubStyle() {
    this(KmlSubStyleSwigJNI.new_SmartPtrSubStyle__SWIG_0(), true);
  }

  /**
   * Wraps the given SubStyle in a new native smart pointer that this wrapper owns.
   */
  public SmartPtrSubStyle(SubStyle _ptr) {
    this(KmlSubStyleSwigJNI.new_SmartPtrSubStyle__SWIG_1(
        SubStyle.getCPtr(_ptr), _ptr), true);
  }

  /**
   * Returns a view built with ownership false, or null for a native address of 0; deleting the
   * view leaves the object alone.
   */
  public SubStyle get() {
    long cPtr = KmlSubStyleSwigJNI.SmartPtrSubStyle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SubStyle(cPtr, false);
  }

  /**
   * Copies other's native smart pointer into a new one owned here; null other is sent as address
   * 0.
   */
  public SmartPtrSubStyle(SmartPtrSubStyle other) {
    this(KmlSubStyleSwigJNI.new_SmartPtrSubStyle__SWIG_2(
        getCPtr(other), other), true);
  }

  public SubStyle __deref__() {
    long cPtr = KmlSubStyleSwigJNI.SmartPtrSubStyle___deref__(
        swigCPtr, this);
    return (cPtr == 0) ? null : new SubStyle(cPtr, false);
  }

  /**
   * Acts only in native code; the Java fields are not touched.
   */
  public void reset() {
    KmlSubStyleSwigJNI.SmartPtrSubStyle_reset(swigCPtr, this);
  }

  /**
   * Each wrapper is passed along with its address, which keeps both reachable so neither is
   * finalized mid-call.
   */
  public void swap(SmartPtrSubStyle other) {
    KmlSubStyleSwigJNI.SmartPtrSubStyle_swap(swigCPtr, this, getCPtr(other), other);
  }

  public int getKmlClass() {
    return KmlSubStyleSwigJNI.SmartPtrSubStyle_getKmlClass(swigCPtr, this);
  }

  /**
   * A conversion that yields address 0 throws before the code is checked; cast(50) with a nonzero
   * result returns a SmartPtrSubStyle built on a borrowed SubStyle view.
   */
  public Object cast(int kmlClass) {
    SubStyle style = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(style), style, kmlClass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Every non-throwing case passes a borrowed view to the public raw-object constructor, which
    // creates a new owned smart pointer; codes outside 1 to 58 throw.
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
    return KmlSubStyleSwigJNI.SmartPtrSubStyle_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlSubStyleSwigJNI.SmartPtrSubStyle_getUrl(swigCPtr, this);
  }

  /**
   * Ownership true: the caller's wrapper frees this native smart pointer on delete() or
   * finalization.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlSubStyleSwigJNI.SmartPtrSubStyle_getParentNode(
        swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlSubStyleSwigJNI.SmartPtrSubStyle_getOwnerDocument(
        swigCPtr, this), true);
  }

  /**
   * The name and options reach native code as given; the returned clone wrapper is owned, as with
   * getParentNode.
   */
  public SmartPtrKmlObject clone(String name, int options) {
    return new SmartPtrKmlObject(KmlSubStyleSwigJNI.SmartPtrSubStyle_clone(
        swigCPtr, this, name, options), true);
  }

  /**
   * Passed straight to native code along with release() and getRefCount(); none of the three
   * alters swigCPtr or swigCMemOwn.
   */
  public void addRef() {
    KmlSubStyleSwigJNI.SmartPtrSubStyle_addRef(swigCPtr, this);
  }

  public void release() {
    KmlSubStyleSwigJNI.SmartPtrSubStyle_release(swigCPtr, this);
  }

  public int getRefCount() {
    return KmlSubStyleSwigJNI.SmartPtrSubStyle_getRefCount(swigCPtr, this);
  }
}
