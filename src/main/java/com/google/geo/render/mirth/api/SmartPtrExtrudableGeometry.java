/*
 * Lets Java code hold, copy, swap and free a native smart pointer to an extrudable KML geometry,
 * and read or set its extrude, tessellate, altitude-mode and draw-order values. Each call goes
 * through KmlExtrudableGeometrySwigJNI and passes the stored handle together with this wrapper.
 * Every public constructor asks native code for a new smart-pointer object and keeps the handle as
 * owned, so delete frees it once, whether called directly or from finalize. get and __deref__
 * return a non-owning ExtrudableGeometry view. cast starts from get and rewraps the same object as
 * another SmartPtr type chosen by an integer class code.
 */
package com.google.geo.render.mirth.api;

@SuppressWarnings("all")
public class SmartPtrExtrudableGeometry {
  /**
   * Address of the native smart-pointer object; 0 means there is none, either from the start or
   * after delete has run.
   */
  private long nativePtr;
  /**
   * True when this wrapper must free the native smart pointer; delete clears it before freeing, so
   * a second call frees nothing.
   */
  private boolean owned = true;

  /**
   * Adopts an existing native handle, and cMemoryOwn decides whether delete will free it. It is
   * private, so only the public constructors below reach it, and each of them passes true.
   */
  private SmartPtrExtrudableGeometry(long cPtr, boolean cMemoryOwn) { 
    this.nativePtr = cPtr;
    this.owned = cMemoryOwn;
  }
  
  /**
   * Turns a possibly null wrapper into the handle the native calls take, so a null argument
   * arrives as 0 instead of throwing a NullPointerException here.
   */
  private static long getPointer(SmartPtrExtrudableGeometry obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  /**
   * Frees the native object during garbage collection when delete was never called; if delete
   * already ran, the handle is 0 and nothing happens.
   */
  @Override protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a call from user code and one from finalize cannot both see a non-zero handle
   * and free it twice. A non-owned handle is only forgotten, never passed to the native delete.
   * After this, every other method passes 0 as the handle.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlExtrudableGeometrySwigJNI.delete_SmartPtrExtrudableGeometry(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrExtrudableGeometry() {
    this(KmlExtrudableGeometrySwigJNI.new_SmartPtrExtrudableGeometry__SWIG_0(), true);
  }

  public SmartPtrExtrudableGeometry(ExtrudableGeometry p) {
    // Builds a fresh owned native smart pointer from p's raw handle; the wrapper p is passed
    // alongside that handle.
    this(KmlExtrudableGeometrySwigJNI.new_SmartPtrExtrudableGeometry__SWIG_1(ExtrudableGeometry.getCPtr(p), p), true);
  }

  /**
   * Returns null when the native pointer is empty. Otherwise the view is built with the ownership
   * flag false, the same flag this class uses for handles it must not free.
   */
  public ExtrudableGeometry get() {
    long cPtr = KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_get(nativePtr, this);
    return (cPtr == 0) ? null : new ExtrudableGeometry(cPtr, false);
  }

  public SmartPtrExtrudableGeometry(SmartPtrExtrudableGeometry r) {
    // Copy constructor: a new owned native smart pointer is made from r's handle, which is 0 when
    // r is null.
    this(KmlExtrudableGeometrySwigJNI.new_SmartPtrExtrudableGeometry__SWIG_2(getPointer(r), r), true);
  }

  /**
   * Same result shape as get (null for an empty pointer, otherwise a non-owning view), but through
   * a separate native entry point.
   */
  public ExtrudableGeometry __deref__() {
    long cPtr = KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new ExtrudableGeometry(cPtr, false);
  }

  /**
   * Acts on the native smart pointer in place; this wrapper keeps its handle and its ownership
   * flag.
   */
  public void reset() {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_reset(nativePtr, this);
  }

  /**
   * Only the native contents are exchanged; both wrappers keep their own handles and ownership
   * flags, and a null r is sent as handle 0.
   */
  public void swap(SmartPtrExtrudableGeometry r) {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_swap(nativePtr, this, getPointer(r), r);
  }

  public boolean getExtrude() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getExtrude(nativePtr, this);
  }

  public void setExtrude(boolean extrude) {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_setExtrude(nativePtr, this, extrude);
  }

  public boolean getTessellate() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getTessellate(nativePtr, this);
  }

  public void setTessellate(boolean tessellate) {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_setTessellate(nativePtr, this, tessellate);
  }

  public int getAltitudeMode() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getAltitudeMode(nativePtr, this);
  }

  /**
   * The mode travels as a plain int, with no range check on the Java side.
   */
  public void setAltitudeMode(int value) {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_setAltitudeMode(nativePtr, this, value);
  }

  public int getDrawOrder() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getDrawOrder(nativePtr, this);
  }

  public void setDrawOrder(int dwProp) {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_setDrawOrder(nativePtr, this, dwProp);
  }

  /**
   * Returns the integer class code of the referenced object, the same kind of code that cast
   * takes.
   */
  public int getKmlClass() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getKmlClass(nativePtr, this);
  }

  /**
   * Rewraps the referenced object as the SmartPtr type chosen by kmlClass; for example 9 gives a
   * SmartPtrExtrudableGeometry and 34 a SmartPtrKmlObject.
   */
  public Object cast(int kmlClass) {
    ExtrudableGeometry object = get();
    // The native cast returns an address for kmlClass, and a result of 0 is treated as failure
    // before the switch is reached.
    long pointer = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(object), object, kmlClass);
    if (pointer == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Each case wraps the address in a non-owning object wrapper, then in a new SmartPtr built
    // from it. For case 9 that is this class's constructor taking an ExtrudableGeometry, which
    // makes a new owned native smart pointer.
    switch (kmlClass) {
      // Code 0 throws even when the native cast returned a non-zero address.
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
      // Codes below 0 or above 58 fall out of the switch and reach the exception below.
      default: break;
    }
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The returned wrapper owns the handle this native call produced, so it is freed by its own
    // delete or finalize, independently of this one.
    return new SmartPtrKmlObject(KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getOwnerDocument(nativePtr, this), true);
  }

  /**
   * Returns the copy as an owned SmartPtrKmlObject; id and flags pass unchanged to the native
   * clone.
   */
  public SmartPtrKmlObject clone(String id, int flags) {
    return new SmartPtrKmlObject(KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_clone(nativePtr, this, id, flags), true);
  }

  /**
   * addRef, release and getRefCount work on the native reference count directly; none of them
   * reads or changes owned, and none clears nativePtr.
   */
  public void addRef() {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_addRef(nativePtr, this);
  }

  public void release() {
    KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlExtrudableGeometrySwigJNI.SmartPtrExtrudableGeometry_getRefCount(nativePtr, this);
  }

}
