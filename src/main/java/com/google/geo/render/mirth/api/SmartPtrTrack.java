/*
 * Wraps a native smart pointer to a KML Track behind a long handle and forwards its accessors to
 * KmlTrackSwigJNI, passing that handle along with this object. A constructor sets the handle.
 * delete() zeroes it and frees the native pointer only while this wrapper owns it, and finalize()
 * runs the same path. get() and __deref__() expose the pointee as a fresh Track wrapper. cast()
 * runs that Track through the shared native KmlObject cast and then maps the integer type code to
 * the matching typed smart pointer.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTrack {
  /**
   * Native address of the smart pointer; it is 0 after delete(), and later calls still pass that 0
   * to native unchanged.
   */
  private long swigCPtr;
  private boolean swigCMemOwn = true;

  /**
   * The public constructors pass true here, and swigCMemOwn takes that flag, so their instances
   * own their native smart pointer.
   */
  protected SmartPtrTrack(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }

  /**
   * Yields 0 for a null wrapper, so copying from or swapping with null hands native a zero handle
   * instead of throwing a NullPointerException in Java.
   */
  private static long getCPtr(SmartPtrTrack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release the native smart pointer when delete() was never called; after
   * an explicit delete() it does nothing because the handle is already 0.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and finalize() cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so even if that call throws, a later
        // delete() skips the free and only zeroes the handle.
        swigCMemOwn = false;
        KmlTrackSwigJNI.delete_SmartPtrTrack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SmartPtrTrack() {
    this(KmlTrackSwigJNI.new_SmartPtrTrack__SWIG_0(), true);
  }

  /**
   * A null Track contributes handle 0; the new native smart pointer is owned by this wrapper.
   */
  public SmartPtrTrack(Track instance) {
    this(KmlTrackSwigJNI.new_SmartPtrTrack__SWIG_1(Track.getCPtr(instance), instance), true);
  }

  /**
   * Returns null when native reports a zero pointer; otherwise each call builds a new Track with
   * ownership flag false, so repeated calls give distinct Java objects.
   */
  public Track get() {
    long cPtr = KmlTrackSwigJNI.SmartPtrTrack_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Track(cPtr, false);
  }

  /**
   * Native builds a second smart pointer from old's handle; this wrapper owns the new one, and old
   * keeps its own.
   */
  public SmartPtrTrack(SmartPtrTrack old) {
    this(KmlTrackSwigJNI.new_SmartPtrTrack__SWIG_2(SmartPtrTrack.getCPtr(old), old), true);
  }

  /**
   * Same null-or-non-owning-Track result as get(), reached through the native dereference entry
   * point.
   */
  public Track __deref__() {
    long cPtr = KmlTrackSwigJNI.SmartPtrTrack___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Track(cPtr, false);
  }

  public void reset() {
    KmlTrackSwigJNI.SmartPtrTrack_reset(swigCPtr, this);
  }

  /**
   * Only native state is touched: both wrappers keep their Java handles and ownership flags, and a
   * null rhs sends 0.
   */
  public void swap(SmartPtrTrack rhs) {
    KmlTrackSwigJNI.SmartPtrTrack_swap(swigCPtr, this, SmartPtrTrack.getCPtr(rhs), rhs);
  }

  /**
   * Altitude mode and draw order travel as plain ints with no range check on the Java side.
   */
  public int getAltitudeMode() {
    return KmlTrackSwigJNI.SmartPtrTrack_getAltitudeMode(swigCPtr, this);
  }

  public void setAltitudeMode(int mode) {
    KmlTrackSwigJNI.SmartPtrTrack_setAltitudeMode(swigCPtr, this, mode);
  }

  public int getDrawOrder() {
    return KmlTrackSwigJNI.SmartPtrTrack_getDrawOrder(swigCPtr, this);
  }

  public void setDrawOrder(int order) {
    KmlTrackSwigJNI.SmartPtrTrack_setDrawOrder(swigCPtr, this, order);
  }

  public int getKmlClass() {
    return KmlTrackSwigJNI.SmartPtrTrack_getKmlClass(swigCPtr, this);
  }

  /**
   * Returns Object, so the caller downcasts: cast(57) yields a SmartPtrTrack, and cast(34) a
   * SmartPtrKmlObject.
   */
  public Object cast(int desired_type) {
    // The pointee comes through get(), so an empty smart pointer reaches the native cast as a null
    // Track.
    Track operand_impl = this.get();
    long temp_cptr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(operand_impl), operand_impl, desired_type);
    // This check runs before the switch, so a zero from native is reported with this message even
    // for code 0 or out-of-range codes.
    if (temp_cptr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + desired_type);
    }

    switch (desired_type) {
    // Refused even when native returned a nonzero pointer.
    case 0:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1:
      // Each branch wraps the address twice: first in a typed object with ownership false, then in
      // that type's smart pointer built from it.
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
    // Negative codes and codes above 58 end here.
    default:
      throw new ClassCastException("Can't cast to the desired KML type: " + desired_type);
    }
  }

  public String getId() {
    return KmlTrackSwigJNI.SmartPtrTrack_getId(swigCPtr, this);
  }

  public String getUrl() {
    return KmlTrackSwigJNI.SmartPtrTrack_getUrl(swigCPtr, this);
  }

  /**
   * Each call returns a new SmartPtrKmlObject built with ownership flag true, which makes the
   * returned wrapper, not this one, responsible for that handle.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlTrackSwigJNI.SmartPtrTrack_getParentNode(swigCPtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlTrackSwigJNI.SmartPtrTrack_getOwnerDocument(swigCPtr, this), true);
  }

  /**
   * The copy comes back as a generic SmartPtrKmlObject rather than a SmartPtrTrack; new_id and the
   * mode go to native unchanged.
   */
  public SmartPtrKmlObject clone(String new_id, int epsilon_removal_mode) {
    return new SmartPtrKmlObject(KmlTrackSwigJNI.SmartPtrTrack_clone(swigCPtr, this, new_id, epsilon_removal_mode), true);
  }

  /**
   * Reference counting goes through this smart pointer's handle, and getRefCount() returns the
   * native count.
   */
  public void addRef() {
    KmlTrackSwigJNI.SmartPtrTrack_addRef(swigCPtr, this);
  }

  public void release() {
    KmlTrackSwigJNI.SmartPtrTrack_release(swigCPtr, this);
  }

  public int getRefCount() {
    return KmlTrackSwigJNI.SmartPtrTrack_getRefCount(swigCPtr, this);
  }

}
