/*
 * Holds a handle to a native TimeStamp smart pointer and forwards each operation to a static call
 * on KmlTimeStampSwigJNI, passing the stored handle along with this object. The only state is the
 * handle and the ownsNative flag. delete() can be called directly or run through finalize(); it
 * gives the handle up once and then sets it to zero. Accessors wrap returned handles in new Java
 * objects, and cast() turns a numeric KML class id into the matching smart-pointer type.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTimeStamp {
  /**
   * When true, delete() hands the handle to delete_SmartPtrTimeStamp; when false, the handle is
   * only dropped on the Java side. Every public constructor sets it to true.
   */
  private boolean ownsNative = true;
  /**
   * Zero means no handle. It becomes zero after delete(), or starts at zero if the object was
   * built from a zero handle.
   */
  private long nativePtr;

  protected SmartPtrTimeStamp(long cPtr, boolean cMemoryOwn) {
    this.nativePtr = cPtr;
    this.ownsNative = cMemoryOwn;
  }

  /**
   * A null argument maps to 0, so the copy constructor and swap() send a zero handle for null.
   */
  private static long getCPtr(SmartPtrTimeStamp obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    // delete() leaves the handle at zero, so a finalizer that runs after an explicit delete()
    // returns at its first check.
    delete();
  }

  /**
   * Synchronized, so an explicit call and the finalizer cannot both see a non-zero handle. The
   * flag is cleared before the native call, and the handle is zeroed even when not owned. A second
   * call therefore does nothing. Every other method still forwards the handle, which is then 0, so
   * call delete() last.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        KmlTimeStampSwigJNI.delete_SmartPtrTimeStamp(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrTimeStamp() {
    this(KmlTimeStampSwigJNI.new_SmartPtrTimeStamp__SWIG_0(), true);
  }

  public SmartPtrTimeStamp(TimeStamp p) {
    this(KmlTimeStampSwigJNI.new_SmartPtrTimeStamp__SWIG_1(TimeStamp.getCPtr(p), p), true);
  }

  public TimeStamp get() {
    // Returns null when the native side gives 0. Otherwise the TimeStamp is built with ownership
    // false, so this smart pointer stays the owner.
    long cPtr = KmlTimeStampSwigJNI.SmartPtrTimeStamp_get(nativePtr, this);
    return (cPtr == 0) ? null : new TimeStamp(cPtr, false);
  }

  public SmartPtrTimeStamp(SmartPtrTimeStamp rhs) {
    this(KmlTimeStampSwigJNI.new_SmartPtrTimeStamp__SWIG_2(SmartPtrTimeStamp.getCPtr(rhs), rhs),
         true);
  }

  public TimeStamp __deref__() {
    // Wraps its result the same way as get(): null for 0, otherwise a non-owning TimeStamp.
    long cPtr = KmlTimeStampSwigJNI.SmartPtrTimeStamp___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new TimeStamp(cPtr, false);
  }

  public void reset() {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_reset(nativePtr, this);
  }

  public void swap(SmartPtrTimeStamp rhs) {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_swap(nativePtr, this, SmartPtrTimeStamp.getCPtr(rhs), rhs);
  }

  public void setWhen(IDateTime dateTime)
  {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_setWhen(nativePtr, this, IDateTime.getCPtr(dateTime),
                                                  dateTime);
  }

  /**
   * Nothing is returned; the call works through the IDateTime the caller supplies, which is sent
   * as both a handle and an object.
   */
  public void getWhen(IDateTime dateTime)
  {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_getWhen(nativePtr, this, IDateTime.getCPtr(dateTime),
                                                  dateTime);
  }

  public int getKmlClass() {
    return KmlTimeStampSwigJNI.SmartPtrTimeStamp_getKmlClass(nativePtr, this);
  }

  // Casts the native object to the given KML class id and wraps it in the matching smart pointer.
  public Object cast(int kmlClass)
  {
    // get() yields null for an empty smart pointer. The cast result is tested for zero below,
    // before any wrapper is built.
    TimeStamp thisObj = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(thisObj), thisObj, kmlClass);
    // This test runs before the switch, so a zero result throws this message for every id, 0
    // included.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Each case wraps cPtr in a non-owning object of the requested type, then passes it to that
    // smart pointer's constructor. For example, kmlClass 53 returns a new SmartPtrTimeStamp around
    // TimeStamp(cPtr, false). The declared return type is Object, so callers downcast to the type
    // that matches the id.
    switch (kmlClass)
    {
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
    }
    // Reached for ids outside 1 to 58, such as -1 or 59, but only after the native cast returned a
    // non-zero handle.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId()
  {
    return KmlTimeStampSwigJNI.SmartPtrTimeStamp_getId(nativePtr, this);
  }

  public String getUrl()
  {
    return KmlTimeStampSwigJNI.SmartPtrTimeStamp_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Unlike get(), this result is not tested for zero; the handle is always wrapped, and the
    // wrapper is flagged as its owner.
    return new SmartPtrKmlObject(KmlTimeStampSwigJNI.SmartPtrTimeStamp_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument()
  {
    return new SmartPtrKmlObject(KmlTimeStampSwigJNI.SmartPtrTimeStamp_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String xmlns, int customFlags)
  {
    // xmlns and customFlags are passed through unchanged, and the copy comes back in an owning
    // SmartPtrKmlObject.
    return new SmartPtrKmlObject(KmlTimeStampSwigJNI.SmartPtrTimeStamp_clone(nativePtr, this, xmlns, customFlags), true);
  }

  public void addRef()
  {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_addRef(nativePtr, this);
  }

  public void release()
  {
    KmlTimeStampSwigJNI.SmartPtrTimeStamp_release(nativePtr, this);
  }

  public int getRefCount()
  {
    // Read from the native side on every call; this object caches nothing.
    return KmlTimeStampSwigJNI.SmartPtrTimeStamp_getRefCount(nativePtr, this);
  }


}
