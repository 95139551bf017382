/*
 * Wraps a native smart pointer to a sound cue object in a Java handle. The handle keeps the native
 * address in cPtr, plus an ownership flag that decides whether delete() destroys that native
 * pointer. Every method passes the address, along with this wrapper, to static native functions in
 * KmlSoundCueSwigJNI, so a call made after delete() sends address 0. get() and __deref__() return
 * non-owning views, while getParentNode, getOwnerDocument and clone return new owning
 * smart-pointer wrappers. cast() looks the pointee up through KmlObjectSwigJNI and rewraps it as
 * the smart-pointer class picked by a numeric class id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrSoundCue {
  /**
   * Native address of the smart pointer; 0 means there is no native object, either from the start
   * or after delete().
   */
  private long cPtr;
  /**
   * When true, delete() destroys the native smart pointer; a wrapper built with cMemoryOwn false
   * only forgets the address.
   */
  private boolean ownsPtr = true;

  /**
   * Turns a null wrapper into address 0 before it is sent to native code, as swap and the copy
   * constructor do.
   */
  private static long getCPtr(SmartPtrSoundCue obj) {
    return obj == null ? 0 : obj.cPtr;
  }

  /**
   * If the collector finalizes this object, delete() frees an owned native pointer that the caller
   * never deleted.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call can't both free the pointer. ownsPtr is
   * cleared before the native delete and cPtr is zeroed afterwards, so any repeat call does
   * nothing.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (ownsPtr) {
        ownsPtr = false;
        KmlSoundCueSwigJNI.delete_SmartPtrSoundCue(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Private, so outside code can't adopt a raw address; each public constructor reaches it with
   * ownership true.
   */
  private SmartPtrSoundCue(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
    this.ownsPtr = cMemoryOwn;
  }

  public SmartPtrSoundCue() {
    this(KmlSoundCueSwigJNI.new_SmartPtrSoundCue__SWIG_0(), true);
  }

  /**
   * The SoundCue object is passed next to its address, so it stays reachable while the native
   * constructor runs.
   */
  public SmartPtrSoundCue(SoundCue p) {
    this(KmlSoundCueSwigJNI.new_SmartPtrSoundCue__SWIG_1(SoundCue.getCPtr(p), p), true);
  }

  /**
   * Returns a non-owning SoundCue view of the pointee, or null when the native side reports
   * address 0.
   */
  public SoundCue get() {
    long cWrapperPtr = KmlSoundCueSwigJNI.SmartPtrSoundCue_get(cPtr, this);
    return (cWrapperPtr == 0) ? null : new SoundCue(cWrapperPtr, false);
  }

  /**
   * Copy constructor: it makes a second owning native smart pointer from p's, and each wrapper
   * must be deleted on its own.
   */
  public SmartPtrSoundCue(SmartPtrSoundCue p) {
    this(KmlSoundCueSwigJNI.new_SmartPtrSoundCue__SWIG_2(SmartPtrSoundCue.getCPtr(p), p), true);
  }

  public SoundCue __deref__() {
    long cWrapperPtr = KmlSoundCueSwigJNI.SmartPtrSoundCue___deref__(cPtr, this);
    return (cWrapperPtr == 0) ? null : new SoundCue(cWrapperPtr, false);
  }

  /**
   * Acts only on the native smart pointer; cPtr keeps its value, so a later get() may return null.
   */
  public void reset() {
    KmlSoundCueSwigJNI.SmartPtrSoundCue_reset(cPtr, this);
  }

  /**
   * Exchanges the native contents only; the Java addresses and ownership flags of both wrappers
   * stay as they were.
   */
  public void swap(SmartPtrSoundCue sptr) {
    KmlSoundCueSwigJNI.SmartPtrSoundCue_swap(cPtr, this, SmartPtrSoundCue.getCPtr(sptr), sptr);
  }

  public int getKmlClass() {
    return KmlSoundCueSwigJNI.SmartPtrSoundCue_getKmlClass(cPtr, this);
  }

  /**
   * get() supplies the raw object, KmlObject_cast returns its address for the requested class id,
   * and the switch picks the wrapper. A result of 0 throws before the switch, so every branch gets
   * a non-zero address. For example, cast(46) yields a new SmartPtrSoundCue around a non-owning
   * SoundCue at objPtr, while cast(0) or any id outside 1 to 58 throws ClassCastException.
   */
  public Object cast(int kmlClassEnum) {
    SoundCue obj = get();
    long objPtr =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(obj), obj, kmlClassEnum);
    if (objPtr == 0) {
      throw new ClassCastException(
          "Can't cast NULL to the desired KML type: " + kmlClassEnum);
    }
    // kmlClassEnum values are the native KML class ids
    switch (kmlClassEnum) {
      // Id 0 is the undefined class and is refused even when the native cast returned an address.
      case 0:
        throw new ClassCastException("Can't cast to " + "KML_OBJECT_CLASS_UNDEFINED");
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
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClassEnum);
    }
  }

  public String getId() {
    return KmlSoundCueSwigJNI.SmartPtrSoundCue_getId(cPtr, this);
  }

  public String getUrl() {
    return KmlSoundCueSwigJNI.SmartPtrSoundCue_getUrl(cPtr, this);
  }

  /**
   * Each call returns a fresh owning wrapper, which is freed through its own delete() or
   * finalization.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlSoundCueSwigJNI.SmartPtrSoundCue_getParentNode(cPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlSoundCueSwigJNI.SmartPtrSoundCue_getOwnerDocument(cPtr, this), true);
  }

  /**
   * cloneId and cloneMask go straight to native code; the copy comes back typed as the generic
   * KmlObject smart pointer, and the caller owns it.
   */
  public SmartPtrKmlObject clone(String cloneId, int cloneMask) {
    return new SmartPtrKmlObject(KmlSoundCueSwigJNI.SmartPtrSoundCue_clone(cPtr, this, cloneId, cloneMask), true);
  }

  /**
   * addRef, release and getRefCount only touch a native count; cPtr and ownsPtr stay unchanged.
   */
  public void addRef() {
    KmlSoundCueSwigJNI.SmartPtrSoundCue_addRef(cPtr, this);
  }

  public void release() {
    KmlSoundCueSwigJNI.SmartPtrSoundCue_release(cPtr, this);
  }

  public int getRefCount() {
    return KmlSoundCueSwigJNI.SmartPtrSoundCue_getRefCount(cPtr, this);
  }

}
