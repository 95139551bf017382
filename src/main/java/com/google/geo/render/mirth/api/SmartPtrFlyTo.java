/*
 * Wraps a native smart pointer to a FlyTo object. The pointer's address is kept in nativeHandle
 * and passed to static native methods in KmlFlyToSwigJNI on every call except cast, which goes
 * through KmlObjectSwigJNI. Public constructors create a new native smart pointer that this
 * wrapper owns, and delete, called directly or from finalize, frees it once and then zeroes the
 * address. get and __deref__ return non-owning FlyTo views of the pointee; cast builds on get to
 * return a smart pointer of another KML class chosen by a numeric id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrFlyTo {
  /**
   * Raw address of the native smart pointer; 0 means no native object is attached, either because
   * none was given or because delete has already run.
   */
  private long nativeHandle;
  /**
   * When true, delete must free the native smart pointer; wrappers built with false only borrow
   * the address and never free it.
   */
  private boolean memOwned = true;

  private SmartPtrFlyTo(long cPtr, boolean cMemoryOwn) {
    nativeHandle = cPtr;
    memOwned = cMemoryOwn;
  }

  /**
   * Gives the address to hand to native calls and turns a null wrapper into 0, so swap and the
   * copy constructor accept null without a NullPointerException.
   */
  private static long getCPtr(SmartPtrFlyTo obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and the finalizer can't both free the same address. memOwned is
   * cleared before the native delete, so the native free runs at most once, and the handle is
   * zeroed even for a borrowed address so later deletes do nothing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0L) {
      if (memOwned) {
        memOwned = false;
        KmlFlyToSwigJNI.delete_SmartPtrFlyTo(nativeHandle);
      }
      nativeHandle = 0L;
    }
  }

  public SmartPtrFlyTo() {
    this(KmlFlyToSwigJNI.new_SmartPtrFlyTo__SWIG_0(), true);
  }

  public SmartPtrFlyTo(FlyTo x) {
    // The new native smart pointer is built from x's address, or 0 for a null x; this wrapper owns
    // the smart pointer, and x's own ownership flag is left untouched.
    this(KmlFlyToSwigJNI.new_SmartPtrFlyTo__SWIG_1(FlyTo.getCPtr(x), x), true);
  }

  public FlyTo get() {
    // The FlyTo view is created with ownership false, so deleting or collecting it never frees the
    // pointee; a 0 address from the native side yields null instead of a wrapper.
    long cPtr = KmlFlyToSwigJNI.SmartPtrFlyTo_get(nativeHandle, this);
    return (cPtr == 0L) ? null : new FlyTo(cPtr, false);
  }

  public SmartPtrFlyTo(SmartPtrFlyTo x) {
    // Copy constructor: the native side gets x's address (0 for null) and returns a separate smart
    // pointer that this wrapper owns.
    this(KmlFlyToSwigJNI.new_SmartPtrFlyTo__SWIG_2(SmartPtrFlyTo.getCPtr(x), x), true);
  }

  public FlyTo __deref__() {
    // Gives the same kind of non-owning view as get, obtained through the native dereference
    // operation.
    long cPtr = KmlFlyToSwigJNI.SmartPtrFlyTo___deref__(nativeHandle, this);
    return (cPtr == 0L) ? null : new FlyTo(cPtr, false);
  }

  public void reset() {
    KmlFlyToSwigJNI.SmartPtrFlyTo_reset(nativeHandle, this);
  }

  public void swap(SmartPtrFlyTo r) {
    // r's address is looked up through getCPtr, so a null r is passed to the native swap as 0.
    KmlFlyToSwigJNI.SmartPtrFlyTo_swap(nativeHandle, this, SmartPtrFlyTo.getCPtr(r), r);
  }

  public int getKmlClass() {
    return KmlFlyToSwigJNI.SmartPtrFlyTo_getKmlClass(nativeHandle, this);
  }

  public Object cast(int classType) {
    // The non-owning view from get is passed to KmlObject.getCPtr, which accepts it because FlyTo
    // is a KmlObject subtype.
    FlyTo kmlObjectRaw = this.get();
    long kmlObjectRawReturnPtr =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObjectRaw), kmlObjectRaw, classType);
    // A 0 address from the native cast is turned into a ClassCastException before any wrapper is
    // built, so callers never get an empty smart pointer back.
    if (kmlObjectRawReturnPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + classType);
    }
    // Wrap the cast pointer in the smart pointer type matching the numeric KML class id.
    switch(classType) {
      /* KML_OBJECT_CLASS_UNDEFINED */
      case 0:
        // Id 0 is rejected here even when the native cast returned a non-zero address.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 34:
        // Each case wraps the cast address in a non-owning raw view and passes it to that class's
        // public smart pointer constructor; for example, id 12 gives a SmartPtrFolder around a
        // Folder view.
        return new SmartPtrKmlObject(
            new KmlObject(kmlObjectRawReturnPtr, false));

      case 10:
        return new SmartPtrFeature(new Feature(kmlObjectRawReturnPtr, false));
      case 7:
        return new SmartPtrContainer(new Container(kmlObjectRawReturnPtr, false));
      case 8:
        return new SmartPtrDocument(new Document(kmlObjectRawReturnPtr, false));
      case 12:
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
    // Any id with no case, such as 59 or a negative number, falls out of the switch and ends here.
    throw new ClassCastException("Can't cast to the desired KML type: " + classType);
  }

  public String getId() {
    return KmlFlyToSwigJNI.SmartPtrFlyTo_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlFlyToSwigJNI.SmartPtrFlyTo_getUrl(nativeHandle, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The native call returns the address of a new smart pointer; the wrapper is built with
    // ownership true, so it frees that pointer on delete or finalization.
    return new SmartPtrKmlObject(KmlFlyToSwigJNI.SmartPtrFlyTo_getParentNode(nativeHandle, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlFlyToSwigJNI.SmartPtrFlyTo_getOwnerDocument(nativeHandle, this), true);
  }

  public SmartPtrKmlObject clone(String id, int cloneRecursionMode) {
    // id and cloneRecursionMode are passed through unchanged; the result is owned by the returned
    // wrapper, as with getParentNode.
    return new SmartPtrKmlObject(KmlFlyToSwigJNI.SmartPtrFlyTo_clone(nativeHandle, this, id, cloneRecursionMode), true);
  }

  public void addRef() {
    // addRef, release and getRefCount work on the native reference count directly; the memOwned
    // flag that delete checks is neither read nor changed by them.
    KmlFlyToSwigJNI.SmartPtrFlyTo_addRef(nativeHandle, this);
  }

  public void release() {
    KmlFlyToSwigJNI.SmartPtrFlyTo_release(nativeHandle, this);
  }

  public int getRefCount() {
    return KmlFlyToSwigJNI.SmartPtrFlyTo_getRefCount(nativeHandle, this);
  }

}
