/*
 * Wraps a native color-style smart pointer, held as a raw address, so that Java code can read and
 * change the style it points to. Every method except cast forwards this.cPtr and this to a
 * KmlColorStyleSwigJNI call. Object-returning calls wrap the native result in a new Java object.
 * The native object is freed at most once, by delete() or by finalize() at garbage collection, and
 * only when this wrapper owns it. After delete(), cPtr is 0 and later calls pass 0 to native code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrColorStyle {
  /**
   * Native address of the smart pointer; 0 means no object, either never set or already deleted.
   */
  private long cPtr;
  /**
   * Decides whether delete() frees the native object; the private constructor sets it, and every
   * public constructor passes true.
   */
  private boolean ownsMemory = true;

  private SmartPtrColorStyle(long cPtr, boolean ownsMemory) {
    this.cPtr = cPtr;
    this.ownsMemory = ownsMemory;
  }

  /**
   * Lets native calls accept a null wrapper: null becomes address 0 instead of throwing.
   */
  private static long getCPtr(SmartPtrColorStyle obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Frees the native object at garbage collection if delete() was never called; delete() makes a
   * second run a no-op.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees an owned object and zeroes cPtr, and any
   * later call finds cPtr 0 and does nothing.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsMemory) {
        // The flag is cleared before the native delete, so this wrapper never asks for a second
        // free.
        ownsMemory = false;
        KmlColorStyleSwigJNI.delete_SmartPtrColorStyle(cPtr);
      }
      // Zeroed even when not owned, so this wrapper stops using an address it has given up.
      cPtr = 0;
    }
  }

  public SmartPtrColorStyle() {
    this(KmlColorStyleSwigJNI.new_SmartPtrColorStyle__SWIG_0(), true);
  }

  /**
   * Passes p both as an address and as an object, which keeps p reachable while the native
   * constructor runs.
   */
  public SmartPtrColorStyle(ColorStyle p) {
    this(KmlColorStyleSwigJNI.new_SmartPtrColorStyle__SWIG_1(ColorStyle.getCPtr(p), p), true);
  }

  /**
   * A 0 address from native code comes back as null, not as an empty wrapper.
   */
  public ColorStyle get() {
    long cPtr = KmlColorStyleSwigJNI.SmartPtrColorStyle_get(this.cPtr, this);
    return (cPtr == 0) ? null : new ColorStyle(cPtr, false);
  }

  /**
   * A null other is sent as address 0 through getCPtr.
   */
  public SmartPtrColorStyle(SmartPtrColorStyle other) {
    this(KmlColorStyleSwigJNI.new_SmartPtrColorStyle__SWIG_2(getCPtr(other), other), true);
  }

  public ColorStyle __deref__() {
    long cPtr = KmlColorStyleSwigJNI.SmartPtrColorStyle___deref__(this.cPtr, this);
    return (cPtr == 0) ? null : new ColorStyle(cPtr, false);
  }

  public void reset() {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_reset(this.cPtr, this);
  }

  /**
   * A null r is sent as address 0; both wrappers keep their Java objects, and only the native
   * state is exchanged.
   */
  public void swap(SmartPtrColorStyle r) {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_swap(this.cPtr, this, getCPtr(r), r);
  }

  /**
   * Returns nothing, so any color reaches the caller through the IColor passed in.
   */
  public void getColor(IColor color) {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_getColor(this.cPtr, this, IColor.getCPtr(color), color);
  }

  public void setColor(IColor color) {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_setColor(this.cPtr, this, IColor.getCPtr(color), color);
  }

  public int getColorMode() {
    return KmlColorStyleSwigJNI.SmartPtrColorStyle_getColorMode(this.cPtr, this);
  }

  public void setColorMode(int colorMode) {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_setColorMode(this.cPtr, this, colorMode);
  }

  public int getKmlClass() {
    return KmlColorStyleSwigJNI.SmartPtrColorStyle_getKmlClass(this.cPtr, this);
  }

  /**
   * Asks native code to cast the held object to kmlClass, then builds a new wrapper of the
   * matching smart-pointer type. For example, cast(47) on an object that native code accepts as
   * that class returns a SmartPtrStyle around a Style.
   */
  public Object cast(int kmlClass) {
    ColorStyle kml = get();
    final long cPtr = KmlObjectSwigJNI.KmlObject_cast(
        KmlObject.getCPtr(kml), kml, kmlClass);
    // A 0 result, meaning a failed or empty cast, throws ClassCastException before the switch is
    // reached.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    switch (kmlClass) {
      // Class 0 is refused even when the native cast returned an address.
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

    // Any kmlClass outside 0 to 58 ends here and throws.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlColorStyleSwigJNI.SmartPtrColorStyle_getId(cPtr, this);
  }

  public String getUrl() {
    return KmlColorStyleSwigJNI.SmartPtrColorStyle_getUrl(cPtr, this);
  }

  /**
   * Wraps the native result with true. Unlike get(), a 0 result is not turned into null, so
   * callers get a wrapper in every case.
   */
  public SmartPtrKmlObject getParentNode() {
    long cPtr = KmlColorStyleSwigJNI.SmartPtrColorStyle_getParentNode(this.cPtr, this);
    return new SmartPtrKmlObject(cPtr, true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    long cPtr = KmlColorStyleSwigJNI.SmartPtrColorStyle_getOwnerDocument(this.cPtr, this);
    return new SmartPtrKmlObject(cPtr, true);
  }

  public SmartPtrKmlObject clone(String from, int operation) {
    long cPtr = KmlColorStyleSwigJNI.SmartPtrColorStyle_clone(this.cPtr, this, from, operation);
    return new SmartPtrKmlObject(cPtr, true);
  }

  /**
   * Changes the native reference count directly; each addRef needs a matching release, or the
   * object leaks or is freed too early.
   */
  public void addRef() {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_addRef(cPtr, this);
  }

  public void release() {
    KmlColorStyleSwigJNI.SmartPtrColorStyle_release(cPtr, this);
  }

  public int getRefCount() {
    return KmlColorStyleSwigJNI.SmartPtrColorStyle_getRefCount(cPtr, this);
  }

}
