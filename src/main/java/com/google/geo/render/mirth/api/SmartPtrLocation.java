/*
 * Wraps a native smart pointer to a Location and forwards its coordinate, identity and
 * reference-count calls through KmlLocationSwigJNI, passing the stored address together with the
 * wrapper itself. Each public constructor makes the wrapper own a new native smart pointer.
 * delete(), called directly or from finalize(), frees that pointer at most once and then zeroes
 * the address. get() and __deref__() return views of the pointee, and cast() converts the pointee
 * through KmlObjectSwigJNI and rewraps the result in the SmartPtr class selected by an integer
 * class code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLocation {
  /**
   * True while this wrapper is responsible for freeing the native smart pointer; only delete()
   * clears it.
   */
  private boolean ownsPointer = true;
  /**
   * Native address of the smart pointer, or 0 after delete(); the forwarding methods pass it as
   * the first JNI argument.
   */
  private long cPtr;

  /**
   * Adopts an existing native address, and cMemoryOwn decides whether delete() will free it; a
   * wrapper given false only forgets the address on delete().
   */
  protected SmartPtrLocation(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.ownsPointer = cMemoryOwn;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass an absent wrapper straight into a JNI
   * call.
   */
  protected static long getCPtr(SmartPtrLocation obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Lets garbage collection release an owned pointer that was never deleted explicitly; after an
   * explicit delete() the address is 0 and this call does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two concurrent calls, or a call racing finalize(), cannot both see a nonzero
   * owned address and free it twice.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsPointer) {
        // Cleared before the native free, so a repeated call can never reach
        // delete_SmartPtrLocation a second time with the same address.
        ownsPointer = false;
        KmlLocationSwigJNI.delete_SmartPtrLocation(cPtr);
      }
      // Zeroed for owning and non-owning wrappers alike, which makes every later delete() a no-op.
      cPtr = 0;
    }
  }

  /**
   * Allocates an empty native smart pointer and owns it.
   */
  public SmartPtrLocation() {
    this(KmlLocationSwigJNI.new_SmartPtrLocation__SWIG_0(), true);
  }

  /**
   * Creates an owning native smart pointer around ptr's address, passing the Location object along
   * with that address.
   */
  public SmartPtrLocation(Location ptr) {
    this(KmlLocationSwigJNI.new_SmartPtrLocation__SWIG_1(Location.getCPtr(ptr), ptr), true);
  }

  public Location get() {
    // The local cPtr shadows the field and holds the pointee's address; 0 becomes null rather than
    // a wrapper around a zero address.
    long cPtr = KmlLocationSwigJNI.SmartPtrLocation_get(this.cPtr, this);
    // The Location is constructed with false as its second argument, the flag value this class
    // uses for addresses it must not free.
    return (cPtr == 0) ? null : new Location(cPtr, false);
  }

  /**
   * Builds a new owning native smart pointer from copy's address; a null copy reaches the native
   * call as address 0 through getCPtr.
   */
  public SmartPtrLocation(SmartPtrLocation copy) {
    this(KmlLocationSwigJNI.new_SmartPtrLocation__SWIG_2(SmartPtrLocation.getCPtr(copy), copy), true);
  }

  public Location __deref__() {
    long cPtr = KmlLocationSwigJNI.SmartPtrLocation___deref__(this.cPtr, this);
    return (cPtr == 0) ? null : new Location(cPtr, false);
  }

  /**
   * Acts on the native smart pointer only; this wrapper's address and ownership flag stay as they
   * were.
   */
  public void reset() {
    KmlLocationSwigJNI.SmartPtrLocation_reset(cPtr, this);
  }

  /**
   * Exchanges the two native pointees; a null other is passed as address 0, and neither wrapper's
   * fields change.
   */
  public void swap(SmartPtrLocation other) {
    KmlLocationSwigJNI.SmartPtrLocation_swap(cPtr, this, SmartPtrLocation.getCPtr(other), other);
  }

  public double getLongitude() {
    return KmlLocationSwigJNI.SmartPtrLocation_getLongitude(cPtr, this);
  }

  public void setLongitude(double longitude) {
    KmlLocationSwigJNI.SmartPtrLocation_setLongitude(cPtr, this, longitude);
  }

  public double getLatitude() {
    return KmlLocationSwigJNI.SmartPtrLocation_getLatitude(cPtr, this);
  }

  public void setLatitude(double latitude) {
    KmlLocationSwigJNI.SmartPtrLocation_setLatitude(cPtr, this, latitude);
  }

  public double getAltitude() {
    return KmlLocationSwigJNI.SmartPtrLocation_getAltitude(cPtr, this);
  }

  public void setAltitude(double altitude) {
    KmlLocationSwigJNI.SmartPtrLocation_setAltitude(cPtr, this, altitude);
  }

  /**
   * One native call sets all three values, in the order latitude, longitude, altitude.
   */
  public void setLatLngAlt(double latitude, double longitude, double altitude) {
    KmlLocationSwigJNI.SmartPtrLocation_setLatLngAlt(cPtr, this, latitude, longitude, altitude);
  }

  public int getKmlClass() {
    return KmlLocationSwigJNI.SmartPtrLocation_getKmlClass(cPtr, this);
  }

  /**
   * Converts the pointee natively and wraps the returned address. For example, cast(27) on a
   * convertible pointee returns a new SmartPtrLocation. A zero native result, code 0, or any code
   * outside 1 to 58 throws ClassCastException.
   */
  public Object cast(int kml_class) {
    // get() yields null for a zero pointee address, and that null is passed on to the native cast
    // unchanged.
    Location ptr = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(ptr), ptr, kml_class);
    // This check runs before the switch, so a zero address reports this message even when
    // kml_class is itself invalid.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kml_class);
    }
    // Each case wraps the converted address in a view built with false, then in the matching
    // SmartPtr class. For case 27, this class's own public constructor allocates a new owning
    // native smart pointer.
    switch (kml_class) {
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
      // Code 0 gets its own message; every other code outside 1 to 58 falls to default.
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kml_class);
    }
  }

  public String getId() {
    return KmlLocationSwigJNI.SmartPtrLocation_getId(cPtr, this);
  }

  public String getUrl() {
    return KmlLocationSwigJNI.SmartPtrLocation_getUrl(cPtr, this);
  }

  /**
   * The returned address is wrapped with true, the same flag value this class uses for addresses
   * it must free.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlLocationSwigJNI.SmartPtrLocation_getParentNode(cPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLocationSwigJNI.SmartPtrLocation_getOwnerDocument(cPtr, this), true);
  }

  /**
   * clone_id and clone_state are forwarded as given, and the result is wrapped with ownership
   * true.
   */
  public SmartPtrKmlObject clone(String clone_id, int clone_state) {
    return new SmartPtrKmlObject(KmlLocationSwigJNI.SmartPtrLocation_clone(cPtr, this, clone_id, clone_state), true);
  }

  /**
   * Changes the native reference count directly, independent of ownsPointer and delete();
   * release() below is the matching decrement.
   */
  public void addRef() {
    KmlLocationSwigJNI.SmartPtrLocation_addRef(cPtr, this);
  }

  public void release() {
    KmlLocationSwigJNI.SmartPtrLocation_release(cPtr, this);
  }

  /**
   * Reads the count maintained by addRef() and release() on the native side.
   */
  public int getRefCount() {
    return KmlLocationSwigJNI.SmartPtrLocation_getRefCount(cPtr, this);
  }

}
