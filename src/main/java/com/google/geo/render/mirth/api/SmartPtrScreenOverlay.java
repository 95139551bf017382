/*
 * Wraps a native smart pointer to a screen-overlay KML object: each instance keeps the native
 * address in swigCPtr and forwards its accessors through KmlScreenOverlaySwigJNI, passing that
 * address together with the wrapper itself. Ownership is tracked by swigCMemOwn, and delete, also
 * reached from finalize, frees an owned pointer once and then zeroes the address. Accessors return
 * plain values and strings, read or fill caller-supplied IVec2 and IColor objects, or hand back
 * new owning wrappers for related objects. cast asks the native side to reinterpret the target as
 * another KML type and wraps the result in the matching smart-pointer class.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrScreenOverlay {
  /**
   * Starts true, but the protected constructor always overwrites it; delete clears it before the
   * native free, so the flag no longer claims a pointer that is gone.
   */
  private boolean swigCMemOwn = true;
  /**
   * Native address of the smart pointer; 0 means none or already deleted, which delete checks
   * before doing anything.
   */
  private long swigCPtr;
  
  /**
   * The cMemoryOwn argument is stored in swigCMemOwn, so a wrapper frees its pointer only when it
   * owns it.
   */
  protected SmartPtrScreenOverlay(long cPtr, boolean cMemoryOwn) {
    swigCPtr    = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Returns 0 for a null wrapper, so the copy constructor and swap pass null through as native
   * address 0 instead of throwing.
   */
  private static long getCPtr(SmartPtrScreenOverlay obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection free an owned native pointer the caller never deleted; because delete
   * zeroes swigCPtr, an earlier explicit delete turns this into a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so finalize and an explicit call cannot both pass the checks at once. Trace: an
   * owned wrapper with address 5 clears the flag, frees 5 and stores 0; a second call sees 0 and
   * returns. A non-owning wrapper only zeroes its address and leaves the native object alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlScreenOverlaySwigJNI.delete_SmartPtrScreenOverlay(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  
  /**
   * Asks the native side for a new smart pointer and marks it owned, so delete or finalization
   * frees it.
   */
  public SmartPtrScreenOverlay() {
    this(KmlScreenOverlaySwigJNI.new_SmartPtrScreenOverlay__SWIG_0(), true);
  }
  
  
  /**
   * Builds a native smart pointer around the given overlay's address; passing the overlay object
   * as well keeps it reachable until the native call returns. The resulting smart pointer is owned
   * by this wrapper.
   */
  public SmartPtrScreenOverlay(ScreenOverlay pointer) {
    this(KmlScreenOverlaySwigJNI.new_SmartPtrScreenOverlay__SWIG_1(ScreenOverlay.getCPtr(pointer), pointer), true);
  }
  
  
  /**
   * Returns null when the native side reports address 0; otherwise a fresh ScreenOverlay is built
   * with ownership false, so that object is not put in charge of freeing. Each call creates a new
   * Java object, even for the same native target.
   */
  public ScreenOverlay get() {
    long cPtr = KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ScreenOverlay(cPtr, false);
  }
  
  
  /**
   * A null argument becomes address 0 through getCPtr. The result is a separate owned native
   * handle, so each wrapper has its own handle to delete.
   */
  public SmartPtrScreenOverlay(SmartPtrScreenOverlay copysmartptr) {
    this(KmlScreenOverlaySwigJNI.new_SmartPtrScreenOverlay__SWIG_2(SmartPtrScreenOverlay.getCPtr(copysmartptr), copysmartptr), true);
  }
  
  
  /**
   * Same null rule and non-owning result as get, reached through a separate native entry point.
   */
  public ScreenOverlay __deref__() {
    long cPtr = KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new ScreenOverlay(cPtr, false);
  }
  
  
  /**
   * Only native state changes here; swigCPtr and the ownership flag stay as they were, so the
   * wrapper still needs deleting.
   */
  public void reset() {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_reset(swigCPtr, this);
  }
  
  
  /**
   * getCPtr maps a null partner to address 0. Neither wrapper's swigCPtr nor its ownership flag is
   * touched on the Java side.
   */
  public void swap(SmartPtrScreenOverlay smartptrOther) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_swap(swigCPtr, this, SmartPtrScreenOverlay.getCPtr(smartptrOther), smartptrOther);
  }
  
  
  /**
   * The vector accessors below pass both the IVec2's native pointer and the IVec2 itself, the
   * object keeping the argument reachable during the call; getters take a caller-allocated vector
   * instead of returning one.
   */
  public void getOverlayXy(IVec2 overlay_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getOverlayXy(swigCPtr, this, IVec2.getPointer(overlay_xy), overlay_xy);
  }
  
  
  public void setOverlayXy(IVec2 overlay_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setOverlayXy(swigCPtr, this, IVec2.getPointer(overlay_xy), overlay_xy);
  }
  
  
  public void getScreenXy(IVec2 screen_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getScreenXy(swigCPtr, this, IVec2.getPointer(screen_xy), screen_xy);
  }
  
  
  public void setScreenXy(IVec2 screen_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setScreenXy(swigCPtr, this, IVec2.getPointer(screen_xy), screen_xy);
  }
  
  
  public void getRotationXy(IVec2 rotation_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getRotationXy(swigCPtr, this, IVec2.getPointer(rotation_xy), rotation_xy);
  }
  
  
  public void setRotationXy(IVec2 rotation_xy) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setRotationXy(swigCPtr, this, IVec2.getPointer(rotation_xy), rotation_xy);
  }
  
  
  public void getSize(IVec2 size) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getSize(swigCPtr, this, IVec2.getPointer(size), size);
  }
  
  
  public void setSize(IVec2 size) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setSize(swigCPtr, this, IVec2.getPointer(size), size);
  }
  
  
  /**
   * The rotation travels as a double in both directions with no range check on the Java side.
   */
  public double getRotation() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getRotation(swigCPtr, this);
  }
  
  
  public void setRotation(double rotation) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setRotation(swigCPtr, this, rotation);
  }
  
  
  /**
   * Same pattern as the vector accessors, using IColor.getCPtr for the color's native address.
   */
  public void getColor(IColor color) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  
  
  public void setColor(IColor color) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setColor(swigCPtr, this, IColor.getCPtr(color), color);
  }
  
  
  /**
   * Draw order is a plain int passed through unvalidated.
   */
  public int getDrawOrder() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getDrawOrder(swigCPtr, this);
  }
  
  
  public void setDrawOrder(int value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setDrawOrder(swigCPtr, this, value);
  }
  
  
  /**
   * Unlike get, this never returns null: a new owning SmartPtrIcon is always built around whatever
   * handle the native call returns.
   */
  public SmartPtrIcon getIcon() {
    return new SmartPtrIcon(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getIcon(swigCPtr, this), true);
  }
  
  
  /**
   * The icon wrapper's native address comes from SmartPtrIcon.getCPtr; the argument wrapper keeps
   * its own Java-side ownership flag.
   */
  public void setIcon(SmartPtrIcon icon) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setIcon(swigCPtr, this, SmartPtrIcon.getCPtr(icon), icon);
  }
  
  
  /**
   * Strings pass straight to and from the native layer for the name, address, snippet, description
   * and style URL accessors.
   */
  public String getName() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getName(swigCPtr, this);
  }
  
  
  public void setName(String value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setName(swigCPtr, this, value);
  }
  
  
  public boolean getVisibility() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getVisibility(swigCPtr, this);
  }
  
  
  public void setVisibility(boolean value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setVisibility(swigCPtr, this, value);
  }
  
  
  public void ensureVisible() {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_ensureVisible(swigCPtr, this);
  }
  
  
  public boolean getOpen() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getOpen(swigCPtr, this);
  }
  
  
  public void setOpen(boolean value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setOpen(swigCPtr, this, value);
  }
  
  
  public String getAddress() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getAddress(swigCPtr, this);
  }
  
  
  public void setAddress(String value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setAddress(swigCPtr, this, value);
  }
  
  
  public String getSnippet() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getSnippet(swigCPtr, this);
  }
  
  
  public void setSnippet(String value) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setSnippet(swigCPtr, this, value);
  }
  
  
  /**
   * The style mode is a raw int; any value is forwarded as is.
   */
  public int getStyleMode() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getStyleMode(swigCPtr, this);
  }
  
  
  public void setStyleMode(int styleMode) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setStyleMode(swigCPtr, this, styleMode);
  }
  
  
  public String getDescription() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getDescription(swigCPtr, this);
  }
  
  
  public void setDescription(String description) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setDescription(swigCPtr, this, description);
  }
  
  
  /**
   * Same never-null owning-wrapper pattern as getIcon.
   */
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getAbstractView(swigCPtr, this), true);
  }
  
  
  public void setAbstractView(SmartPtrAbstractView abstract_view) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setAbstractView(swigCPtr, this, SmartPtrAbstractView.getCPtr(abstract_view), abstract_view);
  }
  
  
  public String getStyleUrl() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getStyleUrl(swigCPtr, this);
  }
  
  
  public void setStyleUrl(String style_url) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setStyleUrl(swigCPtr, this, style_url);
  }
  
  
  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getStyleSelector(swigCPtr, this), true);
  }
  
  
  public void setStyleSelector(SmartPtrStyleSelector style_selector) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(style_selector), style_selector);
  }
  
  
  /**
   * Distinct from getStyleSelector: it reaches its own native entry point and returns its own
   * owning wrapper.
   */
  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getSharedStyleSelector(swigCPtr, this), true);
  }
  
  
  public void setSharedStyleSelector(SmartPtrStyleSelector style_sel) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setSharedStyleSelector(swigCPtr, this, SmartPtrStyleSelector.getCPtr(style_sel), style_sel);
  }
  
  
  /**
   * default_url is forwarded unchanged; the result is always a new owning wrapper.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String default_url) {
    return new SmartPtrStyleSelector(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getRenderStyleSelector(swigCPtr, this, default_url), true);
  }
  
  
  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getRegion(swigCPtr, this), true);
  }
  
  
  public void setRegion(SmartPtrRegion region) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setRegion(swigCPtr, this, SmartPtrRegion.pointerOf(region), region);
  }
  
  
  public String getKml() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getKml(swigCPtr, this);
  }
  
  
  /**
   * Both sibling getters always return new owning wrappers, never null, whatever the native side
   * reports.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getPreviousSibling(swigCPtr, this), true);
  }
  
  
  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getNextSibling(swigCPtr, this), true);
  }
  
  
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getTimePrimitive(swigCPtr, this), true);
  }
  
  
  public void setTimePrimitive(SmartPtrTimePrimitive time_primitive) {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_setTimePrimitive(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(time_primitive), time_primitive);
  }
  
  
  public int getKmlClass() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getKmlClass(swigCPtr, this);
  }
  
  /**
   * Reinterprets the wrapped target as the KML type selected by kml_type_hint and returns the
   * matching smart-pointer wrapper as an Object, so callers must downcast. Failure surfaces as
   * ClassCastException in three cases: the native cast yields address 0, the hint is 0, or the
   * hint lies outside 1 to 58.
   */
  public Object cast(int kml_type_hint) {
    // If this wrapper holds no target, tmp is null and is passed on as is.
    ScreenOverlay tmp = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(tmp), tmp, kml_type_hint);
    // Address 0 means the native cast produced nothing for that hint; it becomes an exception
    // rather than a null return.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kml_type_hint);
    } else {
      // Each hint from 1 to 58 selects one class: the raw object is created with ownership false
      // and handed to that class's wrapping constructor.
      switch (kml_type_hint) {
        case 0: throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
        case 1: return new SmartPtrAbstractView(new AbstractView(cPtr, false));
        case 2: return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
        case 3: return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
        case 4: return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
        case 5: return new SmartPtrCamera(new Camera(cPtr, false));
        case 6: return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
        case 7: return new SmartPtrContainer(new Container(cPtr, false));
        case 8: return new SmartPtrDocument(new Document(cPtr, false));
        case 9: return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
        case 10: return new SmartPtrFeature(new Feature(cPtr, false));
        case 11: return new SmartPtrFlyTo(new FlyTo(cPtr, false));
        case 12: return new SmartPtrFolder(new Folder(cPtr, false));
        case 13: return new SmartPtrGeometry(new Geometry(cPtr, false));
        case 14: return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
        case 15: return new SmartPtrIcon(new Icon(cPtr, false));
        case 16: return new SmartPtrIconStyle(new IconStyle(cPtr, false));
        case 17: return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
        case 18: return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
        case 19: return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
        case 20: return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
        case 21: return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
        case 22: return new SmartPtrLinearRing(new LinearRing(cPtr, false));
        case 23: return new SmartPtrLineString(new LineString(cPtr, false));
        case 24: return new SmartPtrLineStyle(new LineStyle(cPtr, false));
        case 25: return new SmartPtrLink(new Link(cPtr, false));
        case 26: return new SmartPtrListStyle(new ListStyle(cPtr, false));
        case 27: return new SmartPtrLocation(new Location(cPtr, false));
        case 28: return new SmartPtrLod(new Lod(cPtr, false));
        case 29: return new SmartPtrLookAt(new LookAt(cPtr, false));
        case 30: return new SmartPtrModel(new Model(cPtr, false));
        case 31: return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
        case 32: return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
        case 33: return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
        case 34: return new SmartPtrKmlObject(new KmlObject(cPtr, false));
        case 35: return new SmartPtrOrientation(new Orientation(cPtr, false));
        case 36: return new SmartPtrOverlay(new Overlay(cPtr, false));
        case 37: return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
        case 38: return new SmartPtrPlacemark(new Placemark(cPtr, false));
        case 39: return new SmartPtrPlaylist(new Playlist(cPtr, false));
        case 40: return new SmartPtrPoint(new Point(cPtr, false));
        case 41: return new SmartPtrPolygon(new Polygon(cPtr, false));
        case 42: return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
        case 43: return new SmartPtrRegion(new Region(cPtr, false));
        case 44: return new SmartPtrScale(new Scale(cPtr, false));
        // For example, hint 45 yields a SmartPtrScreenOverlay built by this class's ScreenOverlay
        // constructor, which creates and owns a fresh native smart pointer around the cast
        // address.
        case 45: return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
        case 46: return new SmartPtrSoundCue(new SoundCue(cPtr, false));
        case 47: return new SmartPtrStyle(new Style(cPtr, false));
        case 48: return new SmartPtrStyleMap(new StyleMap(cPtr, false));
        case 49: return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
        case 50: return new SmartPtrSubStyle(new SubStyle(cPtr, false));
        case 51: return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
        case 52: return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
        case 53: return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
        case 54: return new SmartPtrTour(new Tour(cPtr, false));
        case 55: return new SmartPtrTourControl(new TourControl(cPtr, false));
        case 56: return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
        case 57: return new SmartPtrTrack(new Track(cPtr, false));
        case 58: return new SmartPtrWait(new Wait(cPtr, false));
        default: throw new ClassCastException("Can't cast to the desired KML type: " + kml_type_hint);
      } // switch (kml_type_hint)
    } // if (cPtr == 0)
  } // Object cast (int kml_type_hint)
  
  public String getId() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getId(swigCPtr, this);
  }
  
  
  public String getUrl() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getUrl(swigCPtr, this);
  }
  
  
  /**
   * Parent node and owner document come back as general SmartPtrKmlObject wrappers, always new,
   * owning and non-null.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getParentNode(swigCPtr, this), true);
  }
  
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getOwnerDocument(swigCPtr, this), true);
  }
  
  
  /**
   * Returns a general SmartPtrKmlObject rather than a screen-overlay wrapper; new_id and options
   * go to the native side unchecked.
   */
  public SmartPtrKmlObject clone(String new_id, int options) {
    return new SmartPtrKmlObject(KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_clone(swigCPtr, this, new_id, options), true);
  }
  
  
  /**
   * addRef, release and getRefCount act only on native state: swigCPtr and swigCMemOwn are
   * untouched, so delete still frees an owned pointer afterwards regardless of these calls.
   */
  public void addRef() {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_addRef(swigCPtr, this);
  }
  
  
  public void release() {
    KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_release(swigCPtr, this);
  }
  
  
  public int getRefCount() {
    return KmlScreenOverlaySwigJNI.SmartPtrScreenOverlay_getRefCount(swigCPtr, this);
  }

}
