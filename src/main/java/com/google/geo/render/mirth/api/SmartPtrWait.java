/*
 * Holds a native smart pointer to a KML Wait as a long address and routes its accessors through
 * KmlWaitSwigJNI, passing the address with this object. Construction records the address and an
 * ownership flag. delete(), or finalize() if delete() never ran, frees the native pointer only
 * while that flag is set and then zeroes the address. The pointee is reached as a new non-owning
 * Wait through get() or __deref__(). cast() runs it through the shared KmlObject cast before
 * picking a typed smart pointer by integer code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrWait {
  /**
   * Zero once delete() has run; later calls still forward that zero to native.
   */
  private long swigCPtr;
  private boolean swigCMemOwn = true;

  /**
   * Private, so raw handles are wrapped only by this class's public constructors and by cast().
   * The wrapper owns the address when cMemoryOwn says so.
   */
  private SmartPtrWait(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * A null argument maps to address 0, which the copy constructor and swap() then pass on.
   */
  private static long getCPtr(SmartPtrWait obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native pointer at garbage collection when delete() was never called; after delete()
   * it does nothing since the address is 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize() and an explicit call cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared first, so a repeat call cannot free twice, even if the native delete
        // throws.
        swigCMemOwn = false;
        KmlWaitSwigJNI.delete_SmartPtrWait(swigCPtr);
      }
      // Also reached for borrowed addresses, which the wrapper forgets without freeing.
      swigCPtr = 0;
    }
  }

  public SmartPtrWait() {
    this(KmlWaitSwigJNI.new_SmartPtrWait__SWIG_0(), true);
  }

  /**
   * A null Wait sends address 0 to native; the resulting smart pointer is owned here.
   */
  public SmartPtrWait(Wait instance) {
    this(KmlWaitSwigJNI.new_SmartPtrWait__SWIG_1(Wait.getCPtr(instance), instance), true);
  }

  /**
   * Null for a zero native result; otherwise a fresh Wait on each call, built with ownership
   * false.
   */
  public Wait get() {
    long cPtr = KmlWaitSwigJNI.SmartPtrWait_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Wait(cPtr, false);
  }

  /**
   * Makes a separate native smart pointer from old's, owned by this wrapper; old keeps its own.
   */
  public SmartPtrWait(SmartPtrWait old) {
    this(KmlWaitSwigJNI.new_SmartPtrWait__SWIG_2(SmartPtrWait.getCPtr(old), old), true);
  }

  public Wait __deref__() {
    long cPtr = KmlWaitSwigJNI.SmartPtrWait___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Wait(cPtr, false);
  }

  public void reset() {
    KmlWaitSwigJNI.SmartPtrWait_reset(swigCPtr, this);
  }

  /**
   * Forwarded with both addresses; neither wrapper's Java fields change, and a null rhs sends 0.
   */
  public void swap(SmartPtrWait rhs) {
    KmlWaitSwigJNI.SmartPtrWait_swap(swigCPtr, this, SmartPtrWait.getCPtr(rhs), rhs);
  }

  public int getKmlClass() {
    return KmlWaitSwigJNI.SmartPtrWait_getKmlClass(swigCPtr, this);
  }

  /**
   * Returns Object: cast(58) yields a SmartPtrWait and cast(54) a SmartPtrTour, and the caller
   * downcasts to that class.
   */
  public Object cast(int desired_type) {
    // Goes through get(), so an empty smart pointer hands the native cast a null Wait.
    Wait operand_impl = this.get();
    long temp_cptr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(operand_impl), operand_impl, desired_type);
    // Checked before the code is examined, so a zero native result gets this message even for
    // codes the switch would reject.
    if (temp_cptr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + desired_type);
    }

    switch (desired_type) {
    // Rejected only after the native cast has already run.
    case 0:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1:
      // Each branch wraps the address in a non-owning typed object, then in that type's smart
      // pointer.
      return new SmartPtrAbstractView(new AbstractView(temp_cptr, false));
    case 2:
      return new SmartPtrAltitudeGeometry(new AltitudeGeometry(temp_cptr, false));
    case 3:
      return new SmartPtrAnimatedUpdate(new AnimatedUpdate(temp_cptr, false));
    case 4:
      return new SmartPtrBalloonStyle(new BalloonStyle(temp_cptr, false));
    case 5:
      return new SmartPtrCamera(new Camera(temp_cptr, false));
    case 6:
      return new SmartPtrColorStyle(new ColorStyle(temp_cptr, false));
    case 7:
      return new SmartPtrContainer(new Container(temp_cptr, false));
    case 8:
      return new SmartPtrDocument(new Document(temp_cptr, false));
    case 9:
      return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(temp_cptr, false));
    case 10:
      return new SmartPtrFeature(new Feature(temp_cptr, false));
    case 11:
      return new SmartPtrFlyTo(new FlyTo(temp_cptr, false));
    case 12:
      return new SmartPtrFolder(new Folder(temp_cptr, false));
    case 13:
      return new SmartPtrGeometry(new Geometry(temp_cptr, false));
    case 14:
      return new SmartPtrGroundOverlay(new GroundOverlay(temp_cptr, false));
    case 15:
      return new SmartPtrIcon(new Icon(temp_cptr, false));
    case 16:
      return new SmartPtrIconStyle(new IconStyle(temp_cptr, false));
    case 17:
      return new SmartPtrImagePyramid(new ImagePyramid(temp_cptr, false));
    case 18:
      return new SmartPtrLabelStyle(new LabelStyle(temp_cptr, false));
    case 19:
      return new SmartPtrLatLonAltBox(new LatLonAltBox(temp_cptr, false));
    case 20:
      return new SmartPtrLatLonBox(new LatLonBox(temp_cptr, false));
    case 21:
      return new SmartPtrLatLonQuad(new LatLonQuad(temp_cptr, false));
    case 22:
      return new SmartPtrLinearRing(new LinearRing(temp_cptr, false));
    case 23:
      return new SmartPtrLineString(new LineString(temp_cptr, false));
    case 24:
      return new SmartPtrLineStyle(new LineStyle(temp_cptr, false));
    case 25:
      return new SmartPtrLink(new Link(temp_cptr, false));
    case 26:
      return new SmartPtrListStyle(new ListStyle(temp_cptr, false));
    case 27:
      return new SmartPtrLocation(new Location(temp_cptr, false));
    case 28:
      return new SmartPtrLod(new Lod(temp_cptr, false));
    case 29:
      return new SmartPtrLookAt(new LookAt(temp_cptr, false));
    case 30:
      return new SmartPtrModel(new Model(temp_cptr, false));
    case 31:
      return new SmartPtrMultiGeometry(new MultiGeometry(temp_cptr, false));
    case 32:
      return new SmartPtrMultiTrack(new MultiTrack(temp_cptr, false));
    case 33:
      return new SmartPtrNetworkLink(new NetworkLink(temp_cptr, false));
    case 34:
      return new SmartPtrKmlObject(new KmlObject(temp_cptr, false));
    case 35:
      return new SmartPtrOrientation(new Orientation(temp_cptr, false));
    case 36:
      return new SmartPtrOverlay(new Overlay(temp_cptr, false));
    case 37:
      return new SmartPtrPhotoOverlay(new PhotoOverlay(temp_cptr, false));
    case 38:
      return new SmartPtrPlacemark(new Placemark(temp_cptr, false));
    case 39:
      return new SmartPtrPlaylist(new Playlist(temp_cptr, false));
    case 40:
      return new SmartPtrPoint(new Point(temp_cptr, false));
    case 41:
      return new SmartPtrPolygon(new Polygon(temp_cptr, false));
    case 42:
      return new SmartPtrPolyStyle(new PolyStyle(temp_cptr, false));
    case 43:
      return new SmartPtrRegion(new Region(temp_cptr, false));
    case 44:
      return new SmartPtrScale(new Scale(temp_cptr, false));
    case 45:
      return new SmartPtrScreenOverlay(new ScreenOverlay(temp_cptr, false));
    case 46:
      return new SmartPtrSoundCue(new SoundCue(temp_cptr, false));
    case 47:
      return new SmartPtrStyle(new Style(temp_cptr, false));
    case 48:
      return new SmartPtrStyleMap(new StyleMap(temp_cptr, false));
    case 49:
      return new SmartPtrStyleSelector(new StyleSelector(temp_cptr, false));
    case 50:
      return new SmartPtrSubStyle(new SubStyle(temp_cptr, false));
    case 51:
      return new SmartPtrTimePrimitive(new TimePrimitive(temp_cptr, false));
    case 52:
      return new SmartPtrTimeSpan(new TimeSpan(temp_cptr, false));
    case 53:
      return new SmartPtrTimeStamp(new TimeStamp(temp_cptr, false));
    case 54:
      return new SmartPtrTour(new Tour(temp_cptr, false));
    case 55:
      return new SmartPtrTourControl(new TourControl(temp_cptr, false));
    case 56:
      return new SmartPtrTourPrimitive(new TourPrimitive(temp_cptr, false));
    case 57:
      return new SmartPtrTrack(new Track(temp_cptr, false));
    case 58:
      return new SmartPtrWait(new Wait(temp_cptr, false));
    // Negative codes and codes past 58 end here.
    default:
      throw new ClassCastException("Can't cast to the desired KML type: " + desired_type);
    }
  }

  public String getId() {
    return KmlWaitSwigJNI.SmartPtrWait_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlWaitSwigJNI.SmartPtrWait_getUrl(swigCPtr, this);
  }

  /**
   * Wrapped with ownership flag true, so the returned SmartPtrKmlObject is responsible for the
   * handle; each call makes a new wrapper.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlWaitSwigJNI.SmartPtrWait_getParentNode(swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlWaitSwigJNI.SmartPtrWait_getOwnerDocument(swigCPtr, this), true);
  }

  /**
   * The copy is typed as a generic SmartPtrKmlObject; the id and mode reach native unchanged.
   */
  public SmartPtrKmlObject clone(String new_id, int epsilon_removal_mode) {
    return new SmartPtrKmlObject(KmlWaitSwigJNI.SmartPtrWait_clone(swigCPtr, this, new_id, epsilon_removal_mode), true);
  }

  /**
   * Reference counting acts through this smart pointer's address, and getRefCount() returns the
   * native count.
   */
  public void addRef() {
    KmlWaitSwigJNI.SmartPtrWait_addRef(swigCPtr, this);
  }

  public void release() {
    KmlWaitSwigJNI.SmartPtrWait_release(swigCPtr, this);
  }

  public int getRefCount() {
    return KmlWaitSwigJNI.SmartPtrWait_getRefCount(swigCPtr, this);
  }

}
