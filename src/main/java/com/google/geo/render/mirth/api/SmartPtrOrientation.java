/*
 * Wraps a native smart pointer to an Orientation KML object and forwards every call through
 * KmlOrientationSwigJNI, passing the Java wrapper along with the raw address so the wrapper stays
 * reachable during the native call. Public constructors create a native smart pointer that this
 * wrapper owns. delete, called directly or from finalize, frees it at most once and then zeroes
 * the address. get and __deref__ return Orientation views that own nothing. cast reinterprets the
 * target through the shared KmlObject cast and wraps the result in the smart pointer type chosen
 * by the class id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrOrientation {
  /**
   * Native smart pointer address; it becomes 0 after delete, and every JNI call below passes it as
   * is.
   */
  private long swigCPtr;
  /**
   * Tells delete whether to free the native smart pointer; it is cleared before the free so a
   * repeated delete cannot free twice.
   */
  private boolean swigCMemOwn = true;
  
  /**
   * Adopts an existing address; cMemoryOwn decides whether delete frees it.
   */
  protected SmartPtrOrientation(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Maps null to 0, so swap and the copy constructor hand a missing argument to native code as a
   * null address.
   */
  protected static long getCPtr(SmartPtrOrientation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets the garbage collector free an owned native smart pointer that was never deleted
   * explicitly; after an explicit delete this call does nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit delete racing with finalize cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native call, so even if delete is entered again the free
        // is not repeated.
        swigCMemOwn = false;
        KmlOrientationSwigJNI.delete_SmartPtrOrientation(swigCPtr);
      }
      // The address is cleared whether or not it was owned, so a borrowed pointer is also
      // forgotten.
      swigCPtr = 0;
    }
  }
  
  public SmartPtrOrientation() {
    this(KmlOrientationSwigJNI.new_SmartPtrOrientation__SWIG_0(), true);
  }
  
  /**
   * The new owning native smart pointer refers to _p's native object, and _p remains a separate
   * wrapper.
   */
  public SmartPtrOrientation(Orientation _p) {
    this(KmlOrientationSwigJNI.new_SmartPtrOrientation__SWIG_1(Orientation.getCPtr(_p), _p), true);
  }
  
  /**
   * The returned Orientation is built with ownership false, so discarding it never frees the
   * native object; address 0 from native code becomes null.
   */
  public Orientation get() {
    long cPtr = KmlOrientationSwigJNI.SmartPtrOrientation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Orientation(cPtr, false);
  }
  
  /**
   * Creates a second native smart pointer from the argument's address; each wrapper owns and frees
   * its own.
   */
  public SmartPtrOrientation(SmartPtrOrientation _orientation) {
    this(KmlOrientationSwigJNI.new_SmartPtrOrientation__SWIG_2(getCPtr(_orientation), _orientation), true);
  }
  
  /**
   * Same non-owning result and null rule as get.
   */
  public Orientation __deref__() {
    long cPtr = KmlOrientationSwigJNI.SmartPtrOrientation___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new Orientation(cPtr, false);
  }
  
  public void reset() {
    KmlOrientationSwigJNI.SmartPtrOrientation_reset(swigCPtr, this);
  }
  
  /**
   * Targets are exchanged on the native side only; neither Java wrapper's stored address changes.
   */
  public void swap(SmartPtrOrientation _orientation2) {
    KmlOrientationSwigJNI.SmartPtrOrientation_swap(
        swigCPtr, this, getCPtr(_orientation2), _orientation2);
  }
  
  public double getHeading() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getHeading(swigCPtr, this);
  }
  
  public void setHeading(double value) {
    KmlOrientationSwigJNI.SmartPtrOrientation_setHeading(swigCPtr, this, value);
  }
  
  public double getTilt() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getTilt(swigCPtr, this);
  }
  
  public void setTilt(double value) {
    KmlOrientationSwigJNI.SmartPtrOrientation_setTilt(swigCPtr, this, value);
  }
  
  public double getRoll() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getRoll(swigCPtr, this);
  }
  
  public void setRoll(double value) {
    KmlOrientationSwigJNI.SmartPtrOrientation_setRoll(swigCPtr, this, value);
  }
  
  /**
   * Writes heading, tilt and roll in one native call instead of three setter calls.
   */
  public void set(double heading, double tilt, double roll) {
    KmlOrientationSwigJNI.SmartPtrOrientation_set(swigCPtr, this, heading, tilt, roll);
  }
  
  public int getKmlClass() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getKmlClass(swigCPtr, this);
  }
  
  // Wraps the native object in the smart pointer type that matches the given KML class id.
  public Object cast(int classId) {
    // The target is passed as a KmlObject so one native cast routine serves every KML type.
    Orientation kmlObject = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(kmlObject), kmlObject, classId);
    // A 0 result means the native cast produced nothing for this id, so the method throws instead
    // of wrapping a null address.
    if (cPtr == 0) {
      throw new ClassCastException(
          "Can't cast NULL to the desired KML type: " + classId);
    }
    // Each case wraps cPtr in a non-owning view, then in a new owning smart pointer of that type;
    // for example, id 35 returns a fresh SmartPtrOrientation for the same object.
    switch (classId) {
      
      // Id 0 is rejected even when the native cast returned a nonzero address.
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
      
      // Any id outside 0..58, such as 59 or -1, ends here.
      default:
        throw new ClassCastException(
            "Can't cast to the desired KML type: " + classId);
    }
  }
  
  public String getId() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getUrl(swigCPtr, this);
  }
  
  /**
   * Each of these calls wraps the returned address in a new owning SmartPtrKmlObject, which frees
   * its own native smart pointer on delete or finalize.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlOrientationSwigJNI.SmartPtrOrientation_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlOrientationSwigJNI.SmartPtrOrientation_getOwnerDocument(swigCPtr, this), true);
  }
  
  /**
   * idSuffix and depth go to native code unchanged, and the copy comes back typed as a generic
   * SmartPtrKmlObject.
   */
  public SmartPtrKmlObject clone(String idSuffix, int depth) {
    return new SmartPtrKmlObject(KmlOrientationSwigJNI.SmartPtrOrientation_clone(swigCPtr, this, idSuffix, depth), true);
  }
  
  /**
   * Changes the target's native reference count directly; getRefCount reads the same count.
   */
  public void addRef() {
    KmlOrientationSwigJNI.SmartPtrOrientation_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlOrientationSwigJNI.SmartPtrOrientation_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return KmlOrientationSwigJNI.SmartPtrOrientation_getRefCount(swigCPtr, this);
  }
  
}
