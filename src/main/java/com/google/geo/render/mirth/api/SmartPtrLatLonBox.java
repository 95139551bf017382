/*
 * Holds the address of a native smart pointer to a LatLonBox and routes getters, setters and tree
 * queries through static calls on KmlLatLonBoxSwigJNI, each given the address and this. State is
 * shared only through nativePointer and ownsNative. Constructors fill both fields, delete() zeroes
 * the address and frees the native pointer only when owned, and finalize() repeats delete() at
 * collection time. Results come back either as borrowed LatLonBox views (get, __deref__, cast) or
 * as new owning SmartPtrKmlObject wrappers (getParentNode, getOwnerDocument, clone).
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLatLonBox {
  /**
   * Each public constructor overwrites this default with true. delete() sets it to false before
   * the native delete, which keeps an owned pointer from being freed twice.
   */
  private boolean ownsNative = true;

  /**
   * Ownership comes from cMemoryOwn, so only an owning instance frees its native smart pointer
   * when deleted.
   */
  protected SmartPtrLatLonBox(long cPtr, boolean cMemoryOwn) {
    nativePointer = cPtr;
    ownsNative = cMemoryOwn;
  }

  /**
   * Maps null to address 0, so swap(null) and the copy constructor given null hand 0 to the native
   * side instead of throwing here.
   */
  protected static long getPointer(SmartPtrLatLonBox obj) {
    if (obj == null) {
      return 0;
    }  else {
      return obj.nativePointer;
    }
  }

  /**
   * Falls back to delete() at collection time. An explicit earlier delete() leaves nativePointer
   * at 0, which turns this into a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so explicit deletion and finalization cannot race on ownsNative. A borrowed
   * wrapper only drops its address. For example, cMemoryOwn false with address 4096 ends at 0
   * without any native call.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsNative) {
        ownsNative = false;
        KmlLatLonBoxSwigJNI.delete_SmartPtrLatLonBox(nativePointer);
      }
      // Cleared whether or not the pointer was owned, so later forwarding methods receive 0 as the
      // handle.
      nativePointer = 0;
    }
  }

  /**
   * Native smart-pointer address; 0 after delete() or when construction received 0.
   */
  private long nativePointer;
  public SmartPtrLatLonBox() {
    this(KmlLatLonBoxSwigJNI.new_SmartPtrLatLonBox__SWIG_0(), true);
  }

  /**
   * Creates a new native smart pointer to arg0's object that this wrapper owns. arg0 rides along
   * so it stays reachable while the native call reads its address.
   */
  public SmartPtrLatLonBox(LatLonBox arg0) {
    this(KmlLatLonBoxSwigJNI.new_SmartPtrLatLonBox__SWIG_1(LatLonBox.getCPtr(arg0), arg0), true);
  }

  /**
   * Wraps the pointee with cMemoryOwn false, so the returned LatLonBox never frees it. Returns
   * null for address 0.
   */
  public LatLonBox get() {
    long cPtr = KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_get(nativePointer, this);
    return (cPtr == 0) ? null : new LatLonBox(cPtr, false);
  }

  /**
   * Copies arg0's native smart pointer into a new one owned here, so this wrapper and arg0 are
   * deleted separately.
   */
  public SmartPtrLatLonBox(SmartPtrLatLonBox arg0) {
    this(KmlLatLonBoxSwigJNI.new_SmartPtrLatLonBox__SWIG_2(SmartPtrLatLonBox.getPointer(arg0), arg0), true);
  }

  public LatLonBox __deref__() {
    long cPtr = KmlLatLonBoxSwigJNI.SmartPtrLatLonBox___deref__(nativePointer, this);
    return (cPtr == 0) ? null : new LatLonBox(cPtr, false);
  }

  public void reset() {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_reset(nativePointer, this);
  }

  /**
   * Only the native contents change hands; both Java wrappers keep their own nativePointer values.
   */
  public void swap(SmartPtrLatLonBox arg0) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_swap(nativePointer, this, SmartPtrLatLonBox.getPointer(arg0), arg0);
  }

  public double getNorth() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getNorth(nativePointer, this);
  }

  public void setNorth(double n) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_setNorth(nativePointer, this, n);
  }

  public double getSouth() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getSouth(nativePointer, this);
  }

  public void setSouth(double s) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_setSouth(nativePointer, this, s);
  }

  public double getEast() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getEast(nativePointer, this);
  }

  public void setEast(double e) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_setEast(nativePointer, this, e);
  }

  public double getWest() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getWest(nativePointer, this);
  }

  public void setWest(double w) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_setWest(nativePointer, this, w);
  }

  public double getRotation() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getRotation(nativePointer, this);
  }

  public void setRotation(double r) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_setRotation(nativePointer, this, r);
  }

  /**
   * Writes all five values (north, south, east, west, rotation) in one native call rather than
   * five setter calls. Unlike the altitude-box wrapper, it has no altitude overload.
   */
  public void set(double n, double s, double e, double w, double r) {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_set(nativePointer, this, n, s, e, w, r);
  }

  public int getKmlClass() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getKmlClass(nativePointer, this);
  }

  /**
   * Converts through the native KmlObject cast with this box's pointee and klass. A zero address
   * throws ClassCastException, as do code 0 and unknown codes. Each supported code wraps a
   * non-owning object in a new owning smart pointer of the matching type. Example: klass 20 with
   * native result 9000 builds new LatLonBox(9000, false), and the one-argument constructor above
   * then allocates and owns a fresh native smart pointer for it.
   */
  public java.lang.Object cast(int klass) {
    LatLonBox kPtr = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kPtr), kPtr, klass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + klass);
    }
    switch (klass) {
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
      // Covers codes above 58 and negative codes.
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + klass);

    }
  }

  public String getId() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getId(nativePointer, this);
  }

  public String getUrl() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getUrl(nativePointer, this);
  }

  /**
   * The returned wrapper owns its native smart pointer and is built without a null check on the
   * address. getOwnerDocument and clone follow the same pattern.
   */
  public SmartPtrKmlObject getParentNode() {
    return  new SmartPtrKmlObject(KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getParentNode(nativePointer, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return  new SmartPtrKmlObject(KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getOwnerDocument(nativePointer, this), true);
  }

  public SmartPtrKmlObject clone(String clonedId, int fieldTypes) {
    return  new SmartPtrKmlObject(KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_clone(nativePointer, this, clonedId, fieldTypes), true);
  }

  /**
   * These three forward to the native reference-count calls and leave ownsNative and nativePointer
   * alone, so releasing here does not replace delete().
   */
  public void addRef() {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_addRef(nativePointer, this);
  }

  public void release() {
    KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_release(nativePointer, this);
  }

  public int getRefCount() {
    return KmlLatLonBoxSwigJNI.SmartPtrLatLonBox_getRefCount(nativePointer, this);
  }

}
