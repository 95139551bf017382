/*
 * Wraps a native smart pointer to a Geometry and forwards each operation to JNI entry points,
 * passing the stored native address together with the Java wrapper itself. The protected
 * constructor sets the address and an ownership flag once, and every public constructor allocates
 * a fresh native smart pointer and claims ownership of it. delete(), called directly or through
 * finalize(), frees the native object only when owned and then zeroes the address, so later calls
 * pass 0. cast() reads the pointee through get(), asks the native layer to convert it, and wraps
 * the result in the smart pointer class chosen by the numeric type id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrGeometry {

  /**
   * Stores a raw native address; cMemoryOwn decides whether delete() will free it or merely forget
   * it.
   */
  protected SmartPtrGeometry(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    nativeOwned = cMemoryOwn;
  }

  /**
   * A null wrapper maps to address 0, so the copy constructor and swap() can be handed null
   * without throwing here.
   */
  protected static long getNativePtr(SmartPtrGeometry jobj) {
    return jobj == null ? 0 : jobj.nativePtr;
  }

  @Override
  protected void finalize() {
    // Lets garbage collection free an owned native pointer that was never deleted explicitly;
    // because delete() zeroes the address, an explicit delete() followed by finalization still
    // frees only once.
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both see a nonzero owned
   * pointer and free it twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (nativeOwned) {
        // The flag is cleared before the native free, so a second call reaching this point cannot
        // free again.
        nativeOwned = false;
        KmlGeometrySwigJNI.delete_SmartPtrGeometry(nativePtr);
      }
      // Zeroed even when not owned, so this wrapper stops referring to memory it never managed.
      nativePtr = 0;
    }
  }

  /**
   * True while this wrapper is responsible for freeing the native pointer; the constructor always
   * overwrites this default.
   */
  private boolean nativeOwned = true;
  private long nativePtr;

  /**
   * Creates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrGeometry() {
    this(KmlGeometrySwigJNI.new_SmartPtrGeometry__SWIG_0(), true);
  }

  public SmartPtrGeometry(Geometry object) {
    // Passes the Geometry wrapper alongside its address so the Java object stays reachable during
    // the native call.
    this(KmlGeometrySwigJNI.new_SmartPtrGeometry__SWIG_1(Geometry.getCPtr(object), object), true);
  }

  public Geometry get() {
    long cPtr = KmlGeometrySwigJNI.SmartPtrGeometry_get(nativePtr, this);
    // A zero address becomes null; otherwise the Geometry is wrapped with false, the same
    // not-owned flag this class uses, so dropping it does not free the pointee.
    return (cPtr == 0) ? null : new Geometry(cPtr, false);
  }

  public SmartPtrGeometry(SmartPtrGeometry other) {
    // Builds a new native smart pointer from other's; this wrapper owns the new one, and other
    // keeps its own.
    this(KmlGeometrySwigJNI.new_SmartPtrGeometry__SWIG_2(SmartPtrGeometry.getNativePtr(other),
        other), true);
  }

  public Geometry __deref__() {
    long cPtr = KmlGeometrySwigJNI.SmartPtrGeometry___deref__(nativePtr, this);
    // Same zero-to-null mapping as get().
    return (cPtr == 0) ? null : new Geometry(cPtr, false);
  }

  public void reset() {
    KmlGeometrySwigJNI.SmartPtrGeometry_reset(nativePtr, this);
  }

  public void swap(SmartPtrGeometry other) {
    // other goes through getNativePtr, so a null other reaches the native call as address 0.
    KmlGeometrySwigJNI.SmartPtrGeometry_swap(nativePtr, this, SmartPtrGeometry.getNativePtr(other),
        other);
  }

  /**
   * Draw order and KML class are read from the pointee through the smart pointer on every call,
   * never cached.
   */
  public int getDrawOrder() {
    return KmlGeometrySwigJNI.SmartPtrGeometry_getDrawOrder(nativePtr, this);
  }

  public void setDrawOrder(int drawOrder) {
    KmlGeometrySwigJNI.SmartPtrGeometry_setDrawOrder(nativePtr, this, drawOrder);
  }

  public int getKmlClass() {
    return KmlGeometrySwigJNI.SmartPtrGeometry_getKmlClass(nativePtr, this);
  }

  public Object cast(int type) {
    // Casting starts from the pointee returned by get(), handed to the KmlObject-level cast entry
    // point.
    Geometry _this = get();
    long cPtrAllocated =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(_this), _this, type);
    // A zero result is rejected before any wrapper is built.
    if (cPtrAllocated == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
    }

    // Wrap the cast pointer in the smart pointer class matching the KML class id.
    switch (type) {
    case 0:
      // Id 0 is rejected even when the native cast returned a nonzero address.
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1:
      // Each case wraps the address with false and then builds the matching smart pointer from
      // that object; for example, type 13 yields a new SmartPtrGeometry around a Geometry, and
      // type 34 a SmartPtrKmlObject.
      return new SmartPtrAbstractView(new AbstractView(cPtrAllocated, false));
    case 2:
      return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtrAllocated, false));
    case 3:
      return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtrAllocated, false));
    case 4:
      return new SmartPtrBalloonStyle(new BalloonStyle(cPtrAllocated, false));
    case 5:
      return new SmartPtrCamera(new Camera(cPtrAllocated, false));
    case 6:
      return new SmartPtrColorStyle(new ColorStyle(cPtrAllocated, false));
    case 7:
      return new SmartPtrContainer(new Container(cPtrAllocated, false));
    case 8:
      return new SmartPtrDocument(new Document(cPtrAllocated, false));
    case 9:
      return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtrAllocated, false));
    case 10:
      return new SmartPtrFeature(new Feature(cPtrAllocated, false));
    case 11:
      return new SmartPtrFlyTo(new FlyTo(cPtrAllocated, false));
    case 12:
      return new SmartPtrFolder(new Folder(cPtrAllocated, false));
    case 13:
      return new SmartPtrGeometry(new Geometry(cPtrAllocated, false));
    case 14:
      return new SmartPtrGroundOverlay(new GroundOverlay(cPtrAllocated, false));
    case 15:
      return new SmartPtrIcon(new Icon(cPtrAllocated, false));
    case 16:
      return new SmartPtrIconStyle(new IconStyle(cPtrAllocated, false));
    case 17:
      return new SmartPtrImagePyramid(new ImagePyramid(cPtrAllocated, false));
    case 18:
      return new SmartPtrLabelStyle(new LabelStyle(cPtrAllocated, false));
    case 19:
      return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtrAllocated, false));
    case 20:
      return new SmartPtrLatLonBox(new LatLonBox(cPtrAllocated, false));
    case 21:
      return new SmartPtrLatLonQuad(new LatLonQuad(cPtrAllocated, false));
    case 22:
      return new SmartPtrLinearRing(new LinearRing(cPtrAllocated, false));
    case 23:
      return new SmartPtrLineString(new LineString(cPtrAllocated, false));
    case 24:
      return new SmartPtrLineStyle(new LineStyle(cPtrAllocated, false));
    case 25:
      return new SmartPtrLink(new Link(cPtrAllocated, false));
    case 26:
      return new SmartPtrListStyle(new ListStyle(cPtrAllocated, false));
    case 27:
      return new SmartPtrLocation(new Location(cPtrAllocated, false));
    case 28:
      return new SmartPtrLod(new Lod(cPtrAllocated, false));
    case 29:
      return new SmartPtrLookAt(new LookAt(cPtrAllocated, false));
    case 30:
      return new SmartPtrModel(new Model(cPtrAllocated, false));
    case 31:
      return new SmartPtrMultiGeometry(new MultiGeometry(cPtrAllocated, false));
    case 32:
      return new SmartPtrMultiTrack(new MultiTrack(cPtrAllocated, false));
    case 33:
      return new SmartPtrNetworkLink(new NetworkLink(cPtrAllocated, false));
    case 34:
      return new SmartPtrKmlObject(new KmlObject(cPtrAllocated, false));
    case 35:
      return new SmartPtrOrientation(new Orientation(cPtrAllocated, false));
    case 36:
      return new SmartPtrOverlay(new Overlay(cPtrAllocated, false));
    case 37:
      return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtrAllocated, false));
    case 38:
      return new SmartPtrPlacemark(new Placemark(cPtrAllocated, false));
    case 39:
      return new SmartPtrPlaylist(new Playlist(cPtrAllocated, false));
    case 40:
      return new SmartPtrPoint(new Point(cPtrAllocated, false));
    case 41:
      return new SmartPtrPolygon(new Polygon(cPtrAllocated, false));
    case 42:
      return new SmartPtrPolyStyle(new PolyStyle(cPtrAllocated, false));
    case 43:
      return new SmartPtrRegion(new Region(cPtrAllocated, false));
    case 44:
      return new SmartPtrScale(new Scale(cPtrAllocated, false));
    case 45:
      return new SmartPtrScreenOverlay(new ScreenOverlay(cPtrAllocated, false));
    case 46:
      return new SmartPtrSoundCue(new SoundCue(cPtrAllocated, false));
    case 47:
      return new SmartPtrStyle(new Style(cPtrAllocated, false));
    case 48:
      return new SmartPtrStyleMap(new StyleMap(cPtrAllocated, false));
    case 49:
      return new SmartPtrStyleSelector(new StyleSelector(cPtrAllocated, false));
    case 50:
      return new SmartPtrSubStyle(new SubStyle(cPtrAllocated, false));
    case 51:
      return new SmartPtrTimePrimitive(new TimePrimitive(cPtrAllocated, false));
    case 52:
      return new SmartPtrTimeSpan(new TimeSpan(cPtrAllocated, false));
    case 53:
      return new SmartPtrTimeStamp(new TimeStamp(cPtrAllocated, false));
    case 54:
      return new SmartPtrTour(new Tour(cPtrAllocated, false));
    case 55:
      return new SmartPtrTourControl(new TourControl(cPtrAllocated, false));
    case 56:
      return new SmartPtrTourPrimitive(new TourPrimitive(cPtrAllocated, false));
    case 57:
      return new SmartPtrTrack(new Track(cPtrAllocated, false));
    case 58:
      return new SmartPtrWait(new Wait(cPtrAllocated, false));
    default:
      // Negative ids and ids above 58 land here.
      throw new ClassCastException("Can't cast to the desired KML type: " + type);
    }
  }

  public String getId() {
    return KmlGeometrySwigJNI.SmartPtrGeometry_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlGeometrySwigJNI.SmartPtrGeometry_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The native call returns a smart pointer by address, and true makes the returned wrapper
    // responsible for freeing it.
    return new SmartPtrKmlObject(KmlGeometrySwigJNI.SmartPtrGeometry_getParentNode(nativePtr,
        this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    // Ownership of the result works the same way as in getParentNode().
    return new SmartPtrKmlObject(KmlGeometrySwigJNI.SmartPtrGeometry_getOwnerDocument(nativePtr,
        this), true);
  }

  public SmartPtrKmlObject clone(String clone_id, int flags) {
    // clone_id and flags go to the native call unchanged; the returned smart pointer is owned by
    // the new wrapper.
    return new SmartPtrKmlObject(KmlGeometrySwigJNI.SmartPtrGeometry_clone(nativePtr, this,
        clone_id, flags), true);
  }

  public void addRef() {
    // addRef() and release() adjust the native count that getRefCount() reports; neither touches
    // this wrapper's ownership flag or address.
    KmlGeometrySwigJNI.SmartPtrGeometry_addRef(nativePtr, this);
  }

  public void release() {
    KmlGeometrySwigJNI.SmartPtrGeometry_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlGeometrySwigJNI.SmartPtrGeometry_getRefCount(nativePtr, this);
  }
}
