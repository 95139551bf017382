/*
 * Wraps a native smart pointer to a KML placemark behind a Java object that holds the pointer's
 * native address and a flag saying whether this wrapper must free it. Each accessor forwards that
 * address, plus the wrapper itself, to a static KmlPlacemarkSwigJNI call and hands back the native
 * result. Getters that yield KML objects wrap the returned address in a new owning smart-pointer
 * wrapper. get and __deref__ instead return a Placemark view that does not own the native object.
 * delete frees the native smart pointer at most once, whether it is called directly or from
 * finalize. cast turns the placemark into a wrapper for any of 58 KML class ids.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPlacemark {
  /**
   * Native address of the wrapped smart pointer. It becomes 0 once delete runs, and methods called
   * after that pass 0 to the native layer.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native smart pointer. delete clears it before freeing, so
   * the pointer cannot be freed twice.
   */
  private boolean swigCMemOwn = true;

  /**
   * Every public constructor routes here with cMemoryOwn true. A wrapper built with false only
   * forgets its address on delete and frees nothing.
   */
  protected SmartPtrPlacemark(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * Maps a null wrapper to address 0, so the copy constructor and swap can take null without a
   * NullPointerException.
   */
  private static long getCPtr(SmartPtrPlacemark obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives objects that were never explicitly deleted a last chance to release native memory.
   * Because delete is idempotent, an explicit delete followed by finalization is harmless.
   */
  @Override protected void finalize() {
            delete();
        }

  /**
   * Synchronized so that a concurrent explicit delete and finalizer cannot both see swigCMemOwn as
   * true and free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlPlacemarkSwigJNI.delete_SmartPtrPlacemark(swigCPtr);
      }
      // Zeroed even for non-owning wrappers, so every later delete is a no-op.
      swigCPtr = 0;
    }
  }

  public SmartPtrPlacemark() {
    // Creates a fresh native smart pointer through the native layer, and this wrapper owns it.
    this(KmlPlacemarkSwigJNI.new_SmartPtrPlacemark__SWIG_0(), true);
  }

  public SmartPtrPlacemark(Placemark object) {
    // Builds a new native smart pointer from the Placemark view's address. The new wrapper owns
    // that smart pointer, while the view passed in stays non-owning.
    this(KmlPlacemarkSwigJNI.new_SmartPtrPlacemark__SWIG_1(Placemark.getCPtr(object), object), true);
  }

  /**
   * Passing this alongside swigCPtr keeps the wrapper reachable during the native call, so the
   * finalizer cannot free the pointer mid-call. The same holds for every forwarding method below.
   */
  public Placemark get() {
    long cPtr = KmlPlacemarkSwigJNI.SmartPtrPlacemark_get(swigCPtr, this);
    // Returns null when the native call yields address 0. Otherwise the view is built with false,
    // so dropping it never frees the native object.
    return (cPtr == 0) ? null : new Placemark(cPtr, false);
  }

  public SmartPtrPlacemark(SmartPtrPlacemark that) {
    // Creates a second native smart pointer from that's address, owned by the new wrapper. Each of
    // the two wrappers must then be deleted or finalized on its own.
    this(KmlPlacemarkSwigJNI.new_SmartPtrPlacemark__SWIG_2(SmartPtrPlacemark.getCPtr(that), that), true);
  }

  public Placemark __deref__() {
    // Follows the same 0-to-null mapping and non-owning view as get, but goes through the native
    // dereference entry point.
    long cPtr = KmlPlacemarkSwigJNI.SmartPtrPlacemark___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Placemark(cPtr, false);
  }

  public void reset() {
    // Only the native smart pointer changes. swigCPtr and swigCMemOwn keep their values.
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_reset(swigCPtr, this);
  }

  public void swap(SmartPtrPlacemark that) {
    // A null that is sent as address 0 through getCPtr. The exchange happens natively, and neither
    // wrapper's fields change.
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_swap(swigCPtr, this, SmartPtrPlacemark.getCPtr(that), that);
  }

  public SmartPtrGeometry getGeometry() {
    // Each call builds a new owning SmartPtrGeometry around the returned address, with no check
    // for 0 as in get. The same holds for the other object getters below.
    return new SmartPtrGeometry(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getGeometry(swigCPtr, this), true);
  }

  public void setGeometry(SmartPtrGeometry geometry) {
    // The geometry's address comes from SmartPtrGeometry.getNativePtr rather than a getCPtr
    // method.
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setGeometry(swigCPtr, this, SmartPtrGeometry.getNativePtr(geometry), geometry);
  }

  public String getName() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getName(swigCPtr, this);
  }

  public void setName(String name) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setName(swigCPtr, this, name);
  }

  public boolean getVisibility() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getVisibility(swigCPtr, this);
  }

  public void setVisibility(boolean visibility) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setVisibility(swigCPtr, this, visibility);
  }

  public void ensureVisible() {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_ensureVisible(swigCPtr, this);
  }

  public boolean getOpen() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getOpen(swigCPtr, this);
  }

  public void setOpen(boolean isOpen) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setOpen(swigCPtr, this, isOpen);
  }

  public String getAddress() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getAddress(swigCPtr, this);
  }

  public void setAddress(String address) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setAddress(swigCPtr, this, address);
  }

  public String getSnippet() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getSnippet(swigCPtr, this);
  }

  public void setSnippet(String snippet) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setSnippet(swigCPtr, this, snippet);
  }

  /**
   * The mode is a raw int passed straight through, and no Java-side mapping or range check is
   * applied.
   */
  public int getStyleMode() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getStyleMode(swigCPtr, this);
  }

  public void setStyleMode(int mode) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setStyleMode(swigCPtr, this, mode);
  }

  public String getDescription() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getDescription(swigCPtr, this);
  }

  public void setDescription(String description) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setDescription(swigCPtr, this, description);
  }

  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getAbstractView(swigCPtr, this), true);
  }

  public void setAbstractView(SmartPtrAbstractView abstractView) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setAbstractView(swigCPtr, this, SmartPtrAbstractView.getCPtr(abstractView), abstractView);
  }

  public String getStyleUrl() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getStyleUrl(swigCPtr, this);
  }

  public void setStyleUrl(String url) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setStyleUrl(swigCPtr, this, url);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getStyleSelector(swigCPtr, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector styleSelector) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(styleSelector), styleSelector);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    // Uses a separate native entry point from getStyleSelector, and the result is likewise a new
    // owning wrapper.
    return new SmartPtrStyleSelector(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getSharedStyleSelector(swigCPtr, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector styleSelector) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setSharedStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(styleSelector), styleSelector);
  }

  public SmartPtrStyleSelector getRenderStyleSelector(String viewId) {
    // viewId is forwarded unchanged to select the style selector used for rendering.
    return new SmartPtrStyleSelector(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getRenderStyleSelector(swigCPtr, this, viewId), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getRegion(swigCPtr, this), true);
  }

  public void setRegion(SmartPtrRegion region) {
    // The region's address is obtained via SmartPtrRegion.pointerOf.
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setRegion(swigCPtr, this, SmartPtrRegion.pointerOf(region), region);
  }

  public String getKml() {
    // Returns the string produced by the native call, with no Java-side processing.
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getKml(swigCPtr, this);
  }

  public SmartPtrFeature getPreviousSibling() {
    // Both sibling getters return a SmartPtrFeature wrapper, not a placemark wrapper, around
    // whatever address the native call returns.
    return new SmartPtrFeature(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getPreviousSibling(swigCPtr, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getNextSibling(swigCPtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getTimePrimitive(swigCPtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive timePrimitive) {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_setTimePrimitive(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(timePrimitive), timePrimitive);
  }

  public int getKmlClass() {
    // This id is the kind of value that cast's switch consumes.
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getKmlClass(swigCPtr, this);
  }

  // Wraps the natively cast pointer in the smart pointer type matching the KML class id.
  public Object cast(int kmlClass) {
    // Uses get, so this may be null when the smart pointer holds address 0.
    Placemark objectDereferenced = SmartPtrPlacemark.this.get();
    // The native cast runs before the id is checked. Case 0 or an unknown id is therefore only
    // rejected after a non-null native result.
    long objectCPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(objectDereferenced), objectDereferenced, kmlClass);
    boolean isCPtrNull = objectCPtr == 0;
    // A 0 result throws here, so the switch never wraps a null address. For example, a failed
    // native cast with id 38 reports the NULL message, not a type mismatch.
    if (isCPtrNull) {
	    throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    Object derefCasted;
    // Each id from 1 to 58 maps to one wrapper type. The caller must downcast the returned Object
    // to that type.
    switch (kmlClass) {
      case 0:
        // Id 0 is rejected explicitly rather than by default, so it gets its own message.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");

      case 1:
        // Each case builds a non-owning view over objectCPtr, then passes it to that wrapper's
        // constructor taking a view.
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
        // For example, cast(38) rewraps the placemark as a new SmartPtrPlacemark. Through the
        // constructor above, that wrapper owns a fresh native smart pointer.
        derefCasted = new SmartPtrPlacemark(new Placemark(objectCPtr, false));
        break;
      case 39:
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
        // Catches negative ids and any id above 58.
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }

    return derefCasted;
  }

  public String getId() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getUrl(swigCPtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Returns a new owning SmartPtrKmlObject around the parent's address, typed only as a generic
    // KML object.
    return new SmartPtrKmlObject(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getParentNode(swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlPlacemarkSwigJNI.SmartPtrPlacemark_getOwnerDocument(swigCPtr, this), true);
  }

  public SmartPtrKmlObject clone(String iri, int action) {
    // iri and action are forwarded unchanged. The copy comes back as a new owning
    // SmartPtrKmlObject, not a placemark wrapper.
    return new SmartPtrKmlObject(KmlPlacemarkSwigJNI.SmartPtrPlacemark_clone(swigCPtr, this, iri, action), true);
  }

  public void addRef() {
    // Forwards to the native reference count. The Java fields swigCPtr and swigCMemOwn are left
    // untouched.
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_addRef(swigCPtr, this);
  }

  public void release() {
    KmlPlacemarkSwigJNI.SmartPtrPlacemark_release(swigCPtr, this);
  }

  public int getRefCount() {
    // Reads the native count. It is independent of how many Java wrappers exist.
    return KmlPlacemarkSwigJNI.SmartPtrPlacemark_getRefCount(swigCPtr, this);
  }

}
