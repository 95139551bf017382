/*
 * Wraps a native smart pointer to a camera view so Java code can read and set its position,
 * orientation, altitude mode and time primitive through KmlCameraSwigJNI. Each wrapper holds the
 * native address in swigCPtr and an ownership flag in swigCMemOwn. Every method forwards that
 * address, together with the wrapper, to a native function. Results that are themselves smart
 * pointers, such as copies, the time primitive and parent lookups, come back as new owning
 * wrappers, while get() hands out non-owning Camera views. delete() or finalize() frees the native
 * object at most once, and cast() converts the held camera into the wrapper of another KML class
 * chosen by number.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrCamera {
  /**
   * Native address of the smart pointer; 0 once delete() has run.
   */
  private long swigCPtr;
  /**
   * Whether delete() must free the native object; cleared before the free so it happens only once.
   */
  private boolean swigCMemOwn;
  
  /**
   * Adopts the given address as is; cMemoryOwn decides whether this wrapper frees it.
   */
  protected SmartPtrCamera(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Protected rather than private, so other classes in this package can pass a camera wrapper's
   * address to native calls; a null wrapper gives 0.
   */
  protected static long getCPtr(SmartPtrCamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees owned native memory when the collector reaches a wrapper that was never deleted.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and idempotent: the first call frees the owned native object and zeroes the
   * address, and any later call sees 0 and returns. After it, every other method forwards 0 as the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        KmlCameraSwigJNI.delete_SmartPtrCamera(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Creates a fresh native smart pointer that this wrapper owns.
   */
  public SmartPtrCamera() {
    this(KmlCameraSwigJNI.new_SmartPtrCamera__SWIG_0(), true);
  }
  
  /**
   * Builds a new owning smart pointer around the native object behind camera.
   */
  public SmartPtrCamera(Camera camera) {
    this(KmlCameraSwigJNI.new_SmartPtrCamera__SWIG_1(Camera.getCPtr(camera), camera), true);
  }
  
  /**
   * Non-owning Camera view, or null when the native side reports address 0; dropping it never
   * frees native memory.
   */
  public Camera get() {
    long cPtr = KmlCameraSwigJNI.SmartPtrCamera_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Camera(cPtr, false);
  }
  
  /**
   * Copy constructor producing a separately owned native smart pointer; a null other passes
   * address 0.
   */
  public SmartPtrCamera(SmartPtrCamera other) {
    this(KmlCameraSwigJNI.new_SmartPtrCamera__SWIG_2(SmartPtrCamera.getCPtr(other), other), true);
  }
  
  /**
   * Same result form as get().
   */
  public Camera __deref__() {
    long cPtr = KmlCameraSwigJNI.SmartPtrCamera___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Camera(cPtr, false);
  }
  
  public void reset() {
    KmlCameraSwigJNI.SmartPtrCamera_reset(swigCPtr, this);
  }
  
  /**
   * Exchanges native contents with other, leaving both Java wrappers' fields untouched.
   */
  public void swap(SmartPtrCamera other) {
    KmlCameraSwigJNI.SmartPtrCamera_swap(swigCPtr, this, SmartPtrCamera.getCPtr(other), other);
  }
  
  /**
   * Each getter and setter pair forwards a single double to the native object without range checks
   * on the Java side.
   */
  public double getLatitude() {
    return KmlCameraSwigJNI.SmartPtrCamera_getLatitude(swigCPtr, this);
  }
  
  public void setLatitude(double latitude) {
    KmlCameraSwigJNI.SmartPtrCamera_setLatitude(swigCPtr, this, latitude);
  }
  
  public double getLongitude() {
    return KmlCameraSwigJNI.SmartPtrCamera_getLongitude(swigCPtr, this);
  }
  
  public void setLongitude(double longitude) {
    KmlCameraSwigJNI.SmartPtrCamera_setLongitude(swigCPtr, this, longitude);
  }
  
  public double getAltitude() {
    return KmlCameraSwigJNI.SmartPtrCamera_getAltitude(swigCPtr, this);
  }
  
  public void setAltitude(double altitude) {
    KmlCameraSwigJNI.SmartPtrCamera_setAltitude(swigCPtr, this, altitude);
  }
  
  public double getHeading() {
    return KmlCameraSwigJNI.SmartPtrCamera_getHeading(swigCPtr, this);
  }
  
  public void setHeading(double heading) {
    KmlCameraSwigJNI.SmartPtrCamera_setHeading(swigCPtr, this, heading);
  }
  
  public double getTilt() {
    return KmlCameraSwigJNI.SmartPtrCamera_getTilt(swigCPtr, this);
  }
  
  public void setTilt(double tilt) {
    KmlCameraSwigJNI.SmartPtrCamera_setTilt(swigCPtr, this, tilt);
  }
  
  public double getRoll() {
    return KmlCameraSwigJNI.SmartPtrCamera_getRoll(swigCPtr, this);
  }
  
  public void setRoll(double roll) {
    KmlCameraSwigJNI.SmartPtrCamera_setRoll(swigCPtr, this, roll);
  }
  
  /**
   * Altitude mode travels as a plain int, with no validation here.
   */
  public int getAltitudeMode() {
    return KmlCameraSwigJNI.SmartPtrCamera_getAltitudeMode(swigCPtr, this);
  }
  
  public void setAltitudeMode(int altitudeMode) {
    KmlCameraSwigJNI.SmartPtrCamera_setAltitudeMode(swigCPtr, this, altitudeMode);
  }
  
  /**
   * Sets position, altitude mode and orientation in one native call; the argument order puts
   * altitudeMode between altitude and heading.
   */
  public void set(double latitude, double longitude, double altitude, int altitudeMode, double heading, double tilt, double roll) {
    KmlCameraSwigJNI.SmartPtrCamera_set(swigCPtr, this, latitude, longitude, altitude, altitudeMode, heading, tilt, roll);
  }
  
  /**
   * Returns an owning SmartPtrAbstractView over the native copy, labelled with cloneId;
   * copyAsLookAt builds its result the same way.
   */
  public SmartPtrAbstractView copyAsCamera(String cloneId) {
    return new SmartPtrAbstractView(KmlCameraSwigJNI.SmartPtrCamera_copyAsCamera(swigCPtr, this, cloneId), true);
  }
  
  public SmartPtrAbstractView copyAsLookAt(String cloneId) {
    return new SmartPtrAbstractView(KmlCameraSwigJNI.SmartPtrCamera_copyAsLookAt(swigCPtr, this, cloneId), true);
  }
  
  /**
   * The result is always a new owning wrapper, even when the native address it receives is 0.
   */
  public SmartPtrTimePrimitive getTimePrimitive() {
    return new SmartPtrTimePrimitive(KmlCameraSwigJNI.SmartPtrCamera_getTimePrimitive(swigCPtr, this), true);
  }
  
  /**
   * Passes the time primitive's address, which SmartPtrTimePrimitive.getCPtr turns into 0 for a
   * null argument.
   */
  public void setTimePrimitive(SmartPtrTimePrimitive timePrimitive) {
    KmlCameraSwigJNI.SmartPtrCamera_setTimePrimitive(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(timePrimitive), timePrimitive);
  }
  
  public int getKmlClass() {
    return KmlCameraSwigJNI.SmartPtrCamera_getKmlClass(swigCPtr, this);
  }
  
  /**
   * Returns Object, so callers must downcast to the wrapper class matching the requested number.
   */
  public Object cast(int kmlClassToCastTo) {
    // First check that we can cast to the current object.
    Camera obj = get();
    // The native cast runs first, and a zero result throws ClassCastException before any wrapper
    // is built.
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(obj), obj, kmlClassToCastTo);
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClassToCastTo);
    }
    // Numbers 1 to 58 each wrap cPtr in a non-owning object of that class and then in its
    // smart-pointer wrapper; for example, 29 yields a SmartPtrLookAt over a LookAt at cPtr, and 5
    // yields a new SmartPtrCamera.
    switch (kmlClassToCastTo) {
    // Refused even if the native cast returned a nonzero address for 0.
    case 0 /* KML_OBJECT_CLASS_UNDEFINED */:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1: {
      return new SmartPtrAbstractView(new AbstractView(cPtr, false));
    }
    case 2: {
      return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
    }
    case 3: {
      return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
    }
    case 4: {
      return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
    }
    case 5: {
      return new SmartPtrCamera(new Camera(cPtr, false));
    }
    case 6: {
      return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
    }
    case 7: {
      return new SmartPtrContainer(new Container(cPtr, false));
    }
    case 8: {
      return new SmartPtrDocument(new Document(cPtr, false));
    }
    case 9: {
      return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
    }
    case 10: {
      return new SmartPtrFeature(new Feature(cPtr, false));
    }
    case 11: {
      return new SmartPtrFlyTo(new FlyTo(cPtr, false));
    }
    case 12: {
      return new SmartPtrFolder(new Folder(cPtr, false));
    }
    case 13: {
      return new SmartPtrGeometry(new Geometry(cPtr, false));
    }
    case 14: {
      return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
    }
    case 15: {
      return new SmartPtrIcon(new Icon(cPtr, false));
    }
    case 16: {
      return new SmartPtrIconStyle(new IconStyle(cPtr, false));
    }
    case 17: {
      return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
    }
    case 18: {
      return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
    }
    case 19: {
      return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
    }
    case 20: {
      return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
    }
    case 21: {
      return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
    }
    case 22: {
      return new SmartPtrLinearRing(new LinearRing(cPtr, false));
    }
    case 23: {
      return new SmartPtrLineString(new LineString(cPtr, false));
    }
    case 24: {
      return new SmartPtrLineStyle(new LineStyle(cPtr, false));
    }
    case 25: {
      return new SmartPtrLink(new Link(cPtr, false));
    }
    case 26: {
      return new SmartPtrListStyle(new ListStyle(cPtr, false));
    }
    case 27: {
      return new SmartPtrLocation(new Location(cPtr, false));
    }
    case 28: {
      return new SmartPtrLod(new Lod(cPtr, false));
    }
    case 29: {
      return new SmartPtrLookAt(new LookAt(cPtr, false));
    }
    case 30: {
      return new SmartPtrModel(new Model(cPtr, false));
    }
    case 31: {
      return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
    }
    case 32: {
      return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
    }
    case 33: {
      return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
    }
    case 34: {
      return new SmartPtrKmlObject(new KmlObject(cPtr, false));
    }
    case 35: {
      return new SmartPtrOrientation(new Orientation(cPtr, false));
    }
    case 36: {
      return new SmartPtrOverlay(new Overlay(cPtr, false));
    }
    case 37: {
      return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
    }
    case 38: {
      return new SmartPtrPlacemark(new Placemark(cPtr, false));
    }
    case 39: {
      return new SmartPtrPlaylist(new Playlist(cPtr, false));
    }
    case 40: {
      return new SmartPtrPoint(new Point(cPtr, false));
    }
    case 41: {
      return new SmartPtrPolygon(new Polygon(cPtr, false));
    }
    case 42: {
      return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
    }
    case 43: {
      return new SmartPtrRegion(new Region(cPtr, false));
    }
    case 44: {
      return new SmartPtrScale(new Scale(cPtr, false));
    }
    case 45: {
      return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
    }
    case 46: {
      return new SmartPtrSoundCue(new SoundCue(cPtr, false));
    }
    case 47: {
      return new SmartPtrStyle(new Style(cPtr, false));
    }
    case 48: {
      return new SmartPtrStyleMap(new StyleMap(cPtr, false));
    }
    case 49: {
      return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
    }
    case 50: {
      return new SmartPtrSubStyle(new SubStyle(cPtr, false));
    }
    case 51: {
      return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
    }
    case 52: {
      return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
    }
    case 53: {
      return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
    }
    case 54: {
      return new SmartPtrTour(new Tour(cPtr, false));
    }
    case 55: {
      return new SmartPtrTourControl(new TourControl(cPtr, false));
    }
    case 56: {
      return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
    }
    case 57: {
      return new SmartPtrTrack(new Track(cPtr, false));
    }
    case 58: {
      return new SmartPtrWait(new Wait(cPtr, false));
    }
    // Any number above 58 or below 0 ends here after a successful native cast.
    default:
      throw new ClassCastException("Can't cast to the desired KML type: " + kmlClassToCastTo);
    }
  }
  
  public String getId() {
    return KmlCameraSwigJNI.SmartPtrCamera_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlCameraSwigJNI.SmartPtrCamera_getUrl(swigCPtr, this);
  }
  
  /**
   * Wraps the returned address in an owning SmartPtrKmlObject, which frees it on delete() or
   * collection; getOwnerDocument and clone do the same.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlCameraSwigJNI.SmartPtrCamera_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlCameraSwigJNI.SmartPtrCamera_getOwnerDocument(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject clone(String clonedId, int deepCopy) {
    return new SmartPtrKmlObject(KmlCameraSwigJNI.SmartPtrCamera_clone(swigCPtr, this, clonedId, deepCopy), true);
  }
  
  /**
   * Reference-count calls act on the native object directly and do not change swigCMemOwn, which
   * alone decides whether delete() frees anything.
   */
  public void addRef() {
    KmlCameraSwigJNI.SmartPtrCamera_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlCameraSwigJNI.SmartPtrCamera_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return KmlCameraSwigJNI.SmartPtrCamera_getRefCount(swigCPtr, this);
  }
  
}
