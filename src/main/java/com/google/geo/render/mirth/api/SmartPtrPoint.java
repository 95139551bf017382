/*
 * Gives Java code a handle on a native smart pointer to a KML point, so it can read and change
 * coordinates, altitude mode, extrude, tessellate and draw order. Every operation is a call into
 * KmlPointSwigJNI that passes the current handle together with this wrapper. The object holds one
 * native handle and an ownership flag. Constructors that allocate set the flag, and delete() or
 * finalization frees an owned handle at most once. get() and __deref__() return Point wrappers
 * that never own their pointer, and cast() rewraps the pointed-to object as another KML type
 * chosen by an int class code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPoint {
  /**
   * Address of the native smart pointer, or zero after delete(). No method checks it before a
   * native call, so a call made after delete() hands zero to the native side.
   */
  private long nativeHandle;
  /**
   * True when this wrapper is responsible for freeing the native smart pointer. delete() clears it
   * before freeing.
   */
  private boolean owned = true;

  /**
   * cMemoryOwn is stored in owned, so delete() frees the handle only when it was given ownership.
   */
  protected SmartPtrPoint(long cPtr, boolean cMemoryOwn) {
    nativeHandle = cPtr;
    owned = cMemoryOwn;
  }

  /**
   * Returns 0 for a null wrapper, so the copy constructor and swap() pass a zero handle instead of
   * throwing NullPointerException.
   */
  protected static long getNativeHandle(SmartPtrPoint obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that the finalizer and an explicit call cannot both free the handle. Clearing
   * owned before the free and zeroing the handle afterwards turn any second call into a no-op. A
   * handle that is not owned is only dropped, never freed.
   */
  public synchronized void delete() {
    if (this.nativeHandle != 0) {
      if (this.owned) {
        owned = false;
        KmlPointSwigJNI.delete_SmartPtrPoint(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Allocates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrPoint() {
    this(KmlPointSwigJNI.new_SmartPtrPoint__SWIG_0(), true);
  }

  /**
   * Builds a new owned native smart pointer around p, whose raw pointer comes from Point.getCPtr.
   */
  public SmartPtrPoint( Point p ) {
    this(KmlPointSwigJNI.new_SmartPtrPoint__SWIG_1(Point.getCPtr(p), p), true);
  }

  /**
   * Returns null when the native side reports pointer 0. Otherwise it returns a Point built with
   * ownership false, so deleting or collecting that Point never frees the native point.
   */
  public Point get() {
    long nativePtr = KmlPointSwigJNI.SmartPtrPoint_get(nativeHandle, this);
    return (nativePtr == 0) ? null : new Point(nativePtr, false);
  }

  /**
   * The native side builds a second smart pointer from p's handle, and this wrapper owns the new
   * one, so the two wrappers are deleted independently. A null p sends handle 0.
   */
  public SmartPtrPoint(SmartPtrPoint p) {
    this(KmlPointSwigJNI.new_SmartPtrPoint__SWIG_2(getNativeHandle(p), p), true);
  }

  /**
   * Same zero-to-null and non-owning rules as get(), through the dereference entry point.
   */
  public Point __deref__() {
    long nativePtr = KmlPointSwigJNI.SmartPtrPoint___deref__(nativeHandle, this);
    return (nativePtr == 0) ? null : new Point(nativePtr, false);
  }

  /**
   * Only the native smart pointer is reset. The Java handle and the owned flag stay as they were,
   * so delete() still frees this smart pointer later.
   */
  public void reset() {
      KmlPointSwigJNI.SmartPtrPoint_reset(nativeHandle, this);
  }

  /**
   * The exchange happens on the native side only. Both wrappers keep their own Java handle and
   * ownership flag, and a null ptr is sent as handle 0.
   */
  public void swap(SmartPtrPoint ptr) {
    KmlPointSwigJNI.SmartPtrPoint_swap(nativeHandle, this, getNativeHandle(ptr), ptr);
  }

  /**
   * Each getter and setter below forwards one value with no check in Java. A latitude of 200, for
   * example, reaches the native side unchanged.
   */
  public double getLatitude() {
    return KmlPointSwigJNI.SmartPtrPoint_getLatitude(nativeHandle, this);
  }

  public void setLatitude( double lat ) {
    KmlPointSwigJNI.SmartPtrPoint_setLatitude(nativeHandle, this, lat);
  }


  public double getLongitude() {
    return KmlPointSwigJNI.SmartPtrPoint_getLongitude(nativeHandle, this);
  }

  public void setLongitude( double lat ) {
    KmlPointSwigJNI.SmartPtrPoint_setLongitude(nativeHandle, this, lat);
  }


  public double getAltitude() {
    return KmlPointSwigJNI.SmartPtrPoint_getAltitude(nativeHandle, this);
  }

  public void setAltitude( double lat ) {
    KmlPointSwigJNI.SmartPtrPoint_setAltitude(nativeHandle, this, lat);
  }

  /**
   * Sends every field in one native call. eMode goes through as a raw int, with no Java-side
   * validation.
   */
  public void set( double latitude, double longitude, double altitude, int eMode, boolean eExtrude, boolean eTessellate ) {
    KmlPointSwigJNI.SmartPtrPoint_set(nativeHandle, this, latitude, longitude, altitude, eMode, eExtrude, eTessellate);
  }

  public void setLatLng( double latitude, double longitude ) {
    KmlPointSwigJNI.SmartPtrPoint_setLatLng(nativeHandle, this, latitude, longitude);
  }

  public void setLatLngAlt( double latitude, double longitude, double altitude ) {
    KmlPointSwigJNI.SmartPtrPoint_setLatLngAlt(nativeHandle, this, latitude, longitude, altitude);
  }


  public boolean getExtrude() {
    return KmlPointSwigJNI.SmartPtrPoint_getExtrude(nativeHandle, this);
  }

  public void setExtrude( boolean extrude) {
    KmlPointSwigJNI.SmartPtrPoint_setExtrude(nativeHandle, this, extrude);
  }


  public boolean getTessellate() {
    return KmlPointSwigJNI.SmartPtrPoint_getTessellate(nativeHandle, this);
  }

  public void setTessellate( boolean tessellate) {
    KmlPointSwigJNI.SmartPtrPoint_setTessellate(nativeHandle, this, tessellate);
  }


  /**
   * The altitude mode is a plain int; no Java enum or range check limits it.
   */
  public int getAltitudeMode() {
    return KmlPointSwigJNI.SmartPtrPoint_getAltitudeMode(nativeHandle, this);
  }

  public void setAltitudeMode( int altMode) {
    KmlPointSwigJNI.SmartPtrPoint_setAltitudeMode(nativeHandle, this, altMode);
  }


  /**
   * The draw order is forwarded as a raw int in both directions.
   */
  public int getDrawOrder() {
    return KmlPointSwigJNI.SmartPtrPoint_getDrawOrder(nativeHandle, this);
  }

  public void setDrawOrder( int order) {
    KmlPointSwigJNI.SmartPtrPoint_setDrawOrder(nativeHandle, this, order);
  }

  public int getKmlClass() {
    return KmlPointSwigJNI.SmartPtrPoint_getKmlClass(nativeHandle, this);
  }

  /**
   * Resolves the target through get() and asks KmlObject_cast for a pointer of the requested
   * class. If the native side answers 0, it throws ClassCastException before looking at the code.
   */
  public Object cast(int kmlObjectClass) {
    Point child = get();
    long nativePtr =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(child), child, kmlObjectClass);
    if (nativePtr == 0) {
      throw new ClassCastException(
          "Can't cast NULL to the desired KML type: " + kmlObjectClass);
    }
    Object childCasted;
    // Each code from 1 to 58 wraps nativePtr in a non-owning object and passes that to the
    // matching smart-pointer constructor. For example, cast(40) goes through SmartPtrPoint(Point)
    // above, so the result owns a fresh native smart pointer that needs its own delete().
    switch (kmlObjectClass) {
      // Code 0 is rejected even though the native cast has already returned a nonzero pointer.
      case 0:
        throw new ClassCastException(
            "Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        childCasted = new SmartPtrAbstractView( new AbstractView(nativePtr, false) );
        break;
      case 2:
        childCasted = new SmartPtrAltitudeGeometry( new AltitudeGeometry(nativePtr, false) );
        break;
      case 3:
        childCasted = new SmartPtrAnimatedUpdate( new AnimatedUpdate(nativePtr, false) );
        break;
      case 4:
        childCasted = new SmartPtrBalloonStyle( new BalloonStyle(nativePtr, false) );
        break;
      case 5:
        childCasted = new SmartPtrCamera( new Camera(nativePtr, false) );
        break;
      case 6:
        childCasted = new SmartPtrColorStyle( new ColorStyle(nativePtr, false) );
        break;
      case 7:
        childCasted = new SmartPtrContainer( new Container(nativePtr, false) );
        break;
      case 8:
        childCasted = new SmartPtrDocument( new Document(nativePtr, false) );
        break;
      case 9:
        childCasted = new SmartPtrExtrudableGeometry( new ExtrudableGeometry(nativePtr, false) );
        break;
      case 10:
        childCasted = new SmartPtrFeature( new Feature(nativePtr, false) );
        break;
      case 11:
        childCasted = new SmartPtrFlyTo( new FlyTo(nativePtr, false) );
        break;
      case 12:
        childCasted = new SmartPtrFolder( new Folder(nativePtr, false) );
        break;
      case 13:
        childCasted = new SmartPtrGeometry( new Geometry(nativePtr, false) );
        break;
      case 14:
        childCasted = new SmartPtrGroundOverlay( new GroundOverlay(nativePtr, false) );
        break;
      case 15:
        childCasted = new SmartPtrIcon( new Icon(nativePtr, false) );
        break;
      case 16:
        childCasted = new SmartPtrIconStyle( new IconStyle(nativePtr, false) );
        break;
      case 17:
        childCasted = new SmartPtrImagePyramid( new ImagePyramid(nativePtr, false) );
        break;
      case 18:
        childCasted = new SmartPtrLabelStyle( new LabelStyle(nativePtr, false) );
        break;
      case 19:
        childCasted = new SmartPtrLatLonAltBox( new LatLonAltBox(nativePtr, false) );
        break;
      case 20:
        childCasted = new SmartPtrLatLonBox( new LatLonBox(nativePtr, false) );
        break;
      case 21:
        childCasted = new SmartPtrLatLonQuad( new LatLonQuad(nativePtr, false) );
        break;
      case 22:
        childCasted = new SmartPtrLinearRing( new LinearRing(nativePtr, false) );
        break;
      case 23:
        childCasted = new SmartPtrLineString( new LineString(nativePtr, false) );
        break;
      case 24:
        childCasted = new SmartPtrLineStyle( new LineStyle(nativePtr, false) );
        break;
      case 25:
        childCasted = new SmartPtrLink( new Link(nativePtr, false) );
        break;
      case 26:
        childCasted = new SmartPtrListStyle( new ListStyle(nativePtr, false) );
        break;
      case 27:
        childCasted = new SmartPtrLocation( new Location(nativePtr, false) );
        break;
      case 28:
        childCasted = new SmartPtrLod( new Lod(nativePtr, false) );
        break;
      case 29:
        childCasted = new SmartPtrLookAt( new LookAt(nativePtr, false) );
        break;
      case 30:
        childCasted = new SmartPtrModel( new Model(nativePtr, false) );
        break;
      case 31:
        childCasted = new SmartPtrMultiGeometry( new MultiGeometry(nativePtr, false) );
        break;
      case 32:
        childCasted = new SmartPtrMultiTrack( new MultiTrack(nativePtr, false) );
        break;
      case 33:
        childCasted = new SmartPtrNetworkLink( new NetworkLink(nativePtr, false) );
        break;
      case 34:
        childCasted = new SmartPtrKmlObject( new KmlObject(nativePtr, false) );
        break;
      case 35:
        childCasted = new SmartPtrOrientation( new Orientation(nativePtr, false) );
        break;
      case 36:
        childCasted = new SmartPtrOverlay( new Overlay(nativePtr, false) );
        break;
      case 37:
        childCasted = new SmartPtrPhotoOverlay( new PhotoOverlay(nativePtr, false) );
        break;
      case 38:
        childCasted = new SmartPtrPlacemark( new Placemark(nativePtr, false) );
        break;
      case 39:
        childCasted = new SmartPtrPlaylist( new Playlist(nativePtr, false) );
        break;
      case 40:
        childCasted = new SmartPtrPoint( new Point(nativePtr, false) );
        break;
      case 41:
        childCasted = new SmartPtrPolygon( new Polygon(nativePtr, false) );
        break;
      case 42:
        childCasted = new SmartPtrPolyStyle( new PolyStyle(nativePtr, false) );
        break;
      case 43:
        childCasted = new SmartPtrRegion( new Region(nativePtr, false) );
        break;
      case 44:
        childCasted = new SmartPtrScale( new Scale(nativePtr, false) );
        break;
      case 45:
        childCasted = new SmartPtrScreenOverlay( new ScreenOverlay(nativePtr, false) );
        break;
      case 46:
        childCasted = new SmartPtrSoundCue( new SoundCue(nativePtr, false) );
        break;
      case 47:
        childCasted = new SmartPtrStyle( new Style(nativePtr, false) );
        break;
      case 48:
        childCasted = new SmartPtrStyleMap( new StyleMap(nativePtr, false) );
        break;
      case 49:
        childCasted = new SmartPtrStyleSelector( new StyleSelector(nativePtr, false) );
        break;
      case 50:
        childCasted = new SmartPtrSubStyle( new SubStyle(nativePtr, false) );
        break;
      case 51:
        childCasted = new SmartPtrTimePrimitive( new TimePrimitive(nativePtr, false) );
        break;
      case 52:
        childCasted = new SmartPtrTimeSpan( new TimeSpan(nativePtr, false) );
        break;
      case 53:
        childCasted = new SmartPtrTimeStamp( new TimeStamp(nativePtr, false) );
        break;
      case 54:
        childCasted = new SmartPtrTour( new Tour(nativePtr, false) );
        break;
      case 55:
        childCasted = new SmartPtrTourControl( new TourControl(nativePtr, false) );
        break;
      case 56:
        childCasted = new SmartPtrTourPrimitive( new TourPrimitive(nativePtr, false) );
        break;
      case 57:
        childCasted = new SmartPtrTrack( new Track(nativePtr, false) );
        break;
      case 58:
        childCasted = new SmartPtrWait( new Wait(nativePtr, false) );
        break;
      // Codes below 0 or above 58 end here, after the native cast has already run.
      default:
        throw new ClassCastException(
            "Can't cast to the desired KML type: " + kmlObjectClass);
    }
    return childCasted;
  }

  public String getId() {
    return KmlPointSwigJNI.SmartPtrPoint_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlPointSwigJNI.SmartPtrPoint_getUrl(nativeHandle, this);
  }

 /**
  * The returned wrapper is marked as owning its handle, so each call yields a separate object to
  * delete. The handle is not checked for zero here.
  */
 public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlPointSwigJNI.SmartPtrPoint_getParentNode(nativeHandle, this), true);
  }


  /**
   * The result also owns its handle, and every call creates a new wrapper.
   */
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlPointSwigJNI.SmartPtrPoint_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * id and options are passed to the native clone unchanged. The caller's new wrapper owns the
   * returned handle.
   */
  public SmartPtrKmlObject clone( String id, int options ) {
    return new SmartPtrKmlObject(KmlPointSwigJNI.SmartPtrPoint_clone(nativeHandle, this, id, options), true);
  }

  /**
   * Reference counting is handled entirely by the native calls. These three methods never touch
   * owned or nativeHandle, so delete() behaves the same regardless of the count.
   */
  public void addRef() {
    KmlPointSwigJNI.SmartPtrPoint_addRef(nativeHandle, this);
  }

  public void release() {
    KmlPointSwigJNI.SmartPtrPoint_release(nativeHandle, this);
  }

  public int getRefCount() {
    return KmlPointSwigJNI.SmartPtrPoint_getRefCount(nativeHandle, this);
  }


}
