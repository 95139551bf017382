/*
 * Gives Java code a handle to a native smart pointer that holds a MultiTrack and forwards every
 * operation through KmlMultiTrackSwigJNI. The stored handle and the wrapper itself go to each JNI
 * entry point, and results come back as plain values, as wrappers marked with the false flag for
 * the pointee, or as owning SmartPtrKmlObject wrappers. Lifetime is governed by owned and
 * nativePtr: delete, from user code or finalize, frees the native smart pointer only when owned,
 * then sets the handle to 0 for all later calls.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrMultiTrack {
  /**
   * Set while this wrapper is responsible for freeing the native smart pointer; cleared before the
   * native delete so a repeat call skips it.
   */
  private boolean owned = true;
  /**
   * Stores a handle as given, making no native call; passing ownMemory false means delete will
   * drop the handle without freeing it.
   */
  protected SmartPtrMultiTrack(long nativePtr, boolean ownMemory) {
    this.nativePtr = nativePtr;
    this.owned = ownMemory;
  }

  /**
   * Runs delete during garbage collection; a zero handle from an earlier delete makes it a no-op.
   */
  @Override protected void finalize() {
    delete();
  }

  /**
   * The lock on this wrapper keeps the check of nativePtr and owned and the native delete
   * together, so concurrent deletes free the pointer once.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlMultiTrackSwigJNI.delete_SmartPtrMultiTrack(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Turns a possibly null wrapper into a handle, using 0 for null, for the copy constructor and
   * swap.
   */
  private static long getPointer(SmartPtrMultiTrack obj) {
    if (obj == null) return 0;
    return obj.nativePtr;
  }

  /**
   * Native smart-pointer address; becomes 0 after delete.
   */
  private long nativePtr;
  /**
   * Allocates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrMultiTrack() {
    this(KmlMultiTrackSwigJNI.new_SmartPtrMultiTrack__SWIG_0(), true);
  }

  /**
   * Wraps obj's native object in a new owning smart pointer; obj is passed alongside its handle so
   * it stays reachable during the call.
   */
  public SmartPtrMultiTrack(MultiTrack obj) {
    this(KmlMultiTrackSwigJNI.new_SmartPtrMultiTrack__SWIG_1(MultiTrack.getCPtr(obj), obj), true);
  }

  /**
   * An empty native pointer gives handle 0 and null here; otherwise the pointee is wrapped with
   * the false flag.
   */
  public MultiTrack get() {
    long cPtr = KmlMultiTrackSwigJNI.SmartPtrMultiTrack_get(nativePtr, this);
    return (cPtr == 0) ? null : new MultiTrack(cPtr, false);
  }

  /**
   * Copies other's native smart pointer into a new one owned by this wrapper; null other sends
   * handle 0.
   */
  public SmartPtrMultiTrack(SmartPtrMultiTrack other) {
    this(KmlMultiTrackSwigJNI.new_SmartPtrMultiTrack__SWIG_2(getPointer(other), other), true);
  }

  /**
   * Same conversion as get, through the native dereference entry point instead.
   */
  public MultiTrack __deref__() {
    long cPtr = KmlMultiTrackSwigJNI.SmartPtrMultiTrack___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new MultiTrack(cPtr, false);
  }

  public void reset() {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_reset(nativePtr, this);
  }

  /**
   * Swaps the pointees on the native side; the nativePtr fields in Java stay as they were.
   */
  public void swap(SmartPtrMultiTrack r) {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_swap(nativePtr, this, getPointer(r), r);
  }

  /**
   * The mode is a plain int passed through unchanged; no range is checked in Java.
   */
  public int getAltitudeMode() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getAltitudeMode(nativePtr, this);
  }

  public void setAltitudeMode(int altitudeMode) {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_setAltitudeMode(nativePtr, this, altitudeMode);
  }

  public int getDrawOrder() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getDrawOrder(nativePtr, this);
  }

  public void setDrawOrder(int drawOrder) {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_setDrawOrder(nativePtr, this, drawOrder);
  }

  public int getKmlClass() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getKmlClass(nativePtr, this);
  }

  /**
   * Looks up the pointee with get, asks KmlObject_cast for a handle of class desiredType, and
   * throws ClassCastException if it is 0. Otherwise the switch wraps the handle in the class for
   * that id with the false flag and returns it inside a newly constructed, owning smart-pointer
   * wrapper. For example, desiredType 57 returns a SmartPtrTrack when the native cast succeeds.
   */
  public Object cast(int desiredType) {
    {
      MultiTrack rawObj = get();
      long newClassCPtr = KmlObjectSwigJNI.KmlObject_cast(
          KmlObject.getCPtr(rawObj), rawObj, desiredType);
      if (newClassCPtr == 0) {
        throw new ClassCastException(
            "Can't cast NULL to the desired KML type: " + desiredType);
      }
      // Case values are the KML object class ids.
      switch (desiredType) {
        // Id 0 still throws even when the native cast has produced a non-zero handle.
        case 0: throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
        case 1: return new SmartPtrAbstractView(new AbstractView(newClassCPtr, false));
        case 2: return new SmartPtrAltitudeGeometry(new AltitudeGeometry(newClassCPtr, false));
        case 3: return new SmartPtrAnimatedUpdate(new AnimatedUpdate(newClassCPtr, false));
        case 4: return new SmartPtrBalloonStyle(new BalloonStyle(newClassCPtr, false));
        case 5: return new SmartPtrCamera(new Camera(newClassCPtr, false));
        case 6: return new SmartPtrColorStyle(new ColorStyle(newClassCPtr, false));
        case 7: return new SmartPtrContainer(new Container(newClassCPtr, false));
        case 8: return new SmartPtrDocument(new Document(newClassCPtr, false));
        case 9: return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(newClassCPtr, false));
        case 10: return new SmartPtrFeature(new Feature(newClassCPtr, false));
        case 11: return new SmartPtrFlyTo(new FlyTo(newClassCPtr, false));
        case 12: return new SmartPtrFolder(new Folder(newClassCPtr, false));
        case 13: return new SmartPtrGeometry(new Geometry(newClassCPtr, false));
        case 14: return new SmartPtrGroundOverlay(new GroundOverlay(newClassCPtr, false));
        case 15: return new SmartPtrIcon(new Icon(newClassCPtr, false));
        case 16: return new SmartPtrIconStyle(new IconStyle(newClassCPtr, false));
        case 17: return new SmartPtrImagePyramid(new ImagePyramid(newClassCPtr, false));
        case 18: return new SmartPtrLabelStyle(new LabelStyle(newClassCPtr, false));
        case 19: return new SmartPtrLatLonAltBox(new LatLonAltBox(newClassCPtr, false));
        case 20: return new SmartPtrLatLonBox(new LatLonBox(newClassCPtr, false));
        case 21: return new SmartPtrLatLonQuad(new LatLonQuad(newClassCPtr, false));
        case 22: return new SmartPtrLinearRing(new LinearRing(newClassCPtr, false));
        case 23: return new SmartPtrLineString(new LineString(newClassCPtr, false));
        case 24: return new SmartPtrLineStyle(new LineStyle(newClassCPtr, false));
        case 25: return new SmartPtrLink(new Link(newClassCPtr, false));
        case 26: return new SmartPtrListStyle(new ListStyle(newClassCPtr, false));
        case 27: return new SmartPtrLocation(new Location(newClassCPtr, false));
        case 28: return new SmartPtrLod(new Lod(newClassCPtr, false));
        case 29: return new SmartPtrLookAt(new LookAt(newClassCPtr, false));
        case 30: return new SmartPtrModel(new Model(newClassCPtr, false));
        case 31: return new SmartPtrMultiGeometry(new MultiGeometry(newClassCPtr, false));
        case 32: return new SmartPtrMultiTrack(new MultiTrack(newClassCPtr, false));
        case 33: return new SmartPtrNetworkLink(new NetworkLink(newClassCPtr, false));
        case 34: return new SmartPtrKmlObject(new KmlObject(newClassCPtr, false));
        case 35: return new SmartPtrOrientation(new Orientation(newClassCPtr, false));
        case 36: return new SmartPtrOverlay(new Overlay(newClassCPtr, false));
        case 37: return new SmartPtrPhotoOverlay(new PhotoOverlay(newClassCPtr, false));
        case 38: return new SmartPtrPlacemark(new Placemark(newClassCPtr, false));
        case 39: return new SmartPtrPlaylist(new Playlist(newClassCPtr, false));
        case 40: return new SmartPtrPoint(new Point(newClassCPtr, false));
        case 41: return new SmartPtrPolygon(new Polygon(newClassCPtr, false));
        case 42: return new SmartPtrPolyStyle(new PolyStyle(newClassCPtr, false));
        case 43: return new SmartPtrRegion(new Region(newClassCPtr, false));
        case 44: return new SmartPtrScale(new Scale(newClassCPtr, false));
        case 45: return new SmartPtrScreenOverlay(new ScreenOverlay(newClassCPtr, false));
        case 46: return new SmartPtrSoundCue(new SoundCue(newClassCPtr, false));
        case 47: return new SmartPtrStyle(new Style(newClassCPtr, false));
        case 48: return new SmartPtrStyleMap(new StyleMap(newClassCPtr, false));
        case 49: return new SmartPtrStyleSelector(new StyleSelector(newClassCPtr, false));
        case 50: return new SmartPtrSubStyle(new SubStyle(newClassCPtr, false));
        case 51: return new SmartPtrTimePrimitive(new TimePrimitive(newClassCPtr, false));
        case 52: return new SmartPtrTimeSpan(new TimeSpan(newClassCPtr, false));
        case 53: return new SmartPtrTimeStamp(new TimeStamp(newClassCPtr, false));
        case 54: return new SmartPtrTour(new Tour(newClassCPtr, false));
        case 55: return new SmartPtrTourControl(new TourControl(newClassCPtr, false));
        case 56: return new SmartPtrTourPrimitive(new TourPrimitive(newClassCPtr, false));
        case 57: return new SmartPtrTrack(new Track(newClassCPtr, false));
        case 58: return new SmartPtrWait(new Wait(newClassCPtr, false));
        // Any id outside 0 to 58 throws here, for example -1.
        default: throw new ClassCastException("Can't cast to the desired KML type: " + desiredType);
      }
    }
  }

  public String getId() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getUrl(nativePtr, this);
  }

  /**
   * The returned handle is wrapped as owning, so that SmartPtrKmlObject frees it on delete or
   * finalize.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getOwnerDocument(nativePtr, this), true);
  }

  /**
   * Passes newid and cloneFlags through as given and returns the copy in an owning wrapper.
   */
  public SmartPtrKmlObject clone(String newid, int cloneFlags) {
    return new SmartPtrKmlObject(KmlMultiTrackSwigJNI.SmartPtrMultiTrack_clone(nativePtr, this, newid, cloneFlags), true);
  }

  /**
   * addRef, release and getRefCount go straight to native code without changing owned or
   * nativePtr.
   */
  public void addRef() {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_addRef(nativePtr, this);
  }

  public void release() {
    KmlMultiTrackSwigJNI.SmartPtrMultiTrack_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlMultiTrackSwigJNI.SmartPtrMultiTrack_getRefCount(nativePtr, this);
  }

}
