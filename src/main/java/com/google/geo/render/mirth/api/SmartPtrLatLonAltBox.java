/*
 * Wraps a native smart pointer to a LatLonAltBox in a Java object that holds only its address in
 * nativePointer and a flag saying whether it must free that pointer. Most methods forward to a
 * static call on KmlLatLonAltBoxSwigJNI, passing the address together with this, so reads and
 * writes of edges, rotation and altitude settings act on the native object. Wrappers returned by
 * get, __deref__ and cast hold borrowed addresses, while those from getParentNode,
 * getOwnerDocument and clone own theirs. delete() ends this wrapper's use of its address, and
 * finalize() calls it as a fallback.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLatLonAltBox {
  /**
   * Every public constructor passes true through the protected constructor, which overwrites this
   * default. delete() clears it before the native delete, so that delete runs at most once per
   * wrapper.
   */
  private boolean ownsNative = true;

  /**
   * Ownership comes from cMemoryOwn, so only an owning instance frees its native smart pointer on
   * delete() or finalization.
   */
  protected SmartPtrLatLonAltBox(long cPtr, boolean cMemoryOwn) {
    nativePointer = cPtr;
    ownsNative = cMemoryOwn;
  }

  /**
   * Gives other wrappers the raw address. A null wrapper maps to 0, which is what swap and the
   * copy constructor send for a null argument.
   */
  protected static long getPointer(SmartPtrLatLonAltBox obj) {
    if (obj == null) {
      return 0;
    }  else {
      return obj.nativePointer;
    }
  }

  /**
   * Lets garbage collection free an owned native pointer that was never deleted explicitly. After
   * an earlier delete() this call does nothing, because nativePointer is already 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and finalization cannot both pass the ownsNative check.
   * Example: a wrapper built with cMemoryOwn false and address 5000 ends with nativePointer 0 and
   * makes no native call. An owning wrapper makes one native delete, and a second delete() then
   * skips everything.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (ownsNative) {
        ownsNative = false;
        KmlLatLonAltBoxSwigJNI.delete_SmartPtrLatLonAltBox(nativePointer);
      }
      // Zeroed in both branches, so after delete() every forwarding method below passes 0 as the
      // handle.
      nativePointer = 0;
    }
  }

  /**
   * Address of the native smart pointer. It is 0 once delete() has run, or when a constructor was
   * handed 0.
   */
  private long nativePointer;
  /**
   * Creates an empty native smart pointer that this wrapper owns.
   */
  public SmartPtrLatLonAltBox() {
    this(KmlLatLonAltBoxSwigJNI.new_SmartPtrLatLonAltBox__SWIG_0(), true);
  }

  /**
   * Builds a native smart pointer around arg0's native object and owns that new pointer. arg0 is
   * passed along with its address, which keeps it reachable for the length of the native call.
   */
  public SmartPtrLatLonAltBox(LatLonAltBox arg0) {
    this(KmlLatLonAltBoxSwigJNI.new_SmartPtrLatLonAltBox__SWIG_1(LatLonAltBox.getCPtr(arg0), arg0), true);
  }

  /**
   * Returns a non-owning LatLonAltBox view of the pointee, so deleting the view never frees the
   * object. Returns null when the native side reports address 0.
   */
  public LatLonAltBox get() {
    long cPtr = KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_get(nativePointer, this);
    return (cPtr == 0) ? null : new LatLonAltBox(cPtr, false);
  }

  /**
   * Copies arg0's native smart pointer; a null arg0 sends address 0 through getPointer. The copy
   * belongs to this wrapper, so deleting it does not touch arg0's address.
   */
  public SmartPtrLatLonAltBox(SmartPtrLatLonAltBox arg0) {
    this(KmlLatLonAltBoxSwigJNI.new_SmartPtrLatLonAltBox__SWIG_2(SmartPtrLatLonAltBox.getPointer(arg0), arg0), true);
  }

  /**
   * Gives the same kind of result as get(), a borrowed wrapper or null, but reaches it through the
   * native dereference call.
   */
  public LatLonAltBox __deref__() {
    long cPtr = KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox___deref__(nativePointer, this);
    return (cPtr == 0) ? null : new LatLonAltBox(cPtr, false);
  }

  public void reset() {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_reset(nativePointer, this);
  }

  /**
   * Neither wrapper's nativePointer field changes; the exchange happens only on the native side.
   */
  public void swap(SmartPtrLatLonAltBox arg0) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_swap(nativePointer, this, SmartPtrLatLonAltBox.getPointer(arg0), arg0);
  }

  public double getMinAltitude() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getMinAltitude(nativePointer, this);
  }

  public void setMinAltitude(double m) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setMinAltitude(nativePointer, this, m);
  }

  public double getMaxAltitude() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getMaxAltitude(nativePointer, this);
  }

  public void setMaxAltitude(double m) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setMaxAltitude(nativePointer, this, m);
  }

  public int getAltitudeMode() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getAltitudeMode(nativePointer, this);
  }

  public void setAltitudeMode(int a) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setAltitudeMode(nativePointer, this, a);
  }

  /**
   * Sets the four edges and the rotation in one native call. The eight-argument overload also sets
   * both altitudes and the altitude mode.
   */
  public void set(double north, double south, double east, double west, double rotation) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_set__SWIG_0(nativePointer, this, north, south, east, west, rotation);
  }

  public void set(double north, double south, double east, double west, double rotation, double minAltitude, double maxAltitude, int altitudeMode) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_set__SWIG_1(nativePointer, this, north, south, east, west, rotation, minAltitude, maxAltitude, altitudeMode);
  }

  public double getNorth() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getNorth(nativePointer, this);
  }

  public void setNorth(double n) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setNorth(nativePointer, this, n);
  }

  public double getSouth() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getSouth(nativePointer, this);
  }

  public void setSouth(double s) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setSouth(nativePointer, this, s);
  }

  public double getEast() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getEast(nativePointer, this);
  }

  public void setEast(double e) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setEast(nativePointer, this, e);
  }

  public double getWest() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getWest(nativePointer, this);
  }

  public void setWest(double w) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setWest(nativePointer, this, w);
  }

  public double getRotation() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getRotation(nativePointer, this);
  }

  public void setRotation(double rotation) {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_setRotation(nativePointer, this, rotation);
  }

  public int getKmlClass() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getKmlClass(nativePointer, this);
  }

  /**
   * Asks the native KmlObject cast to convert this box's pointee to klass, then wraps the result
   * in the smart pointer type matching that code. A zero result throws before the switch, and code
   * 0 or any code outside 1 to 58 throws even when the native cast succeeded. Example: klass 19
   * with native result 7000 builds new LatLonAltBox(7000, false) and hands it to the one-argument
   * constructor, which creates a fresh native smart pointer that the returned wrapper owns.
   */
  public java.lang.Object cast(int klass) {
    LatLonAltBox kPtr = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kPtr), kPtr, klass);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + klass);
    }
    switch (klass) {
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
      // Negative codes also land here.
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + klass);

    }
  }

  public String getId() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getId(nativePointer, this);
  }

  public String getUrl() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getUrl(nativePointer, this);
  }

  /**
   * Wraps the native result as an owning SmartPtrKmlObject, so the caller must delete it or leave
   * it to finalization. Unlike get(), this path does not check the address for 0. getOwnerDocument
   * and clone return their results the same way.
   */
  public SmartPtrKmlObject getParentNode() {
    return  new SmartPtrKmlObject(KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getParentNode(nativePointer, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return  new SmartPtrKmlObject(KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getOwnerDocument(nativePointer, this), true);
  }

  public SmartPtrKmlObject clone(String clonedId, int fieldTypes) {
    return  new SmartPtrKmlObject(KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_clone(nativePointer, this, clonedId, fieldTypes), true);
  }

  /**
   * addRef, release and getRefCount only forward to the native reference-count calls. They change
   * neither ownsNative nor nativePointer, so freeing this wrapper's smart pointer still happens
   * only through delete().
   */
  public void addRef() {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_addRef(nativePointer, this);
  }

  public void release() {
    KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_release(nativePointer, this);
  }

  public int getRefCount() {
    return KmlLatLonAltBoxSwigJNI.SmartPtrLatLonAltBox_getRefCount(nativePointer, this);
  }

}
