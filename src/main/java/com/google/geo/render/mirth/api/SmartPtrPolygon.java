/*
 * Wraps a native smart pointer to a KML polygon in a Java handle and forwards every accessor
 * through KmlPolygonSwigJNI using the stored address. A handle comes from one of the public
 * constructors and is read and changed through the getters and setters. It is freed either by an
 * explicit delete or by finalize when the collector reclaims it. After delete the stored address
 * is zero, so any later call sends zero to the native side. The cast method reinterprets the
 * pointed-to object as another KML class and returns a new smart pointer of the matching Java
 * type.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPolygon {
  /**
   * When true, delete frees the native smart pointer; the protected constructor can set it false
   * to wrap an address this object must not free.
   */
  private boolean owned = true;
  /**
   * Address of the native smart pointer; zero marks a wrapper that has been deleted or never held
   * one.
   */
  private long nativePtr;

  protected SmartPtrPolygon(long nativePtr, boolean owned) {
    this.nativePtr = nativePtr;
    this.owned = owned;
  }

  /**
   * Maps a null wrapper to address zero, so the copy constructor and swap send a null handle
   * instead of dereferencing null in Java.
   */
  private static long pointerOf(SmartPtrPolygon p) {
    return p == null ? 0 : p.nativePtr;
  }

  /**
   * Frees the native side for a wrapper whose delete was never called; because delete zeroes the
   * address, a call after an explicit delete does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both reach the native free. owned
   * is cleared before the native call, and nativePtr is zeroed whether or not the wrapper owned
   * the object, so a second delete finds zero and returns.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlPolygonSwigJNI.delete_SmartPtrPolygon(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Every public constructor passes true, so wrappers built through them free their native smart
   * pointer on delete.
   */
  public SmartPtrPolygon() {
    this(KmlPolygonSwigJNI.new_SmartPtrPolygon__SWIG_0(), true);
  }

  /**
   * The Java object is passed along with its address, which keeps it reachable for the length of
   * the native call.
   */
  public SmartPtrPolygon(Polygon kObj) {
    this(KmlPolygonSwigJNI.new_SmartPtrPolygon__SWIG_1(Polygon.getCPtr(kObj), kObj), true);
  }

  /**
   * A zero address from the native side yields null; otherwise a new Polygon wrapper is built with
   * false as its second argument, the same flag value this class uses for a handle it must not
   * free.
   */
  public Polygon get() {
    long cPtr = KmlPolygonSwigJNI.SmartPtrPolygon_get(nativePtr, this);
    return (cPtr == 0) ? null : new Polygon(cPtr, false);
  }

  /**
   * Copy construction; a null ref reaches the native side as address zero through pointerOf.
   */
  public SmartPtrPolygon(SmartPtrPolygon ref) {
    this(KmlPolygonSwigJNI.new_SmartPtrPolygon__SWIG_2(SmartPtrPolygon.pointerOf(ref), ref), true);
  }

  /**
   * Follows the same null rule as get: a zero address returns null rather than a wrapper.
   */
  public Polygon __deref__() {
    long cPtr = KmlPolygonSwigJNI.SmartPtrPolygon___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Polygon(cPtr, false);
  }

  public void reset() {
    KmlPolygonSwigJNI.SmartPtrPolygon_reset(nativePtr, this);
  }

  /**
   * Exchanges the native contents with sp; a null sp is sent as address zero.
   */
  public void swap(SmartPtrPolygon sp) {
    KmlPolygonSwigJNI.SmartPtrPolygon_swap(nativePtr, this, SmartPtrPolygon.pointerOf(sp), sp);
  }

  
  /**
   * Returns a new owning wrapper for the boundary ring, so its delete frees that smart pointer,
   * unlike the inner-boundary container below, which is built with false.
   */
  public SmartPtrLinearRing getOuterBoundary() {
    return new SmartPtrLinearRing(KmlPolygonSwigJNI.SmartPtrPolygon_getOuterBoundary(nativePtr, this), true);
  }

  public void setOuterBoundary(SmartPtrLinearRing outerBoundary) {
    KmlPolygonSwigJNI.SmartPtrPolygon_setOuterBoundary(nativePtr, this, SmartPtrLinearRing.getNativePtr(outerBoundary), outerBoundary);
  }

  /**
   * The container wrapper is created with false, so it does not free the native container when
   * deleted.
   */
  public LinearRingContainer getInnerBoundaries() {
    return new LinearRingContainer(KmlPolygonSwigJNI.SmartPtrPolygon_getInnerBoundaries(nativePtr, this), false);
  }

  public boolean getExtrude() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getExtrude(nativePtr, this);
  }

  public void setExtrude(boolean extrude) {
    KmlPolygonSwigJNI.SmartPtrPolygon_setExtrude(nativePtr, this, extrude);
  }

  public boolean getTessellate() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getTessellate(nativePtr, this);
  }

  public void setTessellate(boolean tessellate) {
    KmlPolygonSwigJNI.SmartPtrPolygon_setTessellate(nativePtr, this, tessellate);
  }

  public int getAltitudeMode() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getAltitudeMode(nativePtr, this);
  }

  /**
   * The integer code is passed through without any check on the Java side.
   */
  public void setAltitudeMode(int altitudeMode) {
    KmlPolygonSwigJNI.SmartPtrPolygon_setAltitudeMode(nativePtr, this, altitudeMode);
  }

  public int getDrawOrder() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getDrawOrder(nativePtr, this);
  }

  public void setDrawOrder(int drawOrder) {
    KmlPolygonSwigJNI.SmartPtrPolygon_setDrawOrder(nativePtr, this, drawOrder);
  }

  public int getKmlClass() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getKmlClass(nativePtr, this);
  }

  /**
   * get supplies the polygon, KmlObject_cast converts its address to the requested class code, and
   * a zero result throws before the switch is reached. Example: cast(41) on a polygon returns a
   * SmartPtrPolygon built through the constructor taking a Polygon, which creates a new native
   * smart pointer with owned set to true. The caller must downcast the returned Object.
   */
  public Object cast(int kmlClass) {
    Polygon p = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(p), p, kmlClass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Wrap the cast pointer in the smart pointer matching the KML class code.
    switch (kmlClass) {
      // Code 0 is refused even when the native cast returned a nonzero address; codes above 58 and
      // negative codes fall to default and also throw.
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new AbstractView(cPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
      case 5:
        return new SmartPtrCamera(new Camera(cPtr, false));
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
      case 7:
        return new SmartPtrContainer(new Container(cPtr, false));
      case 8:
        return new SmartPtrDocument(new Document(cPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
      case 10:
        return new SmartPtrFeature(new Feature(cPtr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(cPtr, false));
      case 12:
        return new SmartPtrFolder(new Folder(cPtr, false));
      case 13:
        return new SmartPtrGeometry(new Geometry(cPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
      case 15:
        return new SmartPtrIcon(new Icon(cPtr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(cPtr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
      case 22:
        return new SmartPtrLinearRing(new LinearRing(cPtr, false));
      case 23:
        return new SmartPtrLineString(new LineString(cPtr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(cPtr, false));
      case 25:
        return new SmartPtrLink(new Link(cPtr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(cPtr, false));
      case 27:
        return new SmartPtrLocation(new Location(cPtr, false));
      case 28:
        return new SmartPtrLod(new Lod(cPtr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(cPtr, false));
      case 30:
        return new SmartPtrModel(new Model(cPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
      case 34:
        return new SmartPtrKmlObject(new KmlObject(cPtr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(cPtr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(cPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(cPtr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(cPtr, false));
      case 40:
        return new SmartPtrPoint(new Point(cPtr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(cPtr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
      case 43:
        return new SmartPtrRegion(new Region(cPtr, false));
      case 44:
        return new SmartPtrScale(new Scale(cPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(cPtr, false));
      case 47:
        return new SmartPtrStyle(new Style(cPtr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(cPtr, false));
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(cPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
      case 54:
        return new SmartPtrTour(new Tour(cPtr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(cPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
      case 57:
        return new SmartPtrTrack(new Track(cPtr, false));
      case 58:
        return new SmartPtrWait(new Wait(cPtr, false));
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getUrl(nativePtr, this);
  }

  /**
   * Each of these three methods returns a new owning SmartPtrKmlObject, so its native smart
   * pointer is freed only through its own delete or finalize.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlPolygonSwigJNI.SmartPtrPolygon_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlPolygonSwigJNI.SmartPtrPolygon_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String id, int kmlClass) {
    return new SmartPtrKmlObject(KmlPolygonSwigJNI.SmartPtrPolygon_clone(nativePtr, this, id, kmlClass), true);
  }

  /**
   * These three act directly on the native reference count and are separate from the owned flag
   * that delete consults.
   */
  public void addRef() {
    KmlPolygonSwigJNI.SmartPtrPolygon_addRef(nativePtr, this);
  }

  public void release() {
    KmlPolygonSwigJNI.SmartPtrPolygon_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlPolygonSwigJNI.SmartPtrPolygon_getRefCount(nativePtr, this);
  }

}
