/*
 * Wraps a native IconStyle smart pointer for Java, storing its address in nativePtr and routing
 * the scale, heading, icon, hot spot, color and reference-count calls through KmlIconStyleSwigJNI.
 * The constructors get a native handle and adopt it through the protected (long, boolean)
 * constructor, while delete, also run from finalize, frees it once and zeroes the address. getIcon
 * and setIcon trade SmartPtrIcon wrappers, using SmartPtrIcon's constructor and its protected
 * getCPtr. Hot spot and color are read through out-parameters that the caller supplies. cast
 * converts the held IconStyle to another KML class and wraps the result by its class number.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrIconStyle {

  /**
   * Wraps an existing native pointer.
   */
  protected SmartPtrIconStyle(long cPtr, boolean cMemoryOwn) {
    // Only the address is kept; owned starts true from its initializer, so delete frees whatever
    // nonzero address is adopted here.
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    // Frees the native handle at garbage collection if delete was never called; a prior delete
    // leaves nativePtr 0, so this does nothing.
    delete();
  }

  /**
   * Returns the native pointer of the given wrapper, or 0 for null.
   */
  private static long getCPtr(SmartPtrIconStyle obj) {
    // Private here, unlike SmartPtrIcon's version, so only this class's constructors and swap use
    // it.
    return obj == null ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized so delete and finalize cannot both pass the zero check and free the same address.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        // Cleared before the native delete so the free is attempted at most once per wrapper.
        owned=false;
        KmlIconStyleSwigJNI.delete_SmartPtrIconStyle(nativePtr);
      }
      // After this, every method sends address 0 to the native layer.
      nativePtr=0;
    }
  }

  public SmartPtrIconStyle() {
    // Creates a fresh native smart pointer that this wrapper owns and must later delete.
    this(KmlIconStyleSwigJNI.new_SmartPtrIconStyle__SWIG_0(), true);
  }

  public SmartPtrIconStyle(IconStyle p) {
    // The IconStyle's address and the object itself go to the native constructor, keeping p
    // referenced for the call.
    this(KmlIconStyleSwigJNI.new_SmartPtrIconStyle__SWIG_1(IconStyle.getPointer(p), p), true);
  }

  public IconStyle get() {
    // Returns a new IconStyle wrapper over the held address on each call, or null when it is 0.
    long cPtr = KmlIconStyleSwigJNI.SmartPtrIconStyle_get(nativePtr, this);
    return (cPtr == 0) ? null : new IconStyle(cPtr, false);
  }

  public SmartPtrIconStyle(SmartPtrIconStyle clone) {
    // A null clone becomes address 0 through getCPtr, so no Java NullPointerException is raised
    // here.
    this(KmlIconStyleSwigJNI.new_SmartPtrIconStyle__SWIG_2(SmartPtrIconStyle.getCPtr(clone), clone), true);
  }

  public IconStyle __deref__() {
    long cPtr = KmlIconStyleSwigJNI.SmartPtrIconStyle___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new IconStyle(cPtr, false);
  }

  public void reset() {
    // Resets only the native smart pointer; nativePtr here keeps its value.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_reset(nativePtr, this);
  }

  public void swap(SmartPtrIconStyle ptr) {
    // Exchanges native contents only; neither wrapper's nativePtr changes, and null ptr is sent as
    // 0.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_swap(nativePtr, this, SmartPtrIconStyle.getCPtr(ptr), ptr);
  }

  public float getScale() {
    // Scale and heading are read and written in native memory on each call; nothing is stored in
    // Java.
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getScale(nativePtr, this);
  }

  public void setScale(float value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setScale(nativePtr, this, value);
  }

  public float getHeading() {
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getHeading(nativePtr, this);
  }

  public void setHeading(float value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setHeading(nativePtr, this, value);
  }

  public SmartPtrIcon getIcon() {
    // Builds a new SmartPtrIcon through its protected (long, boolean) constructor around the
    // returned address, so the caller gets a separate wrapper that frees that address on delete.
    return new SmartPtrIcon(KmlIconStyleSwigJNI.SmartPtrIconStyle_getIcon(nativePtr, this), true);
  }

  public void setIcon(SmartPtrIcon value) {
    // SmartPtrIcon.getCPtr maps a null value to address 0, which is what the native setter
    // receives.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setIcon(nativePtr, this, SmartPtrIcon.getCPtr(value), value);
  }

  public void getHotSpot(IHotSpot outValue) {
    // The result is written into outValue rather than returned, so the caller must pass the object
    // to fill.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_getHotSpot(nativePtr, this, IHotSpot.getCPtr(outValue), outValue);
  }

  public void setHotSpot(IHotSpot value) {
    // The hot spot's address is read from value through IHotSpot.getCPtr.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setHotSpot(nativePtr, this, IHotSpot.getCPtr(value), value);
  }

  public int getHeadingMode() {
    // Heading and facing modes are plain ints passed straight through to native code.
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getHeadingMode(nativePtr, this);
  }

  public void setHeadingMode(int value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setHeadingMode(nativePtr, this, value);
  }

  public int getFacingMode() {
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getFacingMode(nativePtr, this);
  }

  public void setFacingMode(int value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setFacingMode(nativePtr, this, value);
  }

  public void getColor(IColor outValue) {
    // Like getHotSpot, the color is written into the caller's outValue.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_getColor(nativePtr, this, IColor.getCPtr(outValue), outValue);
  }

  public void setColor(IColor value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setColor(nativePtr, this, IColor.getCPtr(value), value);
  }

  public int getColorMode() {
    // Color mode is an int passed through unchanged.
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getColorMode(nativePtr, this);
  }

  public void setColorMode(int value) {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_setColorMode(nativePtr, this, value);
  }

  public int getKmlClass() {
    // Returns a class number of the kind that cast takes.
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getKmlClass(nativePtr, this);
  }

  public Object cast(int kmlClass) {
    long cPtr;
    // Casting starts from the held IconStyle, viewed as a KmlObject for the generic native cast.
    IconStyle ptr = get();
    cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(ptr), ptr, kmlClass);
    // A 0 from the native cast is reported before the switch, so even kmlClass 0 can produce the
    // NULL message.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Numbers 1 to 58 each build the plain type with false and wrap it in its SmartPtr; for
    // example, 16 gives new SmartPtrIconStyle(new IconStyle(cPtr, false)).
    switch (kmlClass) {
      // Class 0 throws even when the native cast returned an address.
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(
            new AbstractView(cPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(
            new AltitudeGeometry(cPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(
            new AnimatedUpdate(cPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(
            new BalloonStyle(cPtr, false));
      case 5:
        return new SmartPtrCamera(
            new Camera(cPtr, false));
      case 6:
        return new SmartPtrColorStyle(
            new ColorStyle(cPtr, false));
      case 7:
        return new SmartPtrContainer(
            new Container(cPtr, false));
      case 8:
        return new SmartPtrDocument(
            new Document(cPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(
            new ExtrudableGeometry(cPtr, false));
      case 10:
        return new SmartPtrFeature(
            new Feature(cPtr, false));
      case 11:
        return new SmartPtrFlyTo(
            new FlyTo(cPtr, false));
      case 12:
        return new SmartPtrFolder(
            new Folder(cPtr, false));
      case 13:
        return new SmartPtrGeometry(
            new Geometry(cPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(
            new GroundOverlay(cPtr, false));
      case 15:
        return new SmartPtrIcon(
            new Icon(cPtr, false));
      case 16:
        return new SmartPtrIconStyle(
            new IconStyle(cPtr, false));
      case 17:
        return new SmartPtrImagePyramid(
            new ImagePyramid(cPtr, false));
      case 18:
        return new SmartPtrLabelStyle(
            new LabelStyle(cPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(
            new LatLonAltBox(cPtr, false));
      case 20:
        return new SmartPtrLatLonBox(
            new LatLonBox(cPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(
            new LatLonQuad(cPtr, false));
      case 22:
        return new SmartPtrLinearRing(
            new LinearRing(cPtr, false));
      case 23:
        return new SmartPtrLineString(
            new LineString(cPtr, false));
      case 24:
        return new SmartPtrLineStyle(
            new LineStyle(cPtr, false));
      case 25:
        return new SmartPtrLink(
            new Link(cPtr, false));
      case 26:
        return new SmartPtrListStyle(
            new ListStyle(cPtr, false));
      case 27:
        return new SmartPtrLocation(
            new Location(cPtr, false));
      case 28:
        return new SmartPtrLod(
            new Lod(cPtr, false));
      case 29:
        return new SmartPtrLookAt(
            new LookAt(cPtr, false));
      case 30:
        return new SmartPtrModel(
            new Model(cPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(
            new MultiGeometry(cPtr, false));
      case 32:
        return new SmartPtrMultiTrack(
            new MultiTrack(cPtr, false));
      case 33:
        return new SmartPtrNetworkLink(
            new NetworkLink(cPtr, false));
      case 34:
        return new SmartPtrKmlObject(
            new KmlObject(cPtr, false));
      case 35:
        return new SmartPtrOrientation(
            new Orientation(cPtr, false));
      case 36:
        return new SmartPtrOverlay(
            new Overlay(cPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(
            new PhotoOverlay(cPtr, false));
      case 38:
        return new SmartPtrPlacemark(
            new Placemark(cPtr, false));
      case 39:
        return new SmartPtrPlaylist(
            new Playlist(cPtr, false));
      case 40:
        return new SmartPtrPoint(
            new Point(cPtr, false));
      case 41:
        return new SmartPtrPolygon(
            new Polygon(cPtr, false));
      case 42:
        return new SmartPtrPolyStyle(
            new PolyStyle(cPtr, false));
      case 43:
        return new SmartPtrRegion(
            new Region(cPtr, false));
      case 44:
        return new SmartPtrScale(
            new Scale(cPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(
            new ScreenOverlay(cPtr, false));
      case 46:
        return new SmartPtrSoundCue(
            new SoundCue(cPtr, false));
      case 47:
        return new SmartPtrStyle(
            new Style(cPtr, false));
      case 48:
        return new SmartPtrStyleMap(
            new StyleMap(cPtr, false));
      case 49:
        return new SmartPtrStyleSelector(
            new StyleSelector(cPtr, false));
      case 50:
        return new SmartPtrSubStyle(
            new SubStyle(cPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(
            new TimePrimitive(cPtr, false));
      case 52:
        return new SmartPtrTimeSpan(
            new TimeSpan(cPtr, false));
      case 53:
        return new SmartPtrTimeStamp(
            new TimeStamp(cPtr, false));
      case 54:
        return new SmartPtrTour(
            new Tour(cPtr, false));
      case 55:
        return new SmartPtrTourControl(
            new TourControl(cPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(
            new TourPrimitive(cPtr, false));
      case 57:
        return new SmartPtrTrack(
            new Track(cPtr, false));
      case 58:
        return new SmartPtrWait(
            new Wait(cPtr, false));
    }

    // Any number outside 0 to 58 ends here, after the native cast has already run.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Parent, owner document and clone results each come back as a new generic SmartPtrKmlObject
    // built from the returned address.
    return new SmartPtrKmlObject(KmlIconStyleSwigJNI.SmartPtrIconStyle_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlIconStyleSwigJNI.SmartPtrIconStyle_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String newId, int copyMode) {
    return new SmartPtrKmlObject(KmlIconStyleSwigJNI.SmartPtrIconStyle_clone(nativePtr, this, newId, copyMode), true);
  }

  public void addRef() {
    // These three act only on the native reference count; owned and nativePtr are untouched.
    KmlIconStyleSwigJNI.SmartPtrIconStyle_addRef(nativePtr, this);
  }

  public void release() {
    KmlIconStyleSwigJNI.SmartPtrIconStyle_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlIconStyleSwigJNI.SmartPtrIconStyle_getRefCount(nativePtr, this);
  }

  /**
   * Native smart pointer address; set to 0 by delete.
   */
  private long nativePtr;
  /**
   * True until delete frees the address, which keeps the native free to one call.
   */
  private boolean owned = true;

}
