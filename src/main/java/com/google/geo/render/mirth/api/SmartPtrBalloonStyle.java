/*
 * Wraps a native smart pointer to a balloon style so Java code can hold, share and query it
 * through JNI calls in KmlBalloonStyleSwigJNI. Each instance keeps the native address in swigCPtr
 * and an ownership flag in swigCMemOwn. Every public method forwards that address, together with
 * the wrapper itself, to a matching native function. BalloonStyle objects handed back by get() and
 * __deref__() do not own native memory, while the SmartPtrKmlObject results of the parent,
 * owner-document and clone lookups do. The native object is freed at most once, by delete() or by
 * finalize(), and cast() turns the held object into the smart-pointer wrapper of another KML class
 * chosen by number.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrBalloonStyle {
  /**
   * Native address of the wrapped smart pointer; 0 means nothing is attached, as after delete().
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native object itself; delete() clears it before
   * freeing, so the native delete runs at most once.
   */
  private boolean swigCMemOwn;
  
  /**
   * Adopts an existing native address as is; cMemoryOwn decides whether delete() will free it
   * later.
   */
  protected SmartPtrBalloonStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Yields 0 for a null wrapper, so methods taking another smart pointer pass a zero address
   * instead of throwing.
   */
  private static long getCPtr(SmartPtrBalloonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets the garbage collector release native memory for wrappers that were never deleted, though
   * this runs only when the collector reaches the object.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and idempotent: the first call frees the native object if owned and zeroes the
   * address, and later calls, including the one from finalize(), find 0 and do nothing. After it,
   * every other method forwards 0 as the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlBalloonStyleSwigJNI.delete_SmartPtrBalloonStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Creates a fresh native smart pointer and takes ownership of it.
   */
  public SmartPtrBalloonStyle() {
    this(KmlBalloonStyleSwigJNI.new_SmartPtrBalloonStyle__SWIG_0(), true);
  }
  
  /**
   * Builds a new owning native smart pointer around the native object behind style.
   */
  public SmartPtrBalloonStyle(BalloonStyle style) {
    this(KmlBalloonStyleSwigJNI.new_SmartPtrBalloonStyle__SWIG_1(BalloonStyle.getCPtr(style), style), true);
  }
  
  /**
   * Returns a non-owning BalloonStyle view of the pointee, or null when the native side reports
   * address 0, so dropping the view never frees native memory.
   */
  public BalloonStyle get() {
    long cPtr = KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BalloonStyle(cPtr, false);
  }
  
  /**
   * Copy constructor: the new wrapper owns its own native smart pointer built from other's; a null
   * other passes address 0.
   */
  public SmartPtrBalloonStyle(SmartPtrBalloonStyle other) {
    this(KmlBalloonStyleSwigJNI.new_SmartPtrBalloonStyle__SWIG_2(SmartPtrBalloonStyle.getCPtr(other), other), true);
  }
  
  /**
   * Same result form as get(): a non-owning view, or null for address 0.
   */
  public BalloonStyle __deref__() {
    long cPtr = KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new BalloonStyle(cPtr, false);
  }
  
  public void reset() {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_reset(swigCPtr, this);
  }
  
  /**
   * Exchanges native contents with other; neither Java wrapper changes its own address or
   * ownership flag.
   */
  public void swap(SmartPtrBalloonStyle other) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_swap(swigCPtr, this, SmartPtrBalloonStyle.getCPtr(other), other);
  }
  
  /**
   * Returns void and takes the caller's IColor, so whatever it yields reaches the caller only
   * through that argument; getTextColor works the same way.
   */
  public void getBgColor(IColor color) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getBgColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  
  public void getTextColor(IColor color) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getTextColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  
  public String getText() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getText(swigCPtr, this);
  }
  
  public void setText(String text) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_setText(swigCPtr, this, text);
  }
  
  /**
   * Sets both colors and the text in one native call rather than three separate setters.
   */
  public void set(IColor bgColor, IColor textColor, String text) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_set(swigCPtr, this, IColor.getCPtr(bgColor), bgColor, IColor.getCPtr(textColor), textColor, text);
  }
  
  public int getDisplayMode() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getDisplayMode(swigCPtr, this);
  }
  
  public void setDisplayMode(int displayMode) {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_setDisplayMode(swigCPtr, this, displayMode);
  }
  
  public int getKmlClass() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getKmlClass(swigCPtr, this);
  }
  
  /**
   * Returns Object, so callers must downcast to the wrapper class that matches the number they
   * asked for.
   */
  public Object cast(int kmlClassToCastTo) {
    // First check that we can cast to the current object.
    BalloonStyle obj = get();
    // The native cast runs first, and a zero result is rejected with ClassCastException before the
    // switch is reached.
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(obj), obj, kmlClassToCastTo);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClassToCastTo);
    }
    // Each number from 1 to 58 wraps cPtr in a non-owning object of that class and then in the
    // matching smart-pointer wrapper through its one-argument constructor; for example, 5 yields a
    // SmartPtrCamera over a Camera at cPtr. This mapping has to agree with the numbering the
    // native cast receives.
    switch (kmlClassToCastTo) {
    // Reached only when the native cast returned a nonzero address for 0; the request is still
    // refused.
    case 0 /* KML_OBJECT_CLASS_UNDEFINED */:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1: {
      return new SmartPtrAbstractView(new AbstractView(cPtr, false));
    }
    case 2: {
      return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
    }
    case 3: {
      return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
    }
    case 4: {
      return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
    }
    case 5: {
      return new SmartPtrCamera(new Camera(cPtr, false));
    }
    case 6: {
      return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
    }
    case 7: {
      return new SmartPtrContainer(new Container(cPtr, false));
    }
    case 8: {
      return new SmartPtrDocument(new Document(cPtr, false));
    }
    case 9: {
      return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
    }
    case 10: {
      return new SmartPtrFeature(new Feature(cPtr, false));
    }
    case 11: {
      return new SmartPtrFlyTo(new FlyTo(cPtr, false));
    }
    case 12: {
      return new SmartPtrFolder(new Folder(cPtr, false));
    }
    case 13: {
      return new SmartPtrGeometry(new Geometry(cPtr, false));
    }
    case 14: {
      return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
    }
    case 15: {
      return new SmartPtrIcon(new Icon(cPtr, false));
    }
    case 16: {
      return new SmartPtrIconStyle(new IconStyle(cPtr, false));
    }
    case 17: {
      return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
    }
    case 18: {
      return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
    }
    case 19: {
      return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
    }
    case 20: {
      return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
    }
    case 21: {
      return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
    }
    case 22: {
      return new SmartPtrLinearRing(new LinearRing(cPtr, false));
    }
    case 23: {
      return new SmartPtrLineString(new LineString(cPtr, false));
    }
    case 24: {
      return new SmartPtrLineStyle(new LineStyle(cPtr, false));
    }
    case 25: {
      return new SmartPtrLink(new Link(cPtr, false));
    }
    case 26: {
      return new SmartPtrListStyle(new ListStyle(cPtr, false));
    }
    case 27: {
      return new SmartPtrLocation(new Location(cPtr, false));
    }
    case 28: {
      return new SmartPtrLod(new Lod(cPtr, false));
    }
    case 29: {
      return new SmartPtrLookAt(new LookAt(cPtr, false));
    }
    case 30: {
      return new SmartPtrModel(new Model(cPtr, false));
    }
    case 31: {
      return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
    }
    case 32: {
      return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
    }
    case 33: {
      return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
    }
    case 34: {
      return new SmartPtrKmlObject(new KmlObject(cPtr, false));
    }
    case 35: {
      return new SmartPtrOrientation(new Orientation(cPtr, false));
    }
    case 36: {
      return new SmartPtrOverlay(new Overlay(cPtr, false));
    }
    case 37: {
      return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
    }
    case 38: {
      return new SmartPtrPlacemark(new Placemark(cPtr, false));
    }
    case 39: {
      return new SmartPtrPlaylist(new Playlist(cPtr, false));
    }
    case 40: {
      return new SmartPtrPoint(new Point(cPtr, false));
    }
    case 41: {
      return new SmartPtrPolygon(new Polygon(cPtr, false));
    }
    case 42: {
      return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
    }
    case 43: {
      return new SmartPtrRegion(new Region(cPtr, false));
    }
    case 44: {
      return new SmartPtrScale(new Scale(cPtr, false));
    }
    case 45: {
      return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
    }
    case 46: {
      return new SmartPtrSoundCue(new SoundCue(cPtr, false));
    }
    case 47: {
      return new SmartPtrStyle(new Style(cPtr, false));
    }
    case 48: {
      return new SmartPtrStyleMap(new StyleMap(cPtr, false));
    }
    case 49: {
      return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
    }
    case 50: {
      return new SmartPtrSubStyle(new SubStyle(cPtr, false));
    }
    case 51: {
      return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
    }
    case 52: {
      return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
    }
    case 53: {
      return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
    }
    case 54: {
      return new SmartPtrTour(new Tour(cPtr, false));
    }
    case 55: {
      return new SmartPtrTourControl(new TourControl(cPtr, false));
    }
    case 56: {
      return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
    }
    case 57: {
      return new SmartPtrTrack(new Track(cPtr, false));
    }
    case 58: {
      return new SmartPtrWait(new Wait(cPtr, false));
    }
    // Any number outside 0 to 58 is refused here, even though the native cast already succeeded.
    default:
      throw new ClassCastException("Can't cast to the desired KML type: " + kmlClassToCastTo);
    }
  }
  
  public String getId() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getUrl(swigCPtr, this);
  }
  
  /**
   * Wraps the returned native address in an owning SmartPtrKmlObject, so that wrapper frees it on
   * delete() or collection; getOwnerDocument and clone do the same.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getOwnerDocument(swigCPtr, this), true);
  }
  
  /**
   * deepCopy is an int passed through unchanged to the native clone.
   */
  public SmartPtrKmlObject clone(String clonedId, int deepCopy) {
    return new SmartPtrKmlObject(KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_clone(swigCPtr, this, clonedId, deepCopy), true);
  }
  
  /**
   * Reference-count calls go straight to the native object and are independent of swigCMemOwn,
   * which only governs whether delete() frees anything.
   */
  public void addRef() {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return KmlBalloonStyleSwigJNI.SmartPtrBalloonStyle_getRefCount(swigCPtr, this);
  }
  
}
