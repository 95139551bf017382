/*
 * Exposes a native style-map handle to Java, whose normal and highlight styles can be read or set
 * as SmartPtrStyle wrappers or as URL strings. All work is forwarded, with nativePointer and this,
 * to static functions in KmlStyleMapSwigJNI. Styles passed in are reduced to raw addresses through
 * SmartPtrStyle.getCPtr. Styles returned come back as new owned SmartPtrStyle wrappers. Lifetime
 * follows SmartPtrStyle: delete, explicit or from finalize, frees the native handle once and
 * zeroes nativePointer, and cast rewraps the raw object by numeric class code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrStyleMap {
  
  /**
   * Keeps the native address produced by a native constructor; the public constructors below are
   * the only callers shown.
   */
  protected SmartPtrStyleMap(long pointer, boolean memoryOwned) {
    nativePointer = pointer;
    memoryOwned = memoryOwned;
  }

  /**
   * Private, unlike SmartPtrStyle.getCPtr, so only this class can unwrap a style map to its
   * address; null becomes 0.
   */
  private static long getCPtr(SmartPtrStyleMap obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }  

  /**
   * Runs delete when the collector reclaims the wrapper, covering callers that never delete
   * explicitly.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The lock serializes explicit delete with finalize; the first call frees an owned handle, and
   * any later call sees nativePointer 0 and returns at once.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        KmlStyleMapSwigJNI.delete_SmartPtrStyleMap(nativePointer);
      }
      // Cleared whether or not the handle was owned, so the wrapper never again forwards the old
      // address.
      nativePointer = 0;
    }
  }

  /**
   * Address of the native style-map handle; forwarding methods pass it as is, including 0 after
   * delete.
   */
  private long nativePointer;
  private boolean memoryOwned = true;
  
  /**
   * Each public constructor allocates a fresh owned native handle: empty, wrapping StyleMap p, or
   * built from another SmartPtrStyleMap s, with null arguments sent as 0.
   */
  public SmartPtrStyleMap() {
    this(KmlStyleMapSwigJNI.new_SmartPtrStyleMap__SWIG_0(), true);
  }

  public SmartPtrStyleMap(StyleMap p) {
    this(KmlStyleMapSwigJNI.new_SmartPtrStyleMap__SWIG_1(StyleMap.getCPtr(p), p), true);
  }

  /**
   * Returns a StyleMap marked not owned, so its own cleanup leaves the native object to this
   * handle; returns null when native code gives address 0.
   */
  public StyleMap get() {
    long cPtr = KmlStyleMapSwigJNI.SmartPtrStyleMap_get(nativePointer, this);
    return (cPtr == 0) ? null : new StyleMap(cPtr, false);    
  }

  public SmartPtrStyleMap(SmartPtrStyleMap s) {
    this(KmlStyleMapSwigJNI.new_SmartPtrStyleMap__SWIG_2(SmartPtrStyleMap.getCPtr(s), s), true);
  }

  public StyleMap __deref__() {
    long cPtr = KmlStyleMapSwigJNI.SmartPtrStyleMap___deref__(nativePointer, this);
    return (cPtr == 0) ? null : new StyleMap(cPtr, false);    
  }

  /**
   * Forwards to native reset on this handle; nativePointer itself stays unchanged on the Java
   * side.
   */
  public void reset() {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_reset(nativePointer, this);
  }

  /**
   * Exchanges native contents with r; a null r is sent as address 0, and neither wrapper's
   * nativePointer field changes.
   */
  public void swap(SmartPtrStyleMap r) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_swap(nativePointer, this, SmartPtrStyleMap.getCPtr(r), r);
  }

  /**
   * stateValue and url go to native code as given, with no validation on the Java side.
   */
  public void setUrl(String stateValue, String url) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setUrl(nativePointer, this, stateValue, url);
  }

  /**
   * Both styles are unwrapped through SmartPtrStyle.getCPtr, so either may be null and is then
   * sent as address 0; each wrapper object is passed alongside its address.
   */
  public void setStyle(SmartPtrStyle s1, SmartPtrStyle s2) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setStyle(nativePointer, this, SmartPtrStyle.getCPtr(s1), s1, SmartPtrStyle.getCPtr(s2), s2);
  }

  /**
   * The URL getters and setters forward strings unchanged in both directions.
   */
  public String getNormalStyleUrl() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getNormalStyleUrl(nativePointer, this);
  }

  public void setNormalStyleUrl(String url) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setNormalStyleUrl(nativePointer, this, url);
  }

  public String getHighlightStyleUrl() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getHighlightStyleUrl(nativePointer, this);
  }

  public void setHighlightStyleUrl(String url) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setHighlightStyleUrl(nativePointer, this, url);
  }

  /**
   * Returns a new owned SmartPtrStyle, so each call yields a separate wrapper that is freed by its
   * own delete or collection.
   */
  public SmartPtrStyle getNormalStyle() {
    return new SmartPtrStyle(KmlStyleMapSwigJNI.SmartPtrStyleMap_getNormalStyle(nativePointer, this), true);
  }

  /**
   * Passes p's raw address, or 0 if p is null, so p keeps its own ownership and still needs its
   * own delete.
   */
  public void setNormalStyle(SmartPtrStyle p) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setNormalStyle(nativePointer, this, SmartPtrStyle.getCPtr(p), p);
  }

  public SmartPtrStyle getHighlightStyle() {
    return new SmartPtrStyle(KmlStyleMapSwigJNI.SmartPtrStyleMap_getHighlightStyle(nativePointer, this), true);
  }

  public void setHighlightStyle(SmartPtrStyle p) {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_setHighlightStyle(nativePointer, this, SmartPtrStyle.getCPtr(p), p);
  }

  public int getKmlClass() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getKmlClass(nativePointer, this);
  }

  /**
   * Reaches the raw StyleMap through get, asks native code for the address cast to objectClass,
   * then wraps that address by class code.
   */
  public Object cast(int objectClass) {
    StyleMap cobj = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(cobj), cobj, objectClass);
    // Any zero address from the native cast ends here with a ClassCastException naming the
    // requested code.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + objectClass);
    }
    // For example, code 48 rebuilds a SmartPtrStyleMap around StyleMap(cPtr, false), and 47 a
    // SmartPtrStyle around Style(cPtr, false); each case makes a new wrapper through that type's
    // smart-pointer constructor.
    switch (objectClass) {
      // Code 0 throws even after a non-zero native result.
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
      // Any code not listed in 0..58 throws here, after the native cast has succeeded.
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + objectClass);
    }
  }

  public String getId() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getId(nativePointer, this);
  }

  public String getUrl() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getUrl(nativePointer, this);
  }

  /**
   * The parent and owner-document results are wrapped as owned, so each returned SmartPtrKmlObject
   * must be released on its own.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlStyleMapSwigJNI.SmartPtrStyleMap_getParentNode(nativePointer, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlStyleMapSwigJNI.SmartPtrStyleMap_getOwnerDocument(nativePointer, this), true);
  }

  /**
   * newId and edge_op are forwarded unchanged; the copy arrives as an owned, generic
   * SmartPtrKmlObject.
   */
  public SmartPtrKmlObject clone(String newId, int edge_op) {
    return new SmartPtrKmlObject(KmlStyleMapSwigJNI.SmartPtrStyleMap_clone(nativePointer, this, newId, edge_op), true);
  }

  /**
   * addRef, release and getRefCount work on native state only and leave nativePointer and
   * memoryOwned untouched, so they do not replace delete.
   */
  public void addRef() {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_addRef(nativePointer, this);
  }

  public void release() {
    KmlStyleMapSwigJNI.SmartPtrStyleMap_release(nativePointer, this);
  }

  public int getRefCount() {
    return KmlStyleMapSwigJNI.SmartPtrStyleMap_getRefCount(nativePointer, this);
  }

}
