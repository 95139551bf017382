/*
 * Wraps a native smart pointer to a KML playlist, keeping its native address and an ownership
 * flag. Every accessor forwards that address and the wrapper to a static KmlPlaylistSwigJNI call.
 * It offers the same lifecycle as the placemark wrapper: delete frees the native smart pointer at
 * most once, and finalize calls delete. It also has get, __deref__, reset, swap and
 * reference-count calls. cast maps a KML class id to a new owning wrapper of the matching type.
 * Unlike the placemark wrapper, the raw-address constructor and getCPtr are private, so other
 * classes can only build instances through the public constructors.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPlaylist {
  /**
   * Native smart-pointer address, zeroed by delete.
   */
  private long swigCPtr;
  /**
   * Cleared before the native free so that a repeated delete cannot free again.
   */
  private boolean swigCMemOwn = true;

  /**
   * Private, so only this class can wrap an existing raw address. The public constructors always
   * pass true.
   */
  private SmartPtrPlaylist(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * A null wrapper yields address 0. This is used by the copy constructor and swap.
   */
  private static long getCPtr(SmartPtrPlaylist obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete so that unreleased wrappers still free native memory. A prior explicit delete
   * makes this call a no-op.
   */
  @Override protected void finalize() {
            delete();
        }

  /**
   * Synchronized so that delete and the finalizer cannot both pass the ownership check and free
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlPlaylistSwigJNI.delete_SmartPtrPlaylist(swigCPtr);
      }
      // Reset whether or not this wrapper owned the pointer.
      swigCPtr = 0;
    }
  }

  public SmartPtrPlaylist() {
    this(KmlPlaylistSwigJNI.new_SmartPtrPlaylist__SWIG_0(), true);
  }

  public SmartPtrPlaylist(Playlist object) {
    // The new wrapper owns a fresh native smart pointer built from the Playlist view's address.
    this(KmlPlaylistSwigJNI.new_SmartPtrPlaylist__SWIG_1(Playlist.getCPtr(object), object), true);
  }

  public Playlist get() {
    long cPtr = KmlPlaylistSwigJNI.SmartPtrPlaylist_get(swigCPtr, this);
    // Address 0 becomes null. Otherwise the view is non-owning, so collecting it frees nothing.
    return (cPtr == 0) ? null : new Playlist(cPtr, false);
  }

  public SmartPtrPlaylist(SmartPtrPlaylist that) {
    // Each of the two wrappers then owns a separate native smart pointer and must be released on
    // its own.
    this(KmlPlaylistSwigJNI.new_SmartPtrPlaylist__SWIG_2(SmartPtrPlaylist.getCPtr(that), that), true);
  }

  public Playlist __deref__() {
    long cPtr = KmlPlaylistSwigJNI.SmartPtrPlaylist___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Playlist(cPtr, false);
  }

  public void reset() {
    // Acts only on the native smart pointer. The Java fields stay as they were.
    KmlPlaylistSwigJNI.SmartPtrPlaylist_reset(swigCPtr, this);
  }

  public void swap(SmartPtrPlaylist that) {
    // A null argument reaches the native call as address 0 through getCPtr.
    KmlPlaylistSwigJNI.SmartPtrPlaylist_swap(swigCPtr, this, SmartPtrPlaylist.getCPtr(that), that);
  }

  public int getKmlClass() {
    // Returns the class id that cast's switch expects.
    return KmlPlaylistSwigJNI.SmartPtrPlaylist_getKmlClass(swigCPtr, this);
  }

  // Wraps the natively cast pointer in the smart pointer type matching the KML class id.
  public Object cast(int kmlClass) {
    // May be null when the native smart pointer is empty.
    Playlist objectDereferenced = SmartPtrPlaylist.this.get();
    long objectCPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(objectDereferenced), objectDereferenced, kmlClass);
    boolean isCPtrNull = objectCPtr == 0;
    // A failed native cast throws here, before the id is checked. For example, cast(0) with a 0
    // result reports the NULL message.
    if (isCPtrNull) {
	    throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    Object derefCasted;
    // The numeric mapping matches the placemark wrapper's cast, covering ids 1 through 58.
    switch (kmlClass) {
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");

      case 1:
        // Each case wraps a non-owning view of objectCPtr in a new wrapper of the matching type.
        derefCasted = new SmartPtrAbstractView(new AbstractView(objectCPtr, false));
        break;
      case 2:
        derefCasted = new SmartPtrAltitudeGeometry(new AltitudeGeometry(objectCPtr, false));
        break;
      case 3:
        derefCasted = new SmartPtrAnimatedUpdate(new AnimatedUpdate(objectCPtr, false));
        break;
      case 4:
        derefCasted = new SmartPtrBalloonStyle(new BalloonStyle(objectCPtr, false));
        break;
      case 5:
        derefCasted = new SmartPtrCamera(new Camera(objectCPtr, false));
        break;
      case 6:
        derefCasted = new SmartPtrColorStyle(new ColorStyle(objectCPtr, false));
        break;
      case 7:
        derefCasted = new SmartPtrContainer(new Container(objectCPtr, false));
        break;
      case 8:
        derefCasted = new SmartPtrDocument(new Document(objectCPtr, false));
        break;
      case 9:
        derefCasted = new SmartPtrExtrudableGeometry(new ExtrudableGeometry(objectCPtr, false));
        break;
      case 10:
        derefCasted = new SmartPtrFeature(new Feature(objectCPtr, false));
        break;
      case 11:
        derefCasted = new SmartPtrFlyTo(new FlyTo(objectCPtr, false));
        break;
      case 12:
        derefCasted = new SmartPtrFolder(new Folder(objectCPtr, false));
        break;
      case 13:
        derefCasted = new SmartPtrGeometry(new Geometry(objectCPtr, false));
        break;
      case 14:
        derefCasted = new SmartPtrGroundOverlay(new GroundOverlay(objectCPtr, false));
        break;
      case 15:
        derefCasted = new SmartPtrIcon(new Icon(objectCPtr, false));
        break;
      case 16:
        derefCasted = new SmartPtrIconStyle(new IconStyle(objectCPtr, false));
        break;
      case 17:
        derefCasted = new SmartPtrImagePyramid(new ImagePyramid(objectCPtr, false));
        break;
      case 18:
        derefCasted = new SmartPtrLabelStyle(new LabelStyle(objectCPtr, false));
        break;
      case 19:
        derefCasted = new SmartPtrLatLonAltBox(new LatLonAltBox(objectCPtr, false));
        break;
      case 20:
        derefCasted = new SmartPtrLatLonBox(new LatLonBox(objectCPtr, false));
        break;
      case 21:
        derefCasted = new SmartPtrLatLonQuad(new LatLonQuad(objectCPtr, false));
        break;
      case 22:
        derefCasted = new SmartPtrLinearRing(new LinearRing(objectCPtr, false));
        break;
      case 23:
        derefCasted = new SmartPtrLineString(new LineString(objectCPtr, false));
        break;
      case 24:
        derefCasted = new SmartPtrLineStyle(new LineStyle(objectCPtr, false));
        break;
      case 25:
        derefCasted = new SmartPtrLink(new Link(objectCPtr, false));
        break;
      case 26:
        derefCasted = new SmartPtrListStyle(new ListStyle(objectCPtr, false));
        break;
      case 27:
        derefCasted = new SmartPtrLocation(new Location(objectCPtr, false));
        break;
      case 28:
        derefCasted = new SmartPtrLod(new Lod(objectCPtr, false));
        break;
      case 29:
        derefCasted = new SmartPtrLookAt(new LookAt(objectCPtr, false));
        break;
      case 30:
        derefCasted = new SmartPtrModel(new Model(objectCPtr, false));
        break;
      case 31:
        derefCasted = new SmartPtrMultiGeometry(new MultiGeometry(objectCPtr, false));
        break;
      case 32:
        derefCasted = new SmartPtrMultiTrack(new MultiTrack(objectCPtr, false));
        break;
      case 33:
        derefCasted = new SmartPtrNetworkLink(new NetworkLink(objectCPtr, false));
        break;

      case 34:
        derefCasted = new SmartPtrKmlObject(new KmlObject(objectCPtr, false));
        break;

      case 35:
        derefCasted = new SmartPtrOrientation(new Orientation(objectCPtr, false));
        break;
      case 36:
        derefCasted = new SmartPtrOverlay(new Overlay(objectCPtr, false));
        break;
      case 37:
        derefCasted = new SmartPtrPhotoOverlay(new PhotoOverlay(objectCPtr, false));
        break;
      case 38:
        derefCasted = new SmartPtrPlacemark(new Placemark(objectCPtr, false));
        break;
      case 39:
        // For example, cast(39) produces a new SmartPtrPlaylist through the public constructor
        // taking a view, since the raw-address constructor is private.
        derefCasted = new SmartPtrPlaylist(new Playlist(objectCPtr, false));
        break;
      case 40:
        derefCasted = new SmartPtrPoint(new Point(objectCPtr, false));
        break;
      case 41:
        derefCasted = new SmartPtrPolygon(new Polygon(objectCPtr, false));
        break;
      case 42:
        derefCasted = new SmartPtrPolyStyle(new PolyStyle(objectCPtr, false));
        break;
      case 43:
        derefCasted = new SmartPtrRegion(new Region(objectCPtr, false));
        break;
      case 44:
        derefCasted = new SmartPtrScale(new Scale(objectCPtr, false));
        break;
      case 45:
        derefCasted = new SmartPtrScreenOverlay(new ScreenOverlay(objectCPtr, false));
        break;
      case 46:
        derefCasted = new SmartPtrSoundCue(new SoundCue(objectCPtr, false));
        break;
      case 47:
        derefCasted = new SmartPtrStyle(new Style(objectCPtr, false));
        break;
      case 48:
        derefCasted = new SmartPtrStyleMap(new StyleMap(objectCPtr, false));
        break;
      case 49:
        derefCasted = new SmartPtrStyleSelector(new StyleSelector(objectCPtr, false));
        break;
      case 50:
        derefCasted = new SmartPtrSubStyle(new SubStyle(objectCPtr, false));
        break;
      case 51:
        derefCasted = new SmartPtrTimePrimitive(new TimePrimitive(objectCPtr, false));
        break;
      case 52:
        derefCasted = new SmartPtrTimeSpan(new TimeSpan(objectCPtr, false));
        break;
      case 53:
        derefCasted = new SmartPtrTimeStamp(new TimeStamp(objectCPtr, false));
        break;
      case 54:
        derefCasted = new SmartPtrTour(new Tour(objectCPtr, false));
        break;
      case 55:
        derefCasted = new SmartPtrTourControl(new TourControl(objectCPtr, false));
        break;
      case 56:
        derefCasted = new SmartPtrTourPrimitive(new TourPrimitive(objectCPtr, false));
        break;
      case 57:
        derefCasted = new SmartPtrTrack(new Track(objectCPtr, false));
        break;
      case 58:
        derefCasted = new SmartPtrWait(new Wait(objectCPtr, false));
        break;

      default:
        // Reached for negative ids or ids above 58.
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }

    return derefCasted;
  }

  public String getId() {
    return KmlPlaylistSwigJNI.SmartPtrPlaylist_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlPlaylistSwigJNI.SmartPtrPlaylist_getUrl(swigCPtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Each call builds a new owning SmartPtrKmlObject around the returned address, with no check
    // for 0.
    return new SmartPtrKmlObject(KmlPlaylistSwigJNI.SmartPtrPlaylist_getParentNode(swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlPlaylistSwigJNI.SmartPtrPlaylist_getOwnerDocument(swigCPtr, this), true);
  }

  public SmartPtrKmlObject clone(String iri, int action) {
    // The clone comes back typed as a generic SmartPtrKmlObject. iri and action are forwarded
    // unchanged.
    return new SmartPtrKmlObject(KmlPlaylistSwigJNI.SmartPtrPlaylist_clone(swigCPtr, this, iri, action), true);
  }

  public void addRef() {
    // Forwards to the native reference count without changing swigCMemOwn.
    KmlPlaylistSwigJNI.SmartPtrPlaylist_addRef(swigCPtr, this);
  }

  public void release() {
    KmlPlaylistSwigJNI.SmartPtrPlaylist_release(swigCPtr, this);
  }

  public int getRefCount() {
    // Reports the native count, not the number of Java wrappers.
    return KmlPlaylistSwigJNI.SmartPtrPlaylist_getRefCount(swigCPtr, this);
  }

}
