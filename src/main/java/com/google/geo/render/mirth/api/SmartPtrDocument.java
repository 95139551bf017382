/*
 * Java handle around a native smart pointer to a KML document, forwarding each property read and
 * write through KmlDocumentSwigJNI with the stored address. The handle frees its native copy at
 * most once, through delete() or finalization, and only when it owns it. Getters that return
 * smart-pointer types wrap the result as new owning handles. get(), __deref__() and getFeatures()
 * build wrappers with ownership false. cast() builds on get(): it converts the document to another
 * KML type, chosen by a numeric class id, and wraps the result in the matching smart pointer.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrDocument {
  /**
   * Address of the native smart pointer. Zero means none or already deleted, which turns delete()
   * into a no-op.
   */
  private long nativePtr;

  /**
   * Whether delete() must free the native copy. It is reset before the native delete call, so
   * repeated calls free it only once.
   */
  private boolean owned = true;

  protected SmartPtrDocument(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  /**
   * Private here, so only this class's copy constructor and swap use it. A null handle becomes
   * address 0.
   */
  private static long getCPtr (SmartPtrDocument ptr) {
    return (ptr == null) ? 0 : ptr.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalization and an explicit call cannot race past the checks and free
   * twice. A non-owning handle only clears its address.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlDocumentSwigJNI.delete_SmartPtrDocument(nativePtr);
      }
      nativePtr = 0;
    }
  }
  public SmartPtrDocument() {
    this(KmlDocumentSwigJNI.new_SmartPtrDocument__SWIG_0(), true);
  }

  /**
   * Passes both the Document's address and the Document itself to the native constructor. The new
   * handle owns the resulting smart pointer copy.
   */
  public SmartPtrDocument(Document argument1) {
    this(KmlDocumentSwigJNI.new_SmartPtrDocument__SWIG_1(Document.getCPointer(argument1), argument1), true);
  }

  /**
   * Address 0 gives null. Otherwise the Document is built with ownership false, so dropping it
   * never frees the native object.
   */
  public Document get()  {
    long cPtr = KmlDocumentSwigJNI.SmartPtrDocument_get(nativePtr, this);
    return (cPtr == 0) ? null : new Document(cPtr, false);
  }

  /**
   * Builds a second owning handle from another one. Its address comes from the private getCPtr, so
   * a null argument is sent as 0.
   */
  public SmartPtrDocument(SmartPtrDocument argument1) {
    this(KmlDocumentSwigJNI.new_SmartPtrDocument__SWIG_2(SmartPtrDocument.getCPtr(argument1), argument1), true);
  }

  public Document __deref__()  {
    long cPtr = KmlDocumentSwigJNI.SmartPtrDocument___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Document(cPtr, false);
  }

  public void reset() {
    KmlDocumentSwigJNI.SmartPtrDocument_reset(nativePtr, this);
  }

  public void swap(SmartPtrDocument argument1) {
    // The other handle's address is read through getCPtr, so a null argument arrives natively as
    // 0. Both Java objects are passed along with the addresses.
    KmlDocumentSwigJNI.SmartPtrDocument_swap(nativePtr, this, SmartPtrDocument.getCPtr(argument1), argument1);
  }

  /**
   * Unlike the smart-pointer getters, this wrapper is created with ownership false, so it never
   * frees the returned container.
   */
  public FeatureContainer getFeatures() {
    return new FeatureContainer(KmlDocumentSwigJNI.SmartPtrDocument_getFeatures(nativePtr, this), false);
  }

  public String getName() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getName(nativePtr, this);
  }

  public void setName(String cName) {
    KmlDocumentSwigJNI.SmartPtrDocument_setName(nativePtr, this, cName);
  }

  public boolean getVisibility() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getVisibility(nativePtr, this);
  }

  public void setVisibility(boolean cVisibility) {
    KmlDocumentSwigJNI.SmartPtrDocument_setVisibility(nativePtr, this, cVisibility);
  }

  public void ensureVisible() {
    KmlDocumentSwigJNI.SmartPtrDocument_ensureVisible(nativePtr, this);
  }

  public boolean getOpen() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getOpen(nativePtr, this);
  }

  public void setOpen(boolean cOpen) {
    KmlDocumentSwigJNI.SmartPtrDocument_setOpen(nativePtr, this, cOpen);
  }

  public String getAddress() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getAddress(nativePtr, this);
  }

  public void setAddress(String cAddress) {
    KmlDocumentSwigJNI.SmartPtrDocument_setAddress(nativePtr, this, cAddress);
  }

  public String getSnippet() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getSnippet(nativePtr, this);
  }

  public void setSnippet(String cSnippet) {
    KmlDocumentSwigJNI.SmartPtrDocument_setSnippet(nativePtr, this, cSnippet);
  }

  /**
   * The style mode is a plain int passed through unchanged. No range is checked in Java.
   */
  public int getStyleMode() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getStyleMode(nativePtr, this);
  }

  public void setStyleMode(int cStyleMode) {
    KmlDocumentSwigJNI.SmartPtrDocument_setStyleMode(nativePtr, this, cStyleMode);
  }

  public String getDescription() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getDescription(nativePtr, this);
  }

  public void setDescription(String cDescription) {
    KmlDocumentSwigJNI.SmartPtrDocument_setDescription(nativePtr, this, cDescription);
  }

  /**
   * Each call builds a new owning SmartPtrAbstractView. When the native side returns address 0,
   * that handle's delete() does nothing.
   */
  public SmartPtrAbstractView getAbstractView() {
    return new SmartPtrAbstractView(KmlDocumentSwigJNI.SmartPtrDocument_getAbstractView(nativePtr, this), true);
  }

  /**
   * A null argument reaches the native setter as address 0 through SmartPtrAbstractView.getCPtr.
   */
  public void setAbstractView(SmartPtrAbstractView argument1) {
    KmlDocumentSwigJNI.SmartPtrDocument_setAbstractView(nativePtr, this, SmartPtrAbstractView.getCPtr(argument1), argument1);
  }

  public String getStyleUrl() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getStyleUrl(nativePtr, this);
  }

  public void setStyleUrl(String cStyleUrl) {
    KmlDocumentSwigJNI.SmartPtrDocument_setStyleUrl(nativePtr, this, cStyleUrl);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlDocumentSwigJNI.SmartPtrDocument_getStyleSelector(nativePtr, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector argument1) {
    KmlDocumentSwigJNI.SmartPtrDocument_setStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(argument1), argument1);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlDocumentSwigJNI.SmartPtrDocument_getSharedStyleSelector(nativePtr, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector argument1) {
    KmlDocumentSwigJNI.SmartPtrDocument_setSharedStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(argument1), argument1);
  }

  /**
   * The string argument is forwarded as is, and the result is wrapped as a new owning handle.
   */
  public SmartPtrStyleSelector getRenderStyleSelector(String argument1) {
    return new SmartPtrStyleSelector(KmlDocumentSwigJNI.SmartPtrDocument_getRenderStyleSelector(nativePtr, this, argument1), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlDocumentSwigJNI.SmartPtrDocument_getRegion(nativePtr, this), true);
  }

  public void setRegion(SmartPtrRegion argument1) {
    // The region's address is obtained with SmartPtrRegion.pointerOf, with the wrapper passed
    // alongside it, like the other setters.
    KmlDocumentSwigJNI.SmartPtrDocument_setRegion(nativePtr, this, SmartPtrRegion.pointerOf(argument1), argument1);
  }

  public String getKml() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getKml(nativePtr, this);
  }

  /**
   * Sibling lookups return new owning SmartPtrFeature handles, one per call.
   */
  public SmartPtrFeature getPreviousSibling() {
    return new SmartPtrFeature(KmlDocumentSwigJNI.SmartPtrDocument_getPreviousSibling(nativePtr, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlDocumentSwigJNI.SmartPtrDocument_getNextSibling(nativePtr, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlDocumentSwigJNI.SmartPtrDocument_getTimePrimitive(nativePtr, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive argument1) {
    KmlDocumentSwigJNI.SmartPtrDocument_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(argument1), argument1);
  }

  public int getKmlClass() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getKmlClass(nativePtr, this);
  }

  /**
   * Fetches the raw Document, asks KmlObject_cast for its address as the requested class, and
   * wraps that address per class id. For example, cast(8) yields a SmartPtrDocument around a
   * Document, and cast(47) a SmartPtrStyle. The return type is Object, so callers must downcast to
   * the type matching the id they passed.
   */
  public Object cast(int clazz)  {
    Document obj = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(obj), obj, clazz);
    // A zero address from the native cast is rejected before any wrapper is built. The id is
    // included in the message.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + clazz);
    }
    // Wrap the cast pointer in the smart pointer matching the KML class id.
    switch (clazz) {
      // Id 0 is never a valid target: it throws even when the native cast returned a nonzero
      // address.
      case 0: 
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1: 
      // Each case builds the plain object with ownership false and hands it to the smart pointer
      // constructor that takes that type. SmartPtrDocument(Document) shows the pattern, going
      // through new_SmartPtrDocument__SWIG_1.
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
      // Any id outside 1 to 58, such as 59 or -1, ends here with a ClassCastException.
      default: throw new ClassCastException("Can't cast to the desired KML type: " + clazz);
    }
  }

  public String getId() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getUrl(nativePtr, this);
  }

  /**
   * Returns a new owning SmartPtrKmlObject for each call, built from the native result.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlDocumentSwigJNI.SmartPtrDocument_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlDocumentSwigJNI.SmartPtrDocument_getOwnerDocument(nativePtr, this), true);
  }

  /**
   * Both arguments are forwarded unchanged. The copy comes back as a new owning SmartPtrKmlObject.
   */
  public SmartPtrKmlObject clone(String argument1, int argument2) {
    return new SmartPtrKmlObject(KmlDocumentSwigJNI.SmartPtrDocument_clone(nativePtr, this, argument1, argument2), true);
  }

  public void addRef() {
    KmlDocumentSwigJNI.SmartPtrDocument_addRef(nativePtr, this);
  }

  public void release() {
    KmlDocumentSwigJNI.SmartPtrDocument_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlDocumentSwigJNI.SmartPtrDocument_getRefCount(nativePtr, this);
  }

}
