/*
 * Java handle for a native smart pointer to an abstract view. Each instance keeps the smart
 * pointer's address plus an ownership flag. Owning instances free that smart pointer in delete(),
 * which the finalizer also calls. Accessors forward this object's address to JNI, and cast() turns
 * the pointed-to view into a typed smart pointer chosen by an int class code. The remaining
 * methods forward native reference counting and KML node queries.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrAbstractView {
  private boolean owned;
  /**
   * Address of the native smart pointer. It is zero after delete() or when the object was built
   * around zero.
   */
  private long nativePtr;

  protected SmartPtrAbstractView(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Lets JNI calls take another instance's address; a null argument yields zero.
   */
  protected static long getCPtr(SmartPtrAbstractView obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Runs at garbage collection. Because delete() clears both fields, an explicit earlier delete
   * makes this call do nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both pass the checks and free the same pointer. The flag is
   * cleared before the native delete so a repeat call cannot free it again, and the address is
   * zeroed even for non-owning instances.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlAbstractViewSwigJNI.delete_SmartPtrAbstractView(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Allocates a new native smart pointer with no argument and takes ownership of it.
   */
  public SmartPtrAbstractView() {
    this(KmlAbstractViewSwigJNI.new_SmartPtrAbstractView__SWIG_0(), true);
  }

  /**
   * Builds a native smart pointer around p's address. This wrapper owns the new smart pointer, and
   * p's own flag is left untouched.
   */
  public SmartPtrAbstractView(AbstractView p) {
    this(KmlAbstractViewSwigJNI.new_SmartPtrAbstractView__SWIG_1(
        AbstractView.getCPtr(p), p), true);
  }

  /**
   * Returns a fresh non-owning AbstractView wrapper, or null when the native side reports address
   * zero; __deref__ follows the same pattern.
   */
  public AbstractView get() {
    long cPtr = KmlAbstractViewSwigJNI.SmartPtrAbstractView_get(nativePtr, this);
    return (cPtr == 0) ? null : new AbstractView(cPtr, false);
  }

  /**
   * Copy constructor: native code builds a second smart pointer from rhs, and this wrapper owns it
   * independently of rhs.
   */
  public SmartPtrAbstractView(SmartPtrAbstractView rhs) {
    this(KmlAbstractViewSwigJNI.new_SmartPtrAbstractView__SWIG_2(getCPtr(rhs), rhs), true);
  }

  public AbstractView __deref__() {
    long cPtr = KmlAbstractViewSwigJNI.SmartPtrAbstractView___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new AbstractView(cPtr, false);
  }

  public void reset() {
    KmlAbstractViewSwigJNI.SmartPtrAbstractView_reset(nativePtr, this);
  }

  /**
   * Neither Java wrapper's stored address or flag changes here; only the native call sees both
   * pointers.
   */
  public void swap(SmartPtrAbstractView rhs) {
    KmlAbstractViewSwigJNI.SmartPtrAbstractView_swap(nativePtr, this, getCPtr(rhs), rhs);
  }

  /**
   * Returns a new owning smart pointer, and kmlnsid is passed through unchanged; copyAsLookAt
   * works the same way.
   */
  public SmartPtrAbstractView copyAsCamera(String kmlnsid) {
    return new SmartPtrAbstractView(KmlAbstractViewSwigJNI.SmartPtrAbstractView_copyAsCamera(nativePtr, this, kmlnsid), true);
  }

  public SmartPtrAbstractView copyAsLookAt(String kmlnsid) {
    return new SmartPtrAbstractView(KmlAbstractViewSwigJNI.SmartPtrAbstractView_copyAsLookAt(nativePtr, this, kmlnsid), true);
  }

  /**
   * Each call wraps the returned native smart pointer in a new owning Java object, which the
   * caller may delete() or leave to the finalizer.
   */
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlAbstractViewSwigJNI.SmartPtrAbstractView_getTimePrimitive(nativePtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive value) {
    KmlAbstractViewSwigJNI.SmartPtrAbstractView_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(value), value);
  }

  /**
   * Returns an int class code of the kind cast() accepts.
   */
  public int getKmlClass() {
    return KmlAbstractViewSwigJNI.SmartPtrAbstractView_getKmlClass(nativePtr, this);
  }

  /**
   * Resolves the target through get(), asks native code to cast it to kmlClass, then wraps the
   * result in the matching smart pointer type. The caller has to cast the returned Object.
   */
  public Object cast(int kmlClass) {
    AbstractView object = this.get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(
        KmlObject.getCPtr(object), object, kmlClass);
    // This check runs before the switch, so a zero native result reports this message whatever the
    // code, including 0.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Each case wraps the address in a non-owning raw wrapper and then in a new smart pointer of
    // that type; for example, kmlClass 5 yields a SmartPtrCamera around a Camera.
    switch (kmlClass) {
      case 0: throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      // Same type as this object, built through the public constructor above, so the result owns
      // its own new native smart pointer.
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
      // Negative codes and codes above 58 fall here.
      default:
        throw new ClassCastException(
            "Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlAbstractViewSwigJNI.SmartPtrAbstractView_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlAbstractViewSwigJNI.SmartPtrAbstractView_getUrl(nativePtr, this);
  }

  /**
   * Navigation and clone results come back as new owning SmartPtrKmlObject handles.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlAbstractViewSwigJNI.SmartPtrAbstractView_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlAbstractViewSwigJNI.SmartPtrAbstractView_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String kmlnsid, int myClass) {
    return new SmartPtrKmlObject(KmlAbstractViewSwigJNI.SmartPtrAbstractView_clone(nativePtr, this, kmlnsid, myClass), true);
  }

  /**
   * addRef and release change the native count without touching this wrapper's flag or address;
   * getRefCount reports the native result.
   */
  public void addRef() {
    KmlAbstractViewSwigJNI.SmartPtrAbstractView_addRef(nativePtr, this);
  }

  public void release() {
    KmlAbstractViewSwigJNI.SmartPtrAbstractView_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlAbstractViewSwigJNI.SmartPtrAbstractView_getRefCount(nativePtr, this);
  }

}
