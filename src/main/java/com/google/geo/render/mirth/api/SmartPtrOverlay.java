/*
 * Wraps a native smart pointer to an Overlay KML feature and forwards each property call through
 * KmlOverlaySwigJNI, passing the Java wrapper together with the raw address. The public
 * constructors create a native smart pointer that this wrapper owns. delete, reached directly or
 * from finalize, frees it at most once and then zeroes the address. Getters that return smart
 * pointers hand back new owning wrappers, while get and __deref__ return Overlay views that own
 * nothing. cast converts the target through the shared KmlObject cast and wraps the result in the
 * smart pointer type chosen by the class id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrOverlay {
  /**
   * Native smart pointer address; it becomes 0 after delete, and every JNI call below passes it as
   * is.
   */
  private long swigCPtr;
  /**
   * Tells delete whether to free the native smart pointer; it is cleared before the free so a
   * repeated delete cannot free twice.
   */
  private boolean swigCMemOwn = true;
  
  /**
   * Private, so only this class can adopt a raw address; other classes, including every cast
   * method, build instances through the public Overlay constructor.
   */
  private SmartPtrOverlay(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Also private; it maps null to 0 so swap and the copy constructor pass a missing argument to
   * native code as a null address.
   */
  private static long getCPtr(SmartPtrOverlay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees an owned native smart pointer when the garbage collector reclaims a wrapper that was
   * never deleted; after an explicit delete this call does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit delete racing with finalize cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native call, so even if delete is entered again the free
        // is not repeated.
        swigCMemOwn = false;
        KmlOverlaySwigJNI.delete_SmartPtrOverlay(swigCPtr);
      }
      // The address is cleared even when it was not owned, so a borrowed pointer is forgotten as
      // well.
      swigCPtr = 0;
    }
  }
  
  public SmartPtrOverlay() {
    this(KmlOverlaySwigJNI.new_SmartPtrOverlay__SWIG_0(), true);
  }
  
  /**
   * The new owning native smart pointer refers to _p's native object, and _p stays a separate
   * wrapper with its own ownership flag.
   */
  public SmartPtrOverlay(Overlay _p) {
    this(KmlOverlaySwigJNI.new_SmartPtrOverlay__SWIG_1(Overlay.getCPtr(_p), _p), true);
  }
  
  /**
   * The returned Overlay is built with ownership false, so dropping it never frees the native
   * object; address 0 from native code becomes null.
   */
  public Overlay get() {
    long cPtr = KmlOverlaySwigJNI.SmartPtrOverlay_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Overlay(cPtr, false);
  }
  
  /**
   * Creates a second native smart pointer from the argument's address; each wrapper then owns and
   * frees its own.
   */
  public SmartPtrOverlay(SmartPtrOverlay _smartptroverlay) {
    this(KmlOverlaySwigJNI.new_SmartPtrOverlay__SWIG_2(getCPtr(_smartptroverlay), _smartptroverlay), true);
  }
  
  /**
   * Same non-owning result and null rule as get.
   */
  public Overlay __deref__() {
    long cPtr = KmlOverlaySwigJNI.SmartPtrOverlay___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Overlay(cPtr, false);
  }
  
  public void reset() {
    KmlOverlaySwigJNI.SmartPtrOverlay_reset(swigCPtr, this);
  }
  
  /**
   * Targets are exchanged on the native side only; neither Java wrapper's stored address changes.
   */
  public void swap(SmartPtrOverlay _smartptroverlay2) {
    KmlOverlaySwigJNI.SmartPtrOverlay_swap(
        swigCPtr, this, getCPtr(_smartptroverlay2), _smartptroverlay2);
  }
  
  /**
   * The caller supplies the IColor, and since the method returns nothing, any colour comes back
   * through that object.
   */
  public void getColor(IColor color) {
    KmlOverlaySwigJNI.SmartPtrOverlay_getColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  
  /**
   * Passes the IColor wrapper with its address so the wrapper stays reachable for the duration of
   * the native call.
   */
  public void setColor(IColor value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setColor(swigCPtr, this, IColor.getCPtr(value), value);
  }
  
  public int getDrawOrder() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getDrawOrder(swigCPtr, this);
  }
  
  public void setDrawOrder(int value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setDrawOrder(swigCPtr, this, value);
  }
  
  /**
   * The icon comes back as a new owning SmartPtrIcon whose native smart pointer is freed by its
   * own delete or finalize, independently of this wrapper.
   */
  public SmartPtrIcon getIcon() {
    return new SmartPtrIcon(KmlOverlaySwigJNI.SmartPtrOverlay_getIcon(swigCPtr, this), true);
  }
  
  /**
   * Passes both the address and the wrapper, the same pattern every setter that takes a smart
   * pointer follows.
   */
  public void setIcon(SmartPtrIcon value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setIcon(swigCPtr, this, SmartPtrIcon.getCPtr(value), value);
  }
  
  public String getName() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getName(swigCPtr, this);
  }
  
  public void setName(String value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setName(swigCPtr, this, value);
  }
  
  public boolean getVisibility() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getVisibility(swigCPtr, this);
  }
  
  public void setVisibility(boolean value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setVisibility(swigCPtr, this, value);
  }
  
  public void ensureVisible() {
    KmlOverlaySwigJNI.SmartPtrOverlay_ensureVisible(swigCPtr, this);
  }
  
  public boolean getOpen() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getOpen(swigCPtr, this);
  }
  
  public void setOpen(boolean value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setOpen(swigCPtr, this, value);
  }
  
  public String getAddress() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getAddress(swigCPtr, this);
  }
  
  public void setAddress(String value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setAddress(swigCPtr, this, value);
  }
  
  public String getSnippet() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getSnippet(swigCPtr, this);
  }
  
  public void setSnippet(String value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setSnippet(swigCPtr, this, value);
  }
  
  public int getStyleMode() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getStyleMode(swigCPtr, this);
  }
  
  public void setStyleMode(int value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setStyleMode(swigCPtr, this, value);
  }
  
  public String getDescription() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getDescription(swigCPtr, this);
  }
  
  public void setDescription(String value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setDescription(swigCPtr, this, value);
  }
  
  /**
   * Returns a new owning wrapper, like every smart pointer getter in this class.
   */
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlOverlaySwigJNI.SmartPtrOverlay_getAbstractView(swigCPtr, this), true);
  }
  
  public void setAbstractView(SmartPtrAbstractView value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setAbstractView(swigCPtr, this, SmartPtrAbstractView.getCPtr(value), value);
  }
  
  public String getStyleUrl() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getStyleUrl(swigCPtr, this);
  }
  
  public void setStyleUrl(String value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setStyleUrl(swigCPtr, this, value);
  }
  
  /**
   * Each of the three selector getters calls a different native routine and returns its own new
   * owning wrapper.
   */
  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlOverlaySwigJNI.SmartPtrOverlay_getStyleSelector(swigCPtr, this), true);
  }
  
  public void setStyleSelector(SmartPtrStyleSelector value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(value), value);
  }
  
  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlOverlaySwigJNI.SmartPtrOverlay_getSharedStyleSelector(swigCPtr, this), true);
  }
  
  public void setSharedStyleSelector(SmartPtrStyleSelector value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setSharedStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(value), value);
  }
  
  /**
   * geBase is passed unchanged to the native lookup.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String geBase) {
    return new SmartPtrStyleSelector(KmlOverlaySwigJNI.SmartPtrOverlay_getRenderStyleSelector(swigCPtr, this, geBase), true);
  }
  
  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlOverlaySwigJNI.SmartPtrOverlay_getRegion(swigCPtr, this), true);
  }
  
  /**
   * Unlike the other setters, this one reads the region's address through SmartPtrRegion.pointerOf
   * instead of getCPtr.
   */
  public void setRegion(SmartPtrRegion value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setRegion(swigCPtr, this, SmartPtrRegion.pointerOf(value), value);
  }
  
  /**
   * Returns whatever string the native side builds for this feature.
   */
  public String getKml() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getKml(swigCPtr, this);
  }
  
  /**
   * Both sibling getters return owning SmartPtrFeature wrappers typed only as Feature.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlOverlaySwigJNI.SmartPtrOverlay_getPreviousSibling(swigCPtr, this), true);
  }
  
  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlOverlaySwigJNI.SmartPtrOverlay_getNextSibling(swigCPtr, this), true);
  }
  
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlOverlaySwigJNI.SmartPtrOverlay_getTimePrimitive(swigCPtr, this), true);
  }
  
  public void setTimePrimitive(SmartPtrTimePrimitive value) {
    KmlOverlaySwigJNI.SmartPtrOverlay_setTimePrimitive(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(value), value);
  }
  
  public int getKmlClass() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getKmlClass(swigCPtr, this);
  }
  
  // Wraps the native object in the smart pointer type that matches the given KML class id.
  public Object cast(int classId) {
    // The target is passed as a KmlObject so one native cast routine serves every KML type.
    Overlay kmlObject = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObject), kmlObject, classId);
    // A 0 result means the native cast produced nothing for this id, so the method throws instead
    // of wrapping a null address.
    if (cPtr == 0) {
      throw new ClassCastException(
          "Can't cast NULL to the desired KML type: " + classId);
    }
    // Each case wraps cPtr in a non-owning view, then in a new owning smart pointer of that type;
    // for example, id 10 returns a SmartPtrFeature for the same native object.
    switch (classId) {
      
      // Id 0 is rejected even when the native cast returned a nonzero address.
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
      
      // Id 36 yields another SmartPtrOverlay for this same native object, which is a second owning
      // wrapper alongside this one.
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
      
      // Any id outside 0..58, such as 59 or -1, ends here.
      default:
        throw new ClassCastException(
            "Can't cast to the desired KML type: " + classId);
    }
  }
  
  public String getId() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getUrl(swigCPtr, this);
  }
  
  /**
   * Each of these calls wraps the returned address in a new owning SmartPtrKmlObject, which frees
   * its own native smart pointer on delete or finalize.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlOverlaySwigJNI.SmartPtrOverlay_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlOverlaySwigJNI.SmartPtrOverlay_getOwnerDocument(swigCPtr, this), true);
  }
  
  /**
   * idSuffix and depth go to native code unchanged, and the copy comes back typed as a generic
   * SmartPtrKmlObject, not as an overlay.
   */
  public SmartPtrKmlObject clone(String idSuffix, int depth) {
    return new SmartPtrKmlObject(KmlOverlaySwigJNI.SmartPtrOverlay_clone(swigCPtr, this, idSuffix, depth), true);
  }
  
  /**
   * Changes the target's native reference count directly; getRefCount reads that count.
   */
  public void addRef() {
    KmlOverlaySwigJNI.SmartPtrOverlay_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlOverlaySwigJNI.SmartPtrOverlay_release(swigCPtr, this);
  }
  
  /**
   * Reads the count that addRef and release change; it is a snapshot taken at call time.
   */
  public int getRefCount() {
    return KmlOverlaySwigJNI.SmartPtrOverlay_getRefCount(swigCPtr, this);
  }
  
}
