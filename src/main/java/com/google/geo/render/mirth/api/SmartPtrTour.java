/*
 * Holds a handle to a native Tour smart pointer and forwards every operation to a static call on
 * KmlTourSwigJNI, passing the handle along with this object. Ownership works as in the other
 * smart-pointer wrappers. delete(), called directly or through finalize(), gives up an owned
 * handle once and sets it to zero. The getters and setters cover name, visibility, text fields,
 * style, view, region and time data, and none of them keeps a copy on the Java side. Object
 * results come back in new owning smart-pointer wrappers. cast() maps a numeric KML class id to
 * the matching wrapper type.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTour {
  /**
   * Decides whether delete() calls delete_SmartPtrTour. The public constructors always set it to
   * true; only the protected constructor can set false.
   */
  private boolean ownsNative = true;
  /**
   * Zero after delete() or when built from a zero handle. No method checks for zero before
   * forwarding.
   */
  private long nativePtr;

  protected SmartPtrTour(long cPtr, boolean cMemoryOwn) {
    this.nativePtr = cPtr;
    this.ownsNative = cMemoryOwn;
  }

  /**
   * Protected, so other classes in the package can pass a tour handle to native calls. A null
   * argument becomes 0.
   */
  protected static long getCPtr(SmartPtrTour obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    // delete() zeroes the handle, so this does nothing if delete() already ran.
    delete();
  }

  /**
   * Synchronized, so the finalizer and an explicit call cannot both give up the same handle. The
   * flag is cleared before the native call, and the handle is zeroed even when not owned, so
   * repeat calls return at once. Calls made after this forward a handle of 0.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        KmlTourSwigJNI.delete_SmartPtrTour(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrTour() {
    this(KmlTourSwigJNI.new_SmartPtrTour__SWIG_0(), true);
  }

  public SmartPtrTour(Tour p) {
    // The new smart pointer is owned by this object; p is sent both as a handle and as an object.
    this(KmlTourSwigJNI.new_SmartPtrTour__SWIG_1(Tour.getCPtr(p), p), true);
  }

  public Tour get() {
    // Yields null for an empty smart pointer. Otherwise it returns a Tour built with ownership
    // false, so the smart pointer keeps ownership.
    long cPtr = KmlTourSwigJNI.SmartPtrTour_get(nativePtr, this);
    return (cPtr == 0) ? null : new Tour(cPtr, false);
  }

  public SmartPtrTour(SmartPtrTour rhs) {
    // rhs may be null; getCPtr then sends 0 for it.
    this(KmlTourSwigJNI.new_SmartPtrTour__SWIG_2(SmartPtrTour.getCPtr(rhs), rhs), true);
  }

  public Tour __deref__() {
    long cPtr = KmlTourSwigJNI.SmartPtrTour___deref__(nativePtr, this);
    // Same result handling as get(), but through the __deref__ entry point.
    return (cPtr == 0) ? null : new Tour(cPtr, false);
  }

  public void reset() {
    KmlTourSwigJNI.SmartPtrTour_reset(nativePtr, this);
  }

  public void swap(SmartPtrTour rhs) {
    // A null rhs is sent as handle 0, together with the null object.
    KmlTourSwigJNI.SmartPtrTour_swap(nativePtr, this, SmartPtrTour.getCPtr(rhs), rhs);
  }

  public String getName() {
    return KmlTourSwigJNI.SmartPtrTour_getName(nativePtr, this);
  }

  public void setName(String value) {
    // The string is passed straight to the native side; nothing is stored in this object, so the
    // next getName() reads it back from there.
    KmlTourSwigJNI.SmartPtrTour_setName(nativePtr, this, value);
  }

  public boolean getVisibility() {
    return KmlTourSwigJNI.SmartPtrTour_getVisibility(nativePtr, this);
  }

  public void setVisibility(boolean value) {
    KmlTourSwigJNI.SmartPtrTour_setVisibility(nativePtr, this, value);
  }

  /**
   * Takes no argument and returns nothing; the whole effect happens on the native side through the
   * handle.
   */
  public void ensureVisible() {
    KmlTourSwigJNI.SmartPtrTour_ensureVisible(nativePtr, this);
  }

  public boolean getOpen() {
    return KmlTourSwigJNI.SmartPtrTour_getOpen(nativePtr, this);
  }

  public void setOpen(boolean value) {
    KmlTourSwigJNI.SmartPtrTour_setOpen(nativePtr, this, value);
  }

  public String getAddress() {
    return KmlTourSwigJNI.SmartPtrTour_getAddress(nativePtr, this);
  }

  public void setAddress(String value) {
    KmlTourSwigJNI.SmartPtrTour_setAddress(nativePtr, this, value);
  }

  public String getSnippet() {
    return KmlTourSwigJNI.SmartPtrTour_getSnippet(nativePtr, this);
  }

  public void setSnippet(String value) {
    KmlTourSwigJNI.SmartPtrTour_setSnippet(nativePtr, this, value);
  }

  public int getStyleMode() {
    // Returned as a raw int, with no mapping to named constants in this class.
    return KmlTourSwigJNI.SmartPtrTour_getStyleMode(nativePtr, this);
  }

  public void setStyleMode(int value) {
    KmlTourSwigJNI.SmartPtrTour_setStyleMode(nativePtr, this, value);
  }

  public String getDescription() {
    return KmlTourSwigJNI.SmartPtrTour_getDescription(nativePtr, this);
  }

  public void setDescription(String value) {
    KmlTourSwigJNI.SmartPtrTour_setDescription(nativePtr, this, value);
  }

  public SmartPtrAbstractView getAbstractView() {
    // Always wrapped with ownership true and not tested for zero. An empty result is therefore a
    // wrapper, not null, unlike get().
    return new SmartPtrAbstractView(KmlTourSwigJNI.SmartPtrTour_getAbstractView(nativePtr, this),
                                    true);
  }

  public void setAbstractView(SmartPtrAbstractView objectPtr) {
    // The view goes over as its smart-pointer handle plus the wrapper object.
    KmlTourSwigJNI.SmartPtrTour_setAbstractView(nativePtr, this,
                                                SmartPtrAbstractView.getCPtr(objectPtr), objectPtr);
  }

  public String getStyleUrl() {
    return KmlTourSwigJNI.SmartPtrTour_getStyleUrl(nativePtr, this);
  }

  public void setStyleUrl(String url) {
    KmlTourSwigJNI.SmartPtrTour_setStyleUrl(nativePtr, this, url);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    // Returns a new owning wrapper on every call, so repeated calls give distinct Java objects.
    return new SmartPtrStyleSelector(KmlTourSwigJNI.SmartPtrTour_getStyleSelector(nativePtr, this),
                                     true);
  }

  public void setStyleSelector(SmartPtrStyleSelector selectorPtr) {
    // Like the other setters that take objects, it sends both the handle and the wrapper.
    KmlTourSwigJNI.SmartPtrTour_setStyleSelector(nativePtr, this,
                                                 SmartPtrStyleSelector.getCPtr(selectorPtr),
                                                 selectorPtr);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    // Read through a separate entry point from getStyleSelector(), and wrapped the same owning
    // way.
    return new SmartPtrStyleSelector(KmlTourSwigJNI.SmartPtrTour_getSharedStyleSelector(nativePtr,
                                                                                       this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector selectorPtr) {
    KmlTourSwigJNI.SmartPtrTour_setSharedStyleSelector(nativePtr, this,
                                                       SmartPtrStyleSelector.getCPtr(selectorPtr),
                                                       selectorPtr);
  }

  public SmartPtrStyleSelector getRenderStyleSelector(String defaultUrl) {
    // defaultUrl is forwarded together with the handle; the result comes back in an owning
    // selector wrapper.
    return new SmartPtrStyleSelector(KmlTourSwigJNI.SmartPtrTour_getRenderStyleSelector(nativePtr,
                                                                                        this,
                                                                                        defaultUrl),
                                     true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlTourSwigJNI.SmartPtrTour_getRegion(nativePtr, this), true);
  }

  public void setRegion(SmartPtrRegion regionPtr) {
    // The region handle comes from SmartPtrRegion.pointerOf, not getCPtr; both the handle and the
    // wrapper are sent.
    KmlTourSwigJNI.SmartPtrTour_setRegion(nativePtr, this, SmartPtrRegion.pointerOf(regionPtr),
                                          regionPtr);
  }

  public String getKml() {
    // Returned as produced by the native call; this class neither builds nor caches the string.
    return KmlTourSwigJNI.SmartPtrTour_getKml(nativePtr, this);
  }

  public SmartPtrFeature getPreviousSibling() {
    // Each sibling is wrapped as a SmartPtrFeature, not a SmartPtrTour, so use cast() or
    // getKmlClass() to get a narrower type.
    return new SmartPtrFeature(KmlTourSwigJNI.SmartPtrTour_getPreviousSibling(nativePtr, this),
                               true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlTourSwigJNI.SmartPtrTour_getNextSibling(nativePtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    // The time primitive comes back in an owning wrapper, not tested for zero.
    return new SmartPtrTimePrimitive(KmlTourSwigJNI.SmartPtrTour_getTimePrimitive(nativePtr, this),
                                     true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive objectPtr) {
    KmlTourSwigJNI.SmartPtrTour_setTimePrimitive(nativePtr, this,
                                                 SmartPtrTimePrimitive.getCPtr(objectPtr),
                                                 objectPtr);
  }

  public int getKmlClass() {
    // Its value can be passed to cast(). Ids 1 to 58 have wrappers there, and 54 maps to
    // SmartPtrTour.
    return KmlTourSwigJNI.SmartPtrTour_getKmlClass(nativePtr, this);
  }

  // Casts the native object to the given KML class id and wraps it in the matching smart pointer.
  public Object cast(int kmlClass) {
    // get() may return null. The zero test that follows stops the method before any wrapper is
    // built.
    Tour thisObj = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(thisObj), thisObj, kmlClass);
    // Runs before the switch, so a zero cast result gets this message even when kmlClass is 0.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Each case builds a non-owning object on cPtr and hands it to that type's smart-pointer
    // constructor. For example, kmlClass 10 yields a new SmartPtrFeature around Feature(cPtr,
    // false). The result is typed Object, so callers downcast to match the id they asked for.
    switch (kmlClass) {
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
    }
    // Reached for ids outside 1 to 58, such as -1 or 59, and only after the native cast gave a
    // non-zero handle.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlTourSwigJNI.SmartPtrTour_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlTourSwigJNI.SmartPtrTour_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Wrapped with ownership true and not tested for zero. getOwnerDocument() below works the same
    // way.
    return new SmartPtrKmlObject(KmlTourSwigJNI.SmartPtrTour_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlTourSwigJNI.SmartPtrTour_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String xmlns, int customFlags) {
    // xmlns and customFlags are passed through unchanged, and the copy comes back in an owning
    // SmartPtrKmlObject.
    return new SmartPtrKmlObject(KmlTourSwigJNI.SmartPtrTour_clone(nativePtr, this, xmlns,
                                                                   customFlags), true);
  }

  public void addRef() {
    // Forwarded directly with the handle; this object keeps no count of its own.
    KmlTourSwigJNI.SmartPtrTour_addRef(nativePtr, this);
  }

  public void release() {
    KmlTourSwigJNI.SmartPtrTour_release(nativePtr, this);
  }

  public int getRefCount() {
    // Read from the native side on each call and never cached, so it reflects every earlier
    // addRef() or release() made through this wrapper.
    return KmlTourSwigJNI.SmartPtrTour_getRefCount(nativePtr, this);
  }
}
