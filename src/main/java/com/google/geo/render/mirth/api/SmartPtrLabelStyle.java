/*
 * Applies the same owning-handle scheme to a label style: nativePtr and owned track one native
 * smart pointer, and each accessor forwards it with this to KmlLabelStyleSwigJNI. Scalar settings
 * such as scale, heading mode, facing mode, color mode and overlappable pass directly as floats,
 * ints or booleans. Hot spot and colors go through IHotSpot and IColor objects the caller
 * supplies, both for reading and writing. Object-level operations such as getId, clone and
 * reference counting also use the label-style native entry points; only cast uses the KmlObject
 * native cast. delete or finalize frees the handle once.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLabelStyle {
  /**
   * Native smart pointer address; 0 after delete.
   */
  private long nativePtr;
  /**
   * Whether delete must free nativePtr; every public constructor passes true.
   */
  private boolean owned = true;

  /**
   * Takes a handle created elsewhere with no native call; passing cMemoryOwn false leaves freeing
   * to another owner.
   */
  protected SmartPtrLabelStyle(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }
  
  /**
   * Private here, so only the copy constructor and swap use it; a null wrapper becomes address 0.
   */
  private static long getNativePtr(SmartPtrLabelStyle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by owned, so even if finalize and a manual call overlap, the native
   * delete happens once. A non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        KmlLabelStyleSwigJNI.delete_SmartPtrLabelStyle(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Fresh, empty native smart pointer owned by this wrapper.
   */
  public SmartPtrLabelStyle() {
    this(KmlLabelStyleSwigJNI.new_SmartPtrLabelStyle__SWIG_0(), true);
  }

  /**
   * Aims a new owning native smart pointer at style's native object.
   */
  public SmartPtrLabelStyle(LabelStyle style) {
    this(KmlLabelStyleSwigJNI.new_SmartPtrLabelStyle__SWIG_1(LabelStyle.getCPtr(style),
        style), true);
  }

  /**
   * The proxy is built with false as its second argument, so it stays usable only while a smart
   * pointer keeps the style alive; a native null gives Java null.
   */
  public LabelStyle get() {
    long cPtr = KmlLabelStyleSwigJNI.SmartPtrLabelStyle_get(nativePtr, this);
    return (cPtr == 0) ? null : new LabelStyle(cPtr, false);
  }

  /**
   * Second owning native smart pointer to other's target; a null other passes 0.
   */
  public SmartPtrLabelStyle(SmartPtrLabelStyle other) {
    this(KmlLabelStyleSwigJNI.new_SmartPtrLabelStyle__SWIG_2(getNativePtr(other),
        other), true);
  }

  /**
   * Same result shape as get, through the native dereference.
   */
  public LabelStyle __deref__() {
    long cPtr = KmlLabelStyleSwigJNI.SmartPtrLabelStyle___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new LabelStyle(cPtr, false);
  }

  /**
   * Acts on the native pointer only; nativePtr and owned keep their values.
   */
  public void reset() {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_reset(nativePtr, this);
  }

  /**
   * Trades targets with out at the native level; each Java wrapper keeps its own handle and
   * ownership flag.
   */
  public void swap(SmartPtrLabelStyle out) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_swap(nativePtr, this, getNativePtr(out), out);
  }

  public float getScale() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getScale(nativePtr, this);
  }

  /**
   * The float passes to native code unchanged; nothing on the Java side checks its range.
   */
  public void setScale(float scale) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setScale(nativePtr, this, scale);
  }

  public int getHeadingMode() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getHeadingMode(nativePtr, this);
  }

  /**
   * Modes are plain ints, passed to native code unchecked here.
   */
  public void setHeadingMode(int headingMode) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setHeadingMode(nativePtr, this, headingMode);
  }

  public int getFacingMode() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getFacingMode(nativePtr, this);
  }

  public void setFacingMode(int facingMode) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setFacingMode(nativePtr, this, facingMode);
  }

  /**
   * Returns nothing, so the hot spot can reach the caller only through the IHotSpot passed in,
   * which the caller must create first.
   */
  public void getHotSpot(IHotSpot outHotSpot) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getHotSpot(nativePtr, this, IHotSpot.getCPtr(outHotSpot), outHotSpot);
  }

  public void setHotSpot(IHotSpot hotSpot) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setHotSpot(nativePtr, this, IHotSpot.getCPtr(hotSpot), hotSpot);
  }

  /**
   * Also an out parameter: the caller supplies the IColor that receives the outline color.
   */
  public void getOutlineColor(IColor outOutlineColor) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getOutlineColor(nativePtr, this, IColor.getCPtr(outOutlineColor), outOutlineColor);
  }

  /**
   * Only the color's native address is passed; no field keeps the Java object.
   */
  public void setOutlineColor(IColor outlineColor) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setOutlineColor(nativePtr, this, IColor.getCPtr(outlineColor), outlineColor);
  }

  public boolean getOverlappable() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getOverlappable(nativePtr, this);
  }

  public void setOverlappable(boolean overlappable) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setOverlappable(nativePtr, this, overlappable);
  }

  /**
   * Three overloads map to three native entry points: this one takes color, color mode and scale;
   * the next adds heading and facing modes; the last adds a hot spot too.
   */
  public void set(IColor color, int mode, float scale) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_set__SWIG_0(nativePtr, this, IColor.getCPtr(color),
        color, mode, scale);
  }

  /**
   * Adds heading and facing modes and goes to the second native overload.
   */
  public void set(IColor color, int mode, float scale, int headingMode, int facingMode) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_set__SWIG_1(nativePtr, this, IColor.getCPtr(color),
        color, mode, scale, headingMode, facingMode);
  }

  /**
   * Widest form; the hot spot is passed by its native address alongside the proxy.
   */
  public void set(IColor color, int mode, float scale, int headingMode, int facingMode,
      IHotSpot hotSpot) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_set__SWIG_2(nativePtr, this, IColor.getCPtr(color),
        color, mode, scale, headingMode, facingMode, IHotSpot.getCPtr(hotSpot), hotSpot);
  }

  /**
   * An out parameter like getHotSpot: the caller's IColor receives the color.
   */
  public void getColor(IColor color) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getColor(nativePtr, this, IColor.getCPtr(color), color);
  }

  public void setColor(IColor color) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setColor(nativePtr, this, IColor.getCPtr(color), color);
  }

  public int getColorMode() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getColorMode(nativePtr, this);
  }

  public void setColorMode(int mode) {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_setColorMode(nativePtr, this, mode);
  }

  public int getKmlClass() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getKmlClass(nativePtr, this);
  }

  /**
   * Uses the KmlObject-level native cast and passes the LabelStyle where a KmlObject is expected.
   * Example: cast(10) throws if the native cast returns 0; otherwise the switch returns a
   * SmartPtrFeature built around new Feature(objPtr, false), which gets its own owning handle.
   */
  public Object cast(int kmlClass) {
    LabelStyle kmlObj = get();
    long objPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObj), kmlObj, kmlClass);
    if (objPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    switch (kmlClass) {
      case 0:
        // The undefined class is refused even after the native cast succeeded.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new AbstractView(objPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(objPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(objPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(objPtr, false));
      case 5:
        return new SmartPtrCamera(new Camera(objPtr, false));
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(objPtr, false));
      case 7:
        return new SmartPtrContainer(new Container(objPtr, false));
      case 8:
        return new SmartPtrDocument(new Document(objPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(objPtr, false));
      case 10:
        return new SmartPtrFeature(new Feature(objPtr, false));
      case 11:
        return new SmartPtrFlyTo(new FlyTo(objPtr, false));
      case 12:
        return new SmartPtrFolder(new Folder(objPtr, false));
      case 13:
        return new SmartPtrGeometry(new Geometry(objPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(objPtr, false));
      case 15:
        return new SmartPtrIcon(new Icon(objPtr, false));
      case 16:
        return new SmartPtrIconStyle(new IconStyle(objPtr, false));
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(objPtr, false));
      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(objPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(objPtr, false));
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(objPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(objPtr, false));
      case 22:
        return new SmartPtrLinearRing(new LinearRing(objPtr, false));
      case 23:
        return new SmartPtrLineString(new LineString(objPtr, false));
      case 24:
        return new SmartPtrLineStyle(new LineStyle(objPtr, false));
      case 25:
        return new SmartPtrLink(new Link(objPtr, false));
      case 26:
        return new SmartPtrListStyle(new ListStyle(objPtr, false));
      case 27:
        return new SmartPtrLocation(new Location(objPtr, false));
      case 28:
        return new SmartPtrLod(new Lod(objPtr, false));
      case 29:
        return new SmartPtrLookAt(new LookAt(objPtr, false));
      case 30:
        return new SmartPtrModel(new Model(objPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(objPtr, false));
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(objPtr, false));
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(objPtr, false));
      case 34:
        return new SmartPtrKmlObject(new KmlObject(objPtr, false));
      case 35:
        return new SmartPtrOrientation(new Orientation(objPtr, false));
      case 36:
        return new SmartPtrOverlay(new Overlay(objPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(objPtr, false));
      case 38:
        return new SmartPtrPlacemark(new Placemark(objPtr, false));
      case 39:
        return new SmartPtrPlaylist(new Playlist(objPtr, false));
      case 40:
        return new SmartPtrPoint(new Point(objPtr, false));
      case 41:
        return new SmartPtrPolygon(new Polygon(objPtr, false));
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(objPtr, false));
      case 43:
        return new SmartPtrRegion(new Region(objPtr, false));
      case 44:
        return new SmartPtrScale(new Scale(objPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(objPtr, false));
      case 46:
        return new SmartPtrSoundCue(new SoundCue(objPtr, false));
      case 47:
        return new SmartPtrStyle(new Style(objPtr, false));
      case 48:
        return new SmartPtrStyleMap(new StyleMap(objPtr, false));
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(objPtr, false));
      case 50:
        return new SmartPtrSubStyle(new SubStyle(objPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(objPtr, false));
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(objPtr, false));
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(objPtr, false));
      case 54:
        return new SmartPtrTour(new Tour(objPtr, false));
      case 55:
        return new SmartPtrTourControl(new TourControl(objPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(objPtr, false));
      case 57:
        return new SmartPtrTrack(new Track(objPtr, false));
      case 58:
        return new SmartPtrWait(new Wait(objPtr, false));
    }
    // Reached for any kmlClass without a case, such as a negative value or one above 58.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Returns an owning generic wrapper, not a label-style one; cast gives a typed handle.
    return new SmartPtrKmlObject(KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String id, int deep) {
    // The copy comes back as a generic SmartPtrKmlObject that owns its handle; id and deep pass
    // through unchanged.
    return new SmartPtrKmlObject(KmlLabelStyleSwigJNI.SmartPtrLabelStyle_clone(nativePtr, this, id, deep), true);
  }

  public void addRef() {
    // Changes only the native reference count; this wrapper's handle and ownership flag stay the
    // same, and getRefCount reads the count back.
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_addRef(nativePtr, this);
  }

  public void release() {
    KmlLabelStyleSwigJNI.SmartPtrLabelStyle_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlLabelStyleSwigJNI.SmartPtrLabelStyle_getRefCount(nativePtr, this);
  }
}
