/*
 * Wraps a native smart pointer to a KML object in a Java handle: nativePtr holds the native
 * address and owned says whether this wrapper must free it. Each operation forwards nativePtr and
 * this to KmlObjectSwigJNI, so native code does the work and Java only tracks the handle. The
 * handle is freed either by an explicit delete or later by finalize; both take the same path and
 * zero nativePtr, so the native delete runs at most once per wrapper. cast turns the held object
 * into the typed smart-pointer wrapper chosen by a numeric KML class.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrKmlObject {
  /**
   * Address of the native smart pointer; 0 means there is none, either never set or cleared by
   * delete.
   */
  private long nativePtr;
  /**
   * True when delete must free the native smart pointer; the public constructors and
   * getParentNode, getOwnerDocument and clone all set it.
   */
  private boolean owned = true;

  /**
   * Adopts a handle created elsewhere without calling native code; with cMemoryOwn false, delete
   * only drops the address and never frees it.
   */
  protected SmartPtrKmlObject(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }
  
  /**
   * Null-tolerant address lookup: a null wrapper yields 0, which the copy constructor and swap
   * forward as the native null pointer.
   */
  protected static long getNativePtr(SmartPtrKmlObject obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees an owned handle that was never deleted by hand; after an explicit delete, nativePtr is 0
   * and this does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a manual call racing finalize cannot free twice. owned is cleared before the
   * native delete, and nativePtr is zeroed even for a non-owning wrapper, so any later call on
   * this wrapper passes 0 to native code.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlObjectSwigJNI.delete_SmartPtrKmlObject(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Creates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrKmlObject() {
    this(KmlObjectSwigJNI.new_SmartPtrKmlObject__SWIG_0(), true);
  }

  /**
   * Builds a new owning native smart pointer aimed at the object behind the given proxy.
   */
  public SmartPtrKmlObject(KmlObject object) {
    this(KmlObjectSwigJNI.new_SmartPtrKmlObject__SWIG_1(KmlObject.getCPtr(object),
        object), true);
  }

  /**
   * The proxy gets false as its second argument, the same not-owning flag this class's protected
   * constructor uses, so it is usable only while some smart pointer keeps the object alive. A
   * native null becomes Java null.
   */
  public KmlObject get() {
    long cPtr = KmlObjectSwigJNI.SmartPtrKmlObject_get(nativePtr, this);
    return (cPtr == 0) ? null : new KmlObject(cPtr, false);
  }

  /**
   * Makes a second owning native smart pointer to other's target; a null other passes 0.
   */
  public SmartPtrKmlObject(SmartPtrKmlObject other) {
    this(KmlObjectSwigJNI.new_SmartPtrKmlObject__SWIG_2(getNativePtr(other),
        other), true);
  }

  /**
   * Same result shape as get, produced by the native dereference.
   */
  public KmlObject __deref__() {
    long cPtr = KmlObjectSwigJNI.SmartPtrKmlObject___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new KmlObject(cPtr, false);
  }

  /**
   * Touches only the native side; nativePtr and owned keep their values, so this wrapper still
   * frees its own handle on delete.
   */
  public void reset() {
    KmlObjectSwigJNI.SmartPtrKmlObject_reset(nativePtr, this);
  }

  /**
   * Exchanges native targets with out; a null out is passed as 0.
   */
  public void swap(SmartPtrKmlObject out) {
    KmlObjectSwigJNI.SmartPtrKmlObject_swap(nativePtr, this,
        getNativePtr(out), out);
  }

  public int getKmlClass() {
    return KmlObjectSwigJNI.SmartPtrKmlObject_getKmlClass(nativePtr, this);
  }

  /**
   * Casts the held object natively to kmlClass and, if that gives a non-zero address, wraps it in
   * the proxy and smart pointer for that class. Example: cast(18) returns a SmartPtrLabelStyle
   * built from new LabelStyle(objPtr, false), whose constructor makes its own owning handle. A
   * zero address throws before the switch; values outside 0 to 58 reach the final throw.
   */
  public Object cast(int kmlClass) {
    KmlObject kmlObj = this.get();
    long objPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObj), kmlObj, kmlClass);
    if (objPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    switch (kmlClass) {
      case 0:
        // Class 0 is refused even when the native cast returned a non-zero address.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new AbstractView(objPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(objPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(objPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(objPtr, false));
      case 5:
        return new SmartPtrCamera(new Camera(objPtr, false));
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(objPtr, false));
      case 7:
        return new SmartPtrContainer(new Container(objPtr, false));
      case 8:
        return new SmartPtrDocument(new Document(objPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(objPtr, false));
      case 10:
        return new SmartPtrFeature(new Feature(objPtr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(objPtr, false));
      case 12:
        return new SmartPtrFolder(new Folder(objPtr, false));
      case 13:
        return new SmartPtrGeometry(new Geometry(objPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(objPtr, false));
      case 15:
        return new SmartPtrIcon(new Icon(objPtr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(objPtr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(objPtr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(objPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(objPtr, false));
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(objPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(objPtr, false));
      case 22:
        return new SmartPtrLinearRing(new LinearRing(objPtr, false));
      case 23:
        return new SmartPtrLineString(new LineString(objPtr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(objPtr, false));
      case 25:
        return new SmartPtrLink(new Link(objPtr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(objPtr, false));
      case 27:
        return new SmartPtrLocation(new Location(objPtr, false));
      case 28:
        return new SmartPtrLod(new Lod(objPtr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(objPtr, false));
      case 30:
        return new SmartPtrModel(new Model(objPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(objPtr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(objPtr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(objPtr, false));
      case 34:
        return new SmartPtrKmlObject(new KmlObject(objPtr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(objPtr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(objPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(objPtr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(objPtr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(objPtr, false));
      case 40:
        return new SmartPtrPoint(new Point(objPtr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(objPtr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(objPtr, false));
      case 43:
        return new SmartPtrRegion(new Region(objPtr, false));
      case 44:
        return new SmartPtrScale(new Scale(objPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(objPtr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(objPtr, false));
      case 47:
        return new SmartPtrStyle(new Style(objPtr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(objPtr, false));
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(objPtr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(objPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(objPtr, false));
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(objPtr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(objPtr, false));
      case 54:
        return new SmartPtrTour(new Tour(objPtr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(objPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(objPtr, false));
      case 57:
        return new SmartPtrTrack(new Track(objPtr, false));
      case 58:
        return new SmartPtrWait(new Wait(objPtr, false));
    }
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlObjectSwigJNI.SmartPtrKmlObject_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlObjectSwigJNI.SmartPtrKmlObject_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The native result is adopted with ownership, so the caller must delete it or leave it to
    // finalize.
    return new SmartPtrKmlObject(KmlObjectSwigJNI.SmartPtrKmlObject_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlObjectSwigJNI.SmartPtrKmlObject_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String id, int deep) {
    // id and deep go to native code unchanged; the copy comes back as an owning wrapper.
    return new SmartPtrKmlObject(KmlObjectSwigJNI.SmartPtrKmlObject_clone(nativePtr, this, id, deep), true);
  }

  public void addRef() {
    // addRef, release and getRefCount act on the native reference count only and never change
    // nativePtr or owned.
    KmlObjectSwigJNI.SmartPtrKmlObject_addRef(nativePtr, this);
  }

  public void release() {
    KmlObjectSwigJNI.SmartPtrKmlObject_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlObjectSwigJNI.SmartPtrKmlObject_getRefCount(nativePtr, this);
  }
}
