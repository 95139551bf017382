/*
 * Wraps a native reference-counted pointer to a KML Link so Java code can read and set the link's
 * fields, reach its parent and owner document, clone it and cast it to other KML wrapper types.
 * Each instance holds a native handle and an ownership flag. Every accessor passes the handle and
 * this wrapper to a static method on KmlLinkSwigJNI. delete(), called directly or from finalize(),
 * frees the native pointer at most once and then zeroes the handle. Link objects returned by get()
 * and __deref__() are non-owning views that never free the native object themselves.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLink {
  /**
   * True when this wrapper must free the native smart pointer. Every constructor overwrites this
   * initial value, and delete() clears it before freeing so the native free runs at most once.
   */
  private boolean ownsNative = true;

  /**
   * Address of the native smart pointer; 0 means none was held or delete() already ran.
   */
  private long nativeHandle;

  /**
   * Adopts an existing handle. Pass ownsNative true only when no other wrapper owns the same
   * handle, since each owning wrapper calls the native free from delete().
   */
  protected SmartPtrLink(long nativeHandle,
      boolean ownsNative) {
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
  }

  /**
   * Null-safe lookup used when another wrapper is handed to native code: a null wrapper becomes
   * handle 0 instead of throwing NullPointerException.
   */
  protected static long pointerOf(SmartPtrLink obj) {
    return obj == null ? 0 : obj.nativeHandle;
  }

  /**
   * Frees the native pointer if the collector reaches this wrapper before delete() was called;
   * after an explicit delete() this does nothing because the handle is already 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a user call racing finalize(), cannot both pass the ownsNative
   * check and free the same handle. A non-owning wrapper only forgets its handle here.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        KmlLinkSwigJNI.delete_SmartPtrLink(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Allocates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrLink() {
    this(KmlLinkSwigJNI.new_SmartPtrLink__SWIG_0(), true);
  }

  /**
   * Allocates a new owning smart pointer aimed at the native Link behind obj; obj's own ownership
   * flag is not touched.
   */
  public SmartPtrLink(Link obj) {
    this(KmlLinkSwigJNI.new_SmartPtrLink__SWIG_1(Link.getCPtr(obj), obj), true);
  }

  /**
   * Returns a new non-owning Link view on each call, or null when the native pointer is empty, so
   * two calls give two distinct Java objects for one native Link.
   */
  public Link get() {
    long cPtr = KmlLinkSwigJNI.SmartPtrLink_get(nativeHandle, this);
    return (cPtr == 0) ? null : new Link(cPtr, false);
  }

  /**
   * Copy constructor: makes a second owning smart pointer to rhs's target; a null rhs sends handle
   * 0 through pointerOf.
   */
  public SmartPtrLink(SmartPtrLink rhs) {
    this(KmlLinkSwigJNI.new_SmartPtrLink__SWIG_2(SmartPtrLink.pointerOf(rhs), rhs), true);
  }

  /**
   * Follows the same null-or-view rule as get(), but reaches the object through the native
   * dereference call.
   */
  public Link __deref__() {
    long cPtr = KmlLinkSwigJNI.SmartPtrLink___deref__(nativeHandle, this);
    return (cPtr == 0) ? null : new Link(cPtr, false);
  }

  public void reset() {
    KmlLinkSwigJNI.SmartPtrLink_reset(nativeHandle, this);
  }

  /**
   * A null other is sent as handle 0.
   */
  public void swap(SmartPtrLink other) {
    KmlLinkSwigJNI.SmartPtrLink_swap(nativeHandle, this, SmartPtrLink.pointerOf(other), other);
  }

  public String getHref() {
    return KmlLinkSwigJNI.SmartPtrLink_getHref(nativeHandle, this);
  }

  public void setHref(String href) {
    KmlLinkSwigJNI.SmartPtrLink_setHref(nativeHandle, this, href);
  }

  public int getRefreshMode() {
    return KmlLinkSwigJNI.SmartPtrLink_getRefreshMode(nativeHandle, this);
  }

  public void setRefreshMode(int refreshMode) {
    KmlLinkSwigJNI.SmartPtrLink_setRefreshMode(nativeHandle, this, refreshMode);
  }

  public float getRefreshInterval() {
    return KmlLinkSwigJNI.SmartPtrLink_getRefreshInterval(nativeHandle, this);
  }

  public void setRefreshInterval(float refreshInterval) {
    KmlLinkSwigJNI.SmartPtrLink_setRefreshInterval(nativeHandle, this, refreshInterval);
  }

  public int getViewRefreshMode() {
    return KmlLinkSwigJNI.SmartPtrLink_getViewRefreshMode(nativeHandle, this);
  }

  public void setViewRefreshMode(int viewRefreshMode) {
    KmlLinkSwigJNI.SmartPtrLink_setViewRefreshMode(nativeHandle, this, viewRefreshMode);
  }

  public float getViewRefreshTime() {
    return KmlLinkSwigJNI.SmartPtrLink_getViewRefreshTime(nativeHandle, this);
  }

  public void setViewRefreshTime(float viewRefreshTime) {
    KmlLinkSwigJNI.SmartPtrLink_setViewRefreshTime(nativeHandle, this, viewRefreshTime);
  }

  public float getViewBoundScale() {
    return KmlLinkSwigJNI.SmartPtrLink_getViewBoundScale(nativeHandle, this);
  }

  public void setViewBoundScale(float viewBoundScale) {
    KmlLinkSwigJNI.SmartPtrLink_setViewBoundScale(nativeHandle, this, viewBoundScale);
  }

  public String getViewFormat() {
    return KmlLinkSwigJNI.SmartPtrLink_getViewFormat(nativeHandle, this);
  }

  public void setViewFormat(String viewFormat) {
    KmlLinkSwigJNI.SmartPtrLink_setViewFormat(nativeHandle, this, viewFormat);
  }

  public int getKmlClass() {
    return KmlLinkSwigJNI.SmartPtrLink_getKmlClass(nativeHandle, this);
  }

  /**
   * Asks native code to convert the held object to the KML class code kmlClass and throws
   * ClassCastException when that yields 0, as for an empty pointer or an incompatible class. A
   * nonzero result is wrapped in a non-owning view and then in a new owning smart pointer of the
   * matching type, which that wrapper's delete() or finalizer frees. For example, cast(25) returns
   * a SmartPtrLink and cast(34) a SmartPtrKmlObject.
   */
  public Object cast(int kmlClass) {
    Link obj = get();
    long ptr = KmlObject.getCPtr(obj);
    
    ptr = KmlObjectSwigJNI.KmlObject_cast(ptr, obj, kmlClass);
    if (ptr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    
    // Codes 1 to 58 each map to one wrapper type. Code 0 and any value outside that range throw,
    // but only after the native cast has already returned nonzero.
    switch (kmlClass) {
      case 0: 
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new AbstractView(ptr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(ptr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(ptr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(ptr, false));
      case 5:
        return new SmartPtrCamera(new Camera(ptr, false));
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(ptr, false));
      case 7:
        return new SmartPtrContainer(new Container(ptr, false));
      case 8:
        return new SmartPtrDocument(new Document(ptr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(ptr, false));
      case 10:
        return new SmartPtrFeature(new Feature(ptr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(ptr, false));
      case 12:
        return new SmartPtrFolder(new Folder(ptr, false));
      case 13:
        return new SmartPtrGeometry(new Geometry(ptr, false));
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(ptr, false));
      case 15:
        return new SmartPtrIcon(new Icon(ptr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(ptr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(ptr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(ptr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(ptr, false));
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(ptr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(ptr, false));
      case 22:
        return new SmartPtrLinearRing(new LinearRing(ptr, false));
      case 23:
        return new SmartPtrLineString(new LineString(ptr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(ptr, false));
      case 25:
        return new SmartPtrLink(new Link(ptr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(ptr, false));
      case 27:
        return new SmartPtrLocation(new Location(ptr, false));
      case 28:
        return new SmartPtrLod(new Lod(ptr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(ptr, false));
      case 30:
        return new SmartPtrModel(new Model(ptr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(ptr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(ptr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(ptr, false));
      case 34:
        return new SmartPtrKmlObject(new KmlObject(ptr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(ptr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(ptr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(ptr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(ptr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(ptr, false));
      case 40:
        return new SmartPtrPoint(new Point(ptr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(ptr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(ptr, false));
      case 43:
        return new SmartPtrRegion(new Region(ptr, false));
      case 44:
        return new SmartPtrScale(new Scale(ptr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(ptr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(ptr, false));
      case 47:
        return new SmartPtrStyle(new Style(ptr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(ptr, false));
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(ptr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(ptr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(ptr, false));
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(ptr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(ptr, false));
      case 54:
        return new SmartPtrTour(new Tour(ptr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(ptr, false));
      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(ptr, false));
      case 57:
        return new SmartPtrTrack(new Track(ptr, false));
      case 58:
        return new SmartPtrWait(new Wait(ptr, false));
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlLinkSwigJNI.SmartPtrLink_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlLinkSwigJNI.SmartPtrLink_getUrl(nativeHandle, this);
  }

  /**
   * Each call adopts a fresh native handle as an owning SmartPtrKmlObject, freed by that wrapper's
   * delete() or finalizer.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlLinkSwigJNI.SmartPtrLink_getParentNode(nativeHandle, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLinkSwigJNI.SmartPtrLink_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * copyId and cloneDepth go to native code unchanged; the copy is returned as an owning base-type
   * wrapper, so use cast() to get a typed pointer.
   */
  public SmartPtrKmlObject clone(String copyId, int cloneDepth) {
    return new SmartPtrKmlObject(KmlLinkSwigJNI.SmartPtrLink_clone(nativeHandle, this, copyId, cloneDepth), true);
  }

  /**
   * These counts are separate from ownsNative: delete() frees or skips based only on that flag,
   * whatever getRefCount() reports.
   */
  public void addRef() {
    KmlLinkSwigJNI.SmartPtrLink_addRef(nativeHandle, this);
  }

  public void release() {
    KmlLinkSwigJNI.SmartPtrLink_release(nativeHandle, this);
  }

  public int getRefCount() {
    return KmlLinkSwigJNI.SmartPtrLink_getRefCount(nativeHandle, this);
  }

}
