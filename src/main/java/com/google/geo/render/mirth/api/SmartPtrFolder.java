/*
 * Wraps a native smart pointer to a Folder. Its address is kept in nativeHandle and passed to
 * static native methods in KmlFolderSwigJNI on every call except cast, which uses
 * KmlObjectSwigJNI. The wrapper frees the native smart pointer once, through delete or finalize,
 * and only when it owns it. Feature properties such as name, visibility, snippet, style, region
 * and time are read and written through that address. Getters that return other KML objects wrap
 * new smart pointers that the returned wrapper owns; getFeatures is the one that returns a
 * borrowed container. cast turns the pointee into a smart pointer for another KML class chosen by
 * its numeric id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrFolder {
  /**
   * Raw address of the native smart pointer; 0 means nothing is attached, either because none was
   * given or because delete has run.
   */
  private long nativeHandle;
  /**
   * Decides whether delete frees the native smart pointer; it is false when this wrapper only
   * borrows the address.
   */
  private boolean memOwned = true;

  /**
   * Takes over an existing native address, and cMemoryOwn decides whether delete will later free
   * it. The constructor is protected, so only code in this package and subclasses can take over
   * raw addresses this way.
   */
  protected SmartPtrFolder(long cPtr, boolean cMemoryOwn) {
    nativeHandle = cPtr;
    memOwned = cMemoryOwn;
  }

  /**
   * Maps a null wrapper to address 0, so swap and the copy constructor accept null arguments.
   */
  private static long getCPtr(SmartPtrFolder obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and the finalizer can't race to free the same address. Clearing
   * memOwned before the native delete and zeroing the handle afterwards make any further call a
   * no-op, whether or not this wrapper owned the address.
   */
  public synchronized void delete() {
    if (nativeHandle != 0L) {
      if (memOwned) {
        memOwned = false;
        KmlFolderSwigJNI.delete_SmartPtrFolder(nativeHandle);
      }
      nativeHandle = 0L;
    }
  }

  public SmartPtrFolder() {
    this(KmlFolderSwigJNI.new_SmartPtrFolder__SWIG_0(), true);
  }

  public SmartPtrFolder(Folder x) {
    // Builds a native smart pointer around x's address, or around 0 for a null x; the new wrapper
    // owns the smart pointer, and x's own ownership flag is left as it was.
    this(KmlFolderSwigJNI.new_SmartPtrFolder__SWIG_1(Folder.getCPtr(x), x), true);
  }

  public Folder get() {
    // Returns a Folder view built with ownership false, so deleting that view never frees the
    // pointee; a 0 address becomes null.
    long cPtr = KmlFolderSwigJNI.SmartPtrFolder_get(nativeHandle, this);
    return (cPtr == 0L) ? null : new Folder(cPtr, false);
  }

  public SmartPtrFolder(SmartPtrFolder x) {
    // Copy constructor: a second native smart pointer is made from x's address (0 for null) and
    // owned by this wrapper.
    this(KmlFolderSwigJNI.new_SmartPtrFolder__SWIG_2(SmartPtrFolder.getCPtr(x), x), true);
  }

  public Folder __deref__() {
    // Returns the same non-owning kind of view as get, but obtains it through the native
    // dereference call.
    long cPtr = KmlFolderSwigJNI.SmartPtrFolder___deref__(nativeHandle, this);
    return (cPtr == 0L) ? null : new Folder(cPtr, false);
  }

  public void reset() {
    // Only the native smart pointer is reset; nativeHandle keeps its value, so this wrapper still
    // owns the smart pointer and frees it later.
    KmlFolderSwigJNI.SmartPtrFolder_reset(nativeHandle, this);
  }

  public void swap(SmartPtrFolder r) {
    // r is resolved through getCPtr, so a null r reaches the native swap as 0.
    KmlFolderSwigJNI.SmartPtrFolder_swap(nativeHandle, this, SmartPtrFolder.getCPtr(r), r);
  }

  public FeatureContainer getFeatures() {
    // Unlike the other object getters, this one wraps the returned address with ownership false,
    // so deleting the FeatureContainer never frees the native container.
    return new FeatureContainer(KmlFolderSwigJNI.SmartPtrFolder_getFeatures(nativeHandle, this), false);
  }

  public String getName() {
    return KmlFolderSwigJNI.SmartPtrFolder_getName(nativeHandle, this);
  }

  public void setName(String value) {
    // Setters in this class pass their argument straight to the native object, with no check on
    // the Java side.
    KmlFolderSwigJNI.SmartPtrFolder_setName(nativeHandle, this, value);
  }

  public boolean getVisibility() {
    return KmlFolderSwigJNI.SmartPtrFolder_getVisibility(nativeHandle, this);
  }

  public void setVisibility(boolean value) {
    KmlFolderSwigJNI.SmartPtrFolder_setVisibility(nativeHandle, this, value);
  }

  public void ensureVisible() {
    KmlFolderSwigJNI.SmartPtrFolder_ensureVisible(nativeHandle, this);
  }

  public boolean getOpen() {
    return KmlFolderSwigJNI.SmartPtrFolder_getOpen(nativeHandle, this);
  }

  public void setOpen(boolean value) {
    KmlFolderSwigJNI.SmartPtrFolder_setOpen(nativeHandle, this, value);
  }

  public String getAddress() {
    return KmlFolderSwigJNI.SmartPtrFolder_getAddress(nativeHandle, this);
  }

  public void setAddress(String value) {
    KmlFolderSwigJNI.SmartPtrFolder_setAddress(nativeHandle, this, value);
  }

  public String getSnippet() {
    return KmlFolderSwigJNI.SmartPtrFolder_getSnippet(nativeHandle, this);
  }

  public void setSnippet(String value) {
    KmlFolderSwigJNI.SmartPtrFolder_setSnippet(nativeHandle, this, value);
  }

  public int getStyleMode() {
    return KmlFolderSwigJNI.SmartPtrFolder_getStyleMode(nativeHandle, this);
  }

  public void setStyleMode(int value) {
    // The style mode is a plain int, and the Java side applies no range check before forwarding
    // it.
    KmlFolderSwigJNI.SmartPtrFolder_setStyleMode(nativeHandle, this, value);
  }

  public String getDescription() {
    return KmlFolderSwigJNI.SmartPtrFolder_getDescription(nativeHandle, this);
  }

  public void setDescription(String value) {
    KmlFolderSwigJNI.SmartPtrFolder_setDescription(nativeHandle, this, value);
  }

  public SmartPtrAbstractView getAbstractView() {
    // The returned wrapper is built with ownership true, so it frees the new native smart pointer
    // when it is deleted; the other object getters below follow the same rule.
    return new SmartPtrAbstractView(KmlFolderSwigJNI.SmartPtrFolder_getAbstractView(nativeHandle, this), true);
  }

  public void setAbstractView(SmartPtrAbstractView value) {
    // The view's address comes from getCPtr, so a null value is sent to the native setter as 0.
    KmlFolderSwigJNI.SmartPtrFolder_setAbstractView(nativeHandle, this, SmartPtrAbstractView.getCPtr(value), value);
  }

  public String getStyleUrl() {
    return KmlFolderSwigJNI.SmartPtrFolder_getStyleUrl(nativeHandle, this);
  }

  public void setStyleUrl(String vs) {
    KmlFolderSwigJNI.SmartPtrFolder_setStyleUrl(nativeHandle, this, vs);
  }

  public SmartPtrStyleSelector getStyleSelector() {
    return new SmartPtrStyleSelector(KmlFolderSwigJNI.SmartPtrFolder_getStyleSelector(nativeHandle, this), true);
  }

  public void setStyleSelector(SmartPtrStyleSelector vs) {
    // A null vs is sent as address 0; the wrapper object is passed along with its address.
    KmlFolderSwigJNI.SmartPtrFolder_setStyleSelector(nativeHandle, this, SmartPtrStyleSelector.getCPtr(vs), vs);
  }

  public SmartPtrStyleSelector getSharedStyleSelector() {
    return new SmartPtrStyleSelector(KmlFolderSwigJNI.SmartPtrFolder_getSharedStyleSelector(nativeHandle, this), true);
  }

  public void setSharedStyleSelector(SmartPtrStyleSelector vs) {
    // The shared style selector is set the same way as setStyleSelector, through a separate native
    // entry point.
    KmlFolderSwigJNI.SmartPtrFolder_setSharedStyleSelector(nativeHandle, this, SmartPtrStyleSelector.getCPtr(vs), vs);
  }

  public SmartPtrStyleSelector getRenderStyleSelector(String renderer) {
    // renderer is forwarded as given, and the result is wrapped as an owned smart pointer.
    return new SmartPtrStyleSelector(KmlFolderSwigJNI.SmartPtrFolder_getRenderStyleSelector(nativeHandle, this, renderer), true);
  }

  public SmartPtrRegion getRegion() {
    return new SmartPtrRegion(KmlFolderSwigJNI.SmartPtrFolder_getRegion(nativeHandle, this), true);
  }

  public void setRegion(SmartPtrRegion region) {
    // The region's address is taken from SmartPtrRegion.pointerOf, not from getCPtr as the other
    // setters do; region itself is passed along with it.
    KmlFolderSwigJNI.SmartPtrFolder_setRegion(nativeHandle, this, SmartPtrRegion.pointerOf(region), region);
  }

  public String getKml() {
    // Returns the string produced by the native side for this folder.
    return KmlFolderSwigJNI.SmartPtrFolder_getKml(nativeHandle, this);
  }

  public SmartPtrFeature getPreviousSibling() {
    // Each sibling lookup returns a newly wrapped smart pointer that the returned wrapper owns.
    return new SmartPtrFeature(KmlFolderSwigJNI.SmartPtrFolder_getPreviousSibling(nativeHandle, this), true);
  }

  public SmartPtrFeature getNextSibling() {
    return new SmartPtrFeature(KmlFolderSwigJNI.SmartPtrFolder_getNextSibling(nativeHandle, this), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlFolderSwigJNI.SmartPtrFolder_getTimePrimitive(nativeHandle, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive value) {
    // A null value is sent as address 0 through getCPtr.
    KmlFolderSwigJNI.SmartPtrFolder_setTimePrimitive(nativeHandle, this, SmartPtrTimePrimitive.getCPtr(value), value);
  }

  public int getKmlClass() {
    return KmlFolderSwigJNI.SmartPtrFolder_getKmlClass(nativeHandle, this);
  }

  public Object cast(int classType) {
    // get gives a non-owning Folder view, and KmlObject.getCPtr accepts it because Folder is a
    // KmlObject subtype.
    Folder kmlObjectRaw = this.get();
    long kmlObjectRawReturnPtr =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObjectRaw), kmlObjectRaw, classType);
    // A 0 result from the native cast becomes a ClassCastException, so no empty smart pointer is
    // ever returned.
    if (kmlObjectRawReturnPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + classType);
    }
    // Wrap the cast pointer in the smart pointer type matching the numeric KML class id.
    switch(classType) {
      /* KML_OBJECT_CLASS_UNDEFINED */
      case 0:
        // Id 0 always throws, even after the native cast returned an address.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 34:
        // Every case wraps the cast address in a raw view with ownership false and hands it to
        // that class's public smart pointer constructor; for example, id 38 gives a
        // SmartPtrPlacemark around a Placemark view.
        return new SmartPtrKmlObject(
            new KmlObject(kmlObjectRawReturnPtr, false));

      case 10:
        return new SmartPtrFeature(new Feature(kmlObjectRawReturnPtr, false));
      case 7:
        return new SmartPtrContainer(new Container(kmlObjectRawReturnPtr, false));
      case 8:
        return new SmartPtrDocument(new Document(kmlObjectRawReturnPtr, false));
      case 12:
        // Id 12 wraps the result back into this class, through the one-argument public constructor
        // rather than the protected one.
        return new SmartPtrFolder(new Folder(kmlObjectRawReturnPtr, false));

      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(kmlObjectRawReturnPtr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(kmlObjectRawReturnPtr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(kmlObjectRawReturnPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(kmlObjectRawReturnPtr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(kmlObjectRawReturnPtr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(kmlObjectRawReturnPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(kmlObjectRawReturnPtr, false));
      case 54:
        return new SmartPtrTour(new Tour(kmlObjectRawReturnPtr, false));


      case 13:
        return new SmartPtrGeometry(new Geometry(kmlObjectRawReturnPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(kmlObjectRawReturnPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(kmlObjectRawReturnPtr, false));

      case 22:
        return new SmartPtrLinearRing(new LinearRing(kmlObjectRawReturnPtr, false));
      case 23:
        return new SmartPtrLineString(new LineString(kmlObjectRawReturnPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(kmlObjectRawReturnPtr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(kmlObjectRawReturnPtr, false));
      case 40:
        return new SmartPtrPoint(new Point(kmlObjectRawReturnPtr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(kmlObjectRawReturnPtr, false));
      case 57:
        return new SmartPtrTrack(new Track(kmlObjectRawReturnPtr, false));


      case 25:
        return new SmartPtrLink(new Link(kmlObjectRawReturnPtr, false));
      case 30:
        return new SmartPtrModel(new Model(kmlObjectRawReturnPtr, false));


      case 27:
        return new SmartPtrLocation(new Location(kmlObjectRawReturnPtr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(kmlObjectRawReturnPtr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(kmlObjectRawReturnPtr, false));
      case 44:
        return new SmartPtrScale(new Scale(kmlObjectRawReturnPtr, false));


      case 47:
        return new SmartPtrStyle(new Style(kmlObjectRawReturnPtr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(kmlObjectRawReturnPtr, false));

      case 6:
        return new SmartPtrColorStyle(new ColorStyle(kmlObjectRawReturnPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(kmlObjectRawReturnPtr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(kmlObjectRawReturnPtr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(kmlObjectRawReturnPtr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(kmlObjectRawReturnPtr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(kmlObjectRawReturnPtr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(kmlObjectRawReturnPtr, false));

      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(kmlObjectRawReturnPtr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(kmlObjectRawReturnPtr, false));

      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(kmlObjectRawReturnPtr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(kmlObjectRawReturnPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(kmlObjectRawReturnPtr, false));

      case 5:
        return new SmartPtrCamera(new Camera(kmlObjectRawReturnPtr, false));
      case 1:
        return new SmartPtrAbstractView(new AbstractView(kmlObjectRawReturnPtr, false));

      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(kmlObjectRawReturnPtr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(kmlObjectRawReturnPtr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(kmlObjectRawReturnPtr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(kmlObjectRawReturnPtr, false));
      case 58:
        return new SmartPtrWait(new Wait(kmlObjectRawReturnPtr, false));

      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(kmlObjectRawReturnPtr, false));

      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(kmlObjectRawReturnPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(kmlObjectRawReturnPtr, false));
      case 43:
        return new SmartPtrRegion(new Region(kmlObjectRawReturnPtr, false));
      case 28:
        return new SmartPtrLod(new Lod(kmlObjectRawReturnPtr, false));
      case 15:
        return new SmartPtrIcon(new Icon(kmlObjectRawReturnPtr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(kmlObjectRawReturnPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(kmlObjectRawReturnPtr, false));
    }
    // Ids with no case, such as 59, drop out of the switch and end here.
    throw new ClassCastException("Can't cast to the desired KML type: " + classType);
  }

  public String getId() {
    return KmlFolderSwigJNI.SmartPtrFolder_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlFolderSwigJNI.SmartPtrFolder_getUrl(nativeHandle, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The parent address is wrapped with ownership true, so the caller's wrapper frees it on
    // delete or finalization.
    return new SmartPtrKmlObject(KmlFolderSwigJNI.SmartPtrFolder_getParentNode(nativeHandle, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlFolderSwigJNI.SmartPtrFolder_getOwnerDocument(nativeHandle, this), true);
  }

  public SmartPtrKmlObject clone(String id, int cloneRecursionMode) {
    // id and cloneRecursionMode are forwarded unchanged, and the clone's smart pointer is owned by
    // the returned wrapper.
    return new SmartPtrKmlObject(KmlFolderSwigJNI.SmartPtrFolder_clone(nativeHandle, this, id, cloneRecursionMode), true);
  }

  public void addRef() {
    // addRef, release and getRefCount act on the native reference count directly and never touch
    // memOwned, so they do not change what delete frees.
    KmlFolderSwigJNI.SmartPtrFolder_addRef(nativeHandle, this);
  }

  public void release() {
    KmlFolderSwigJNI.SmartPtrFolder_release(nativeHandle, this);
  }

  public int getRefCount() {
    return KmlFolderSwigJNI.SmartPtrFolder_getRefCount(nativeHandle, this);
  }

}
