/*
 * Wraps a native reference-counted pointer to a KML ListStyle so Java code can read and set its
 * background color and snippet line limit, navigate, clone and cast it. An instance keeps a native
 * handle and an ownership flag; owning constructors allocate a new native smart pointer, and
 * delete() frees it once and zeroes the handle. Every accessor forwards the handle and this
 * wrapper to a static method on KmlListStyleSwigJNI. ListStyle objects from get() and __deref__()
 * are non-owning views.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrListStyle {
  /**
   * Decides whether delete() calls the native free. The constructor always sets it, and delete()
   * clears it first so a second call cannot free again.
   */
  private boolean ownsNative = true;

  /**
   * Native smart pointer address; 0 after delete() or when nothing is held.
   */
  private long nativeHandle;

  /**
   * Takes over a handle as given. Marking the same handle as owned in two wrappers makes both call
   * the native free.
   */
  protected SmartPtrListStyle(long nativeHandle,
      boolean ownsNative) {
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
  }

  /**
   * Turns a null wrapper into handle 0 so copy and swap accept null. It is private here, so only
   * this class uses it.
   */
  private static long pointerOf(SmartPtrListStyle obj) {
    return obj == null ? 0 : obj.nativeHandle;
  }

  /**
   * Runs delete() when the wrapper is collected; a prior explicit delete() left the handle at 0,
   * so nothing is freed twice.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The lock makes the check-clear-free sequence atomic per instance. Non-owning wrappers skip the
   * free but still zero their handle.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        KmlListStyleSwigJNI.delete_SmartPtrListStyle(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public SmartPtrListStyle() {
    this(KmlListStyleSwigJNI.new_SmartPtrListStyle__SWIG_0(), true);
  }

  /**
   * Builds an owning smart pointer to the ListStyle that obj views; obj itself is left as it was.
   */
  public SmartPtrListStyle(ListStyle obj) {
    this(KmlListStyleSwigJNI.new_SmartPtrListStyle__SWIG_1(ListStyle.getCPtr(obj), obj), true);
  }

  /**
   * Yields null for an empty pointer, otherwise a fresh non-owning ListStyle view on every call.
   */
  public ListStyle get() {
    long cPtr = KmlListStyleSwigJNI.SmartPtrListStyle_get(nativeHandle, this);
    return (cPtr == 0) ? null : new ListStyle(cPtr, false);
  }

  /**
   * A null rhs reaches native code as handle 0.
   */
  public SmartPtrListStyle(SmartPtrListStyle rhs) {
    this(KmlListStyleSwigJNI.new_SmartPtrListStyle__SWIG_2(SmartPtrListStyle.pointerOf(rhs), rhs), true);
  }

  public ListStyle __deref__() {
    long cPtr = KmlListStyleSwigJNI.SmartPtrListStyle___deref__(nativeHandle, this);
    return (cPtr == 0) ? null : new ListStyle(cPtr, false);
  }

  public void reset() {
    KmlListStyleSwigJNI.SmartPtrListStyle_reset(nativeHandle, this);
  }

  public void swap(SmartPtrListStyle other) {
    KmlListStyleSwigJNI.SmartPtrListStyle_swap(nativeHandle, this, SmartPtrListStyle.pointerOf(other), other);
  }

  /**
   * Returns nothing itself, so any color read reaches the caller only through the IColor it passes
   * in.
   */
  public void getBgColor(IColor c) {
    KmlListStyleSwigJNI.SmartPtrListStyle_getBgColor(nativeHandle, this, IColor.getCPtr(c), c);
  }

  public void setBgColor(IColor c) {
    KmlListStyleSwigJNI.SmartPtrListStyle_setBgColor(nativeHandle, this, IColor.getCPtr(c), c);
  }

  public long getMaxSnippetLines() {
    return KmlListStyleSwigJNI.SmartPtrListStyle_getMaxSnippetLines(nativeHandle, this);
  }

  public void setMaxSnippetLines(long maxSnippetLines) {
    KmlListStyleSwigJNI.SmartPtrListStyle_setMaxSnippetLines(nativeHandle, this, maxSnippetLines);
  }

  public int getKmlClass() {
    return KmlListStyleSwigJNI.SmartPtrListStyle_getKmlClass(nativeHandle, this);
  }

  /**
   * Converts through the native KmlObject cast and throws ClassCastException on a 0 result.
   * Success returns a new owning smart pointer of the requested type, built from a non-owning view
   * of the cast address; for example, cast(26) returns a SmartPtrListStyle and cast(50) a
   * SmartPtrSubStyle.
   */
  public Object cast(int kmlClass) {
    ListStyle obj = get();
    long ptr = KmlObject.getCPtr(obj);
    
    ptr = KmlObjectSwigJNI.KmlObject_cast(ptr, obj, kmlClass);
    if (ptr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    
    // Class code 0 and codes above 58 throw even though the native cast already succeeded; each of
    // codes 1 to 58 picks exactly one wrapper type.
    switch (kmlClass) {
      case 0: 
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new AbstractView(ptr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(ptr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(ptr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(ptr, false));
      case 5:
        return new SmartPtrCamera(new Camera(ptr, false));
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(ptr, false));
      case 7:
        return new SmartPtrContainer(new Container(ptr, false));
      case 8:
        return new SmartPtrDocument(new Document(ptr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(ptr, false));
      case 10:
        return new SmartPtrFeature(new Feature(ptr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(ptr, false));
      case 12:
        return new SmartPtrFolder(new Folder(ptr, false));
      case 13:
        return new SmartPtrGeometry(new Geometry(ptr, false));
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(ptr, false));
      case 15:
        return new SmartPtrIcon(new Icon(ptr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(ptr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(ptr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(ptr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(ptr, false));
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(ptr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(ptr, false));
      case 22:
        return new SmartPtrLinearRing(new LinearRing(ptr, false));
      case 23:
        return new SmartPtrLineString(new LineString(ptr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(ptr, false));
      case 25:
        return new SmartPtrLink(new Link(ptr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(ptr, false));
      case 27:
        return new SmartPtrLocation(new Location(ptr, false));
      case 28:
        return new SmartPtrLod(new Lod(ptr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(ptr, false));
      case 30:
        return new SmartPtrModel(new Model(ptr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(ptr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(ptr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(ptr, false));
      case 34:
        return new SmartPtrKmlObject(new KmlObject(ptr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(ptr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(ptr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(ptr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(ptr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(ptr, false));
      case 40:
        return new SmartPtrPoint(new Point(ptr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(ptr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(ptr, false));
      case 43:
        return new SmartPtrRegion(new Region(ptr, false));
      case 44:
        return new SmartPtrScale(new Scale(ptr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(ptr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(ptr, false));
      case 47:
        return new SmartPtrStyle(new Style(ptr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(ptr, false));
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(ptr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(ptr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(ptr, false));
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(ptr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(ptr, false));
      case 54:
        return new SmartPtrTour(new Tour(ptr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(ptr, false));
      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(ptr, false));
      case 57:
        return new SmartPtrTrack(new Track(ptr, false));
      case 58:
        return new SmartPtrWait(new Wait(ptr, false));
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlListStyleSwigJNI.SmartPtrListStyle_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlListStyleSwigJNI.SmartPtrListStyle_getUrl(nativeHandle, this);
  }

  /**
   * Every call returns a separate owning wrapper around the handle native code gives back.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlListStyleSwigJNI.SmartPtrListStyle_getParentNode(nativeHandle, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlListStyleSwigJNI.SmartPtrListStyle_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * The result is typed as the base KmlObject pointer; call cast() on it to reach a specific type.
   */
  public SmartPtrKmlObject clone(String copyId, int cloneDepth) {
    return new SmartPtrKmlObject(KmlListStyleSwigJNI.SmartPtrListStyle_clone(nativeHandle, this, copyId, cloneDepth), true);
  }

  public void addRef() {
    KmlListStyleSwigJNI.SmartPtrListStyle_addRef(nativeHandle, this);
  }

  /**
   * Changes only the native count; delete() still decides from ownsNative alone.
   */
  public void release() {
    KmlListStyleSwigJNI.SmartPtrListStyle_release(nativeHandle, this);
  }

  public int getRefCount() {
    return KmlListStyleSwigJNI.SmartPtrListStyle_getRefCount(nativeHandle, this);
  }

}
