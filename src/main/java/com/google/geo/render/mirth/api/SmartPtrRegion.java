/*
 * Wraps a native smart pointer to a KML region, forwarding each call through KmlRegionSwigJNI with
 * the stored address. Public constructors create an owning wrapper, delete frees the native smart
 * pointer at most once and zeroes the address, and finalize runs delete for wrappers never deleted
 * explicitly. The region's bounding box and level-of-detail parts are exposed as their own
 * smart-pointer wrappers. The cast method turns the held object into a smart pointer of another
 * KML class chosen by an integer code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrRegion {
  /**
   * Decides whether delete frees the native smart pointer; only the protected constructor can
   * start it as false.
   */
  private boolean owned = true;
  /**
   * Zero after delete, so calls made afterwards pass a null address to the native side.
   */
  private long nativePtr;

  protected SmartPtrRegion(long nativePtr, boolean owned) {
    this.nativePtr = nativePtr;
    this.owned = owned;
  }

  /**
   * Returns zero for a null wrapper, letting callers pass a missing region as a null native
   * handle.
   */
  protected static long pointerOf(SmartPtrRegion p) {
    return p == null ? 0 : p.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing owned before the native free and zeroing the address afterwards means a repeated
   * delete, or finalize after delete, skips the free.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlRegionSwigJNI.delete_SmartPtrRegion(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrRegion() {
    this(KmlRegionSwigJNI.new_SmartPtrRegion__SWIG_0(), true);
  }

  /**
   * Builds a new owning smart pointer around the given Region; the Java object travels with its
   * address so it stays reachable during the call.
   */
  public SmartPtrRegion(Region kObj) {
    this(KmlRegionSwigJNI.new_SmartPtrRegion__SWIG_1(Region.getCPtr(kObj), kObj), true);
  }

  /**
   * Returns null when the native side reports address zero; otherwise a Region wrapper is created
   * with false as its second argument.
   */
  public Region get() {
    long cPtr = KmlRegionSwigJNI.SmartPtrRegion_get(nativePtr, this);
    return (cPtr == 0) ? null : new Region(cPtr, false);
  }

  public SmartPtrRegion(SmartPtrRegion ref) {
    this(KmlRegionSwigJNI.new_SmartPtrRegion__SWIG_2(SmartPtrRegion.pointerOf(ref), ref), true);
  }

  public Region __deref__() {
    long cPtr = KmlRegionSwigJNI.SmartPtrRegion___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Region(cPtr, false);
  }

  public void reset() {
    KmlRegionSwigJNI.SmartPtrRegion_reset(nativePtr, this);
  }

  /**
   * A null sp reaches the native swap as address zero.
   */
  public void swap(SmartPtrRegion sp) {
    KmlRegionSwigJNI.SmartPtrRegion_swap(nativePtr, this, SmartPtrRegion.pointerOf(sp), sp);
  }

  
  /**
   * The returned box wrapper is owning, so its delete frees that smart pointer.
   */
  public SmartPtrLatLonAltBox getLatLonAltBox() {
    return new SmartPtrLatLonAltBox(KmlRegionSwigJNI.SmartPtrRegion_getLatLonAltBox(nativePtr, this), true);
  }

  public void setLatLonAltBox(SmartPtrLatLonAltBox latLonAltBox) {
    KmlRegionSwigJNI.SmartPtrRegion_setLatLonAltBox(nativePtr, this, SmartPtrLatLonAltBox.getPointer(latLonAltBox), latLonAltBox);
  }

  /**
   * Like the box getter, this returns an owning wrapper.
   */
  public SmartPtrLod getLod() {
    return new SmartPtrLod(KmlRegionSwigJNI.SmartPtrRegion_getLod(nativePtr, this), true);
  }

  public void setLod(SmartPtrLod lod) {
    KmlRegionSwigJNI.SmartPtrRegion_setLod(nativePtr, this, SmartPtrLod.getCPtr(lod), lod);
  }

  public int getKmlClass() {
    return KmlRegionSwigJNI.SmartPtrRegion_getKmlClass(nativePtr, this);
  }

  /**
   * A null result from the native cast throws before the class code is examined. Example: cast(28)
   * returns a SmartPtrLod wrapping a Lod built over the cast address, and cast(43) returns a
   * SmartPtrRegion built through the constructor taking a Region, which creates an owning smart
   * pointer. The result is typed as Object.
   */
  public Object cast(int kmlClass) {
    Region p = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(p), p, kmlClass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Wrap the cast pointer in the smart pointer matching the KML class code.
    switch (kmlClass) {
      // Code 0 throws even when the native cast succeeded; codes outside 1 to 58 reach default and
      // throw.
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
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlRegionSwigJNI.SmartPtrRegion_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlRegionSwigJNI.SmartPtrRegion_getUrl(nativePtr, this);
  }

  /**
   * Returns an owning wrapper; the same holds for the owner document and the clone below.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlRegionSwigJNI.SmartPtrRegion_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlRegionSwigJNI.SmartPtrRegion_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String id, int kmlClass) {
    return new SmartPtrKmlObject(KmlRegionSwigJNI.SmartPtrRegion_clone(nativePtr, this, id, kmlClass), true);
  }

  /**
   * Manipulates the native reference count directly, apart from the owned flag checked by delete.
   */
  public void addRef() {
    KmlRegionSwigJNI.SmartPtrRegion_addRef(nativePtr, this);
  }

  public void release() {
    KmlRegionSwigJNI.SmartPtrRegion_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlRegionSwigJNI.SmartPtrRegion_getRefCount(nativePtr, this);
  }

}
