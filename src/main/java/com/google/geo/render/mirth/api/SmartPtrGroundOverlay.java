/*
 * Wraps a native smart pointer to a KML ground overlay so Java code can read and change it. Each
 * instance holds a raw native handle in swigCPtr and forwards every accessor to a static native
 * method in KmlGroundOverlaySwigJNI, passing the handle together with the wrapper itself. The
 * swigCMemOwn flag decides whether delete, called directly or from finalize, frees the native
 * smart pointer. Object-valued getters wrap their results in new owning wrappers, while get and
 * __deref__ return non-owning GroundOverlay views. The cast method turns the pointed-to object
 * into the wrapper matching a numeric KML class code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrGroundOverlay {
  /**
   * Whether delete must free the native smart pointer; every public constructor sets it to true,
   * and delete clears it before freeing so the native delete runs at most once.
   */
  private boolean swigCMemOwn = true;
  /**
   * Raw native handle; 0 means no native object is attached, either because delete already ran or
   * because the handle was never set.
   */
  private long swigCPtr;
  
  /**
   * Stores the handle and ownership flag as given; the public constructors reach this with
   * ownership true.
   */
  protected SmartPtrGroundOverlay(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Turns a possibly null wrapper into a handle, giving 0 for null, so the copy constructor and
   * swap can pass a missing argument without a NullPointerException here.
   */
  private static long getCPtr(SmartPtrGroundOverlay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native side when the garbage collector finalizes this wrapper, going through the
   * same path as an explicit delete.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both pass the checks and free the
   * handle twice.
   */
  public synchronized void delete() {
    // A second call, or a call on a wrapper whose handle is 0, does nothing.
    if (swigCPtr != 0) {
      // A non-owning wrapper only forgets its handle and leaves the native object alone.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlGroundOverlaySwigJNI.delete_SmartPtrGroundOverlay(swigCPtr);
      }
      // Zeroing happens whether or not this wrapper owned the object, so later calls to delete
      // skip both branches.
      swigCPtr = 0;
    }
  }
  /**
   * Creates a new native smart pointer through the native factory and takes ownership of it.
   */
  public SmartPtrGroundOverlay() {
    this(KmlGroundOverlaySwigJNI.new_SmartPtrGroundOverlay__SWIG_0(), true);
  }
  /**
   * Passes the overlay's Java object along with its handle, which keeps that object reachable for
   * the length of the native call.
   */
  public SmartPtrGroundOverlay(GroundOverlay ptr) {
    this(KmlGroundOverlaySwigJNI.new_SmartPtrGroundOverlay__SWIG_1(GroundOverlay.getCPtr(ptr), ptr), true);
  }
  /**
   * Returns null when the native side reports handle 0; otherwise the GroundOverlay wrapper is
   * built with ownership false, so deleting it never frees the pointed-to object.
   */
  public GroundOverlay get() {
    long cPtr = KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GroundOverlay(cPtr, false);
  }
  /**
   * Copy constructor: rhs may be null, in which case handle 0 is passed; the new wrapper owns its
   * own native smart pointer, separate from rhs.
   */
  public SmartPtrGroundOverlay(SmartPtrGroundOverlay rhs) {
    this(KmlGroundOverlaySwigJNI.new_SmartPtrGroundOverlay__SWIG_2(getCPtr(rhs), rhs), true);
  }
  /**
   * Behaves like get: a 0 handle becomes null and any other handle becomes a non-owning
   * GroundOverlay.
   */
  public GroundOverlay __deref__() {
    long cPtr = KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new GroundOverlay(cPtr, false);
  }
  /**
   * Acts on the native smart pointer only; swigCPtr and the ownership flag stay unchanged.
   */
  public void reset() {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_reset(swigCPtr, this);
  }
  /**
   * The exchange happens on the native side; the two Java wrappers keep their own handles and
   * ownership flags.
   */
  public void swap(SmartPtrGroundOverlay rhs) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_swap(swigCPtr, this, getCPtr(rhs), rhs);
  }
  public double getAltitude() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getAltitude(swigCPtr, this);
  }
  public void setAltitude(double altitude) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setAltitude(swigCPtr, this, altitude);
  }
  public int getAltitudeMode() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getAltitudeMode(swigCPtr, this);
  }
  public void setAltitudeMode(int mode) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setAltitudeMode(swigCPtr, this, mode);
  }
  /**
   * Unlike get, this never returns null: the result is always a new owning SmartPtrLatLonBox,
   * whatever handle the native call returned.
   */
  public SmartPtrLatLonBox getLatLonBox() {
    return new SmartPtrLatLonBox(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getLatLonBox(swigCPtr, this), true);
  }
  public void setLatLonBox(SmartPtrLatLonBox latLonBox) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setLatLonBox(swigCPtr, this, SmartPtrLatLonBox.getPointer(latLonBox), latLonBox);
  }
  /**
   * Returns nothing, so any result can reach the caller only through the IColor passed in, which
   * the caller must create first.
   */
  public void getColor(IColor color) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  public void setColor(IColor color) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  public int getDrawOrder() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getDrawOrder(swigCPtr, this);
  }
  public void setDrawOrder(int drawOrder) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setDrawOrder(swigCPtr, this, drawOrder);
  }
  public SmartPtrIcon getIcon() {
    return new SmartPtrIcon(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getIcon(swigCPtr, this), true);
  }
  public void setIcon(SmartPtrIcon icon) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setIcon(swigCPtr, this, SmartPtrIcon.getCPtr(icon), icon);
  }
  public String getName() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getName(swigCPtr, this);
  }
  public void setName(String name) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setName(swigCPtr, this, name);
  }
  public boolean getVisibility() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getVisibility(swigCPtr, this);
  }
  public void setVisibility(boolean visibility) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setVisibility(swigCPtr, this, visibility);
  }
  public void ensureVisible() {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_ensureVisible(swigCPtr, this);
  }
  public boolean getOpen() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getOpen(swigCPtr, this);
  }
  public void setOpen(boolean open) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setOpen(swigCPtr, this, open);
  }
  public String getAddress() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getAddress(swigCPtr, this);
  }
  public void setAddress(String address) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setAddress(swigCPtr, this, address);
  }
  public String getSnippet() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getSnippet(swigCPtr, this);
  }
  public void setSnippet(String snippet) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setSnippet(swigCPtr, this, snippet);
  }
  public int getStyleMode() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getStyleMode(swigCPtr, this);
  }
  public void setStyleMode(int mode) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setStyleMode(swigCPtr, this, mode);
  }
  public String getDescription() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getDescription(swigCPtr, this);
  }
  public void setDescription(String description) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setDescription(swigCPtr, this, description);
  }
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getAbstractView(swigCPtr, this), true);
  }
  public void setAbstractView(SmartPtrAbstractView abstractView) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setAbstractView(swigCPtr, this, SmartPtrAbstractView.getCPtr(abstractView), abstractView);
  }
  public String getStyleUrl() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getStyleUrl(swigCPtr, this);
  }
  public void setStyleUrl(String styleUrl) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setStyleUrl(swigCPtr, this, styleUrl);
  }
  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getStyleSelector(swigCPtr, this), true);
  }
  public void setStyleSelector(SmartPtrStyleSelector style) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(style), style);
  }
  /**
   * The shared selector is fetched by a native call separate from getStyleSelector, and each call
   * returns a new owning wrapper.
   */
  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getSharedStyleSelector(swigCPtr, this), true);
  }
  public void setSharedStyleSelector(SmartPtrStyleSelector sharedStyle) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setSharedStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(sharedStyle), sharedStyle);
  }
  /**
   * baseUrl is passed to native code unchanged; the result is always a new owning wrapper, never
   * null.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String baseUrl) {
    return new SmartPtrStyleSelector(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getRenderStyleSelector(swigCPtr, this, baseUrl), true);
  }
  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getRegion(swigCPtr, this), true);
  }
  public void setRegion(SmartPtrRegion region) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setRegion(swigCPtr, this, SmartPtrRegion.pointerOf(region), region);
  }
  /**
   * Returns whatever string the native side produces, with no processing on the Java side.
   */
  public String getKml() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getKml(swigCPtr, this);
  }
  /**
   * Sibling getters always build an owning SmartPtrFeature, never null, so a missing sibling has
   * to be detected through the returned wrapper.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getPreviousSibling(swigCPtr, this), true);
  }
  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getNextSibling(swigCPtr, this), true);
  }
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getTimePrimitive(swigCPtr, this), true);
  }
  public void setTimePrimitive(SmartPtrTimePrimitive timePrimitive) {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_setTimePrimitive(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(timePrimitive), timePrimitive);
  }
  /**
   * The returned code uses the same numbering as the switch in cast.
   */
  public int getKmlClass() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getKmlClass(swigCPtr, this);
  }
  /**
   * Returns Object, so callers must cast the result to the wrapper type that matches kmlClass, for
   * example SmartPtrPlacemark for 38.
   */
  public Object cast(int kmlClass) {
    
		// Works on the pointed-to overlay obtained through get, not on this smart pointer's own
		// handle.
		GroundOverlay nativeResult = get();
		// The GroundOverlay is passed where a KmlObject handle is expected; the native cast
		// returns 0 when the object cannot be viewed as the requested class.
		long cPtr = KmlObjectSwigJNI.KmlObject_cast(
		    KmlObject.getCPtr(nativeResult), nativeResult, kmlClass);
		// This check runs before the switch, so a failed native cast reports this message even for
		// code 0 or an unknown code.
		if (cPtr == 0) {
		  // Check success.
		  throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
		}
		// Each code from 1 to 58 wraps the cast handle in a non-owning plain wrapper and then in
		// the matching smart-pointer wrapper; for example, code 14 gives a SmartPtrGroundOverlay
		// around a GroundOverlay built on the cast handle.
		switch (kmlClass) {
		  // Code 0 is refused even when the native cast succeeded.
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
		  // Any code above 58 or below 0 lands here and throws ClassCastException, so a caller
		  // never gets back a null result.
		  default:
		    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
		}
  }
  public String getId() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getId(swigCPtr, this);
  }
  public String getUrl() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getUrl(swigCPtr, this);
  }
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getParentNode(swigCPtr, this), true);
  }
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getOwnerDocument(swigCPtr, this), true);
  }
  /**
   * clone_children is an int, not a boolean, and is passed to native code unchanged; the copy
   * comes back as a new owning SmartPtrKmlObject.
   */
  public SmartPtrKmlObject clone(String id, int clone_children) {
    return new SmartPtrKmlObject(KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_clone(swigCPtr, this, id, clone_children), true);
  }
  /**
   * These reference-count calls act on the native object alone; delete never calls release, so
   * they are separate from the Java swigCMemOwn flag.
   */
  public void addRef() {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_addRef(swigCPtr, this);
  }
  public void release() {
    KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_release(swigCPtr, this);
  }
  public int getRefCount() {
    return KmlGroundOverlaySwigJNI.SmartPtrGroundOverlay_getRefCount(swigCPtr, this);
  }

}
