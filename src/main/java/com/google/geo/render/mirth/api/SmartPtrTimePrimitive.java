/*
 * Holds the address of a native smart pointer to a time primitive and forwards each operation to
 * static JNI methods in KmlTimePrimitiveSwigJNI, passing that address together with this object.
 * Public constructors obtain a new native smart pointer and mark it owned, and delete, called
 * directly or from finalize, frees it at most once. Methods returning the pointee wrap it without
 * ownership, while methods returning SmartPtrKmlObject wrap a new owned native smart pointer. cast
 * sends the pointee through the native KmlObject_cast and turns a numeric code into the matching
 * typed smart pointer wrapper.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTimePrimitive {
  /**
   * Native address of the held smart pointer; delete sets it to zero, and later calls still pass
   * that zero to the native methods.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native smart pointer; the protected constructor can set it false
   * to make a view that never frees anything.
   */
  private boolean swigCMemOwn = true;
  
  /**
   * Stores the address as given, with no check for zero.
   */
  protected SmartPtrTimePrimitive(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Turns a null wrapper into address 0, so the copy constructor and swap accept a null argument
   * without their own check.
   */
  protected static long getCPtr(SmartPtrTimePrimitive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees an owned native pointer that was never deleted explicitly, whenever the collector
   * reclaims this object.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and guarded, so a second call, or finalize after an explicit delete, does
   * nothing. The owned flag is cleared before the native free, and the address is zeroed even when
   * this object did not own it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmlTimePrimitiveSwigJNI.delete_SmartPtrTimePrimitive(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SmartPtrTimePrimitive() {
    this(KmlTimePrimitiveSwigJNI.new_SmartPtrTimePrimitive__SWIG_0(), true);
  }
  
  /**
   * Hands the native constructor both the pointee's address and the Java object; the resulting
   * native smart pointer belongs to this wrapper.
   */
  public SmartPtrTimePrimitive(TimePrimitive p) {
    this(KmlTimePrimitiveSwigJNI.new_SmartPtrTimePrimitive__SWIG_1(TimePrimitive.getCPtr(p), p), true);
  }
  
  /**
   * Ownership false means deleting the returned TimePrimitive frees nothing held here; a zero
   * address gives null rather than a wrapper.
   */
  public TimePrimitive get() {
    long cPtr = KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TimePrimitive(cPtr, false);
  }
  
  /**
   * A null argument becomes address 0 through getCPtr; the result is a separate owned native smart
   * pointer, so deleting one wrapper does not zero the other's address.
   */
  public SmartPtrTimePrimitive(SmartPtrTimePrimitive sp) {
    this(KmlTimePrimitiveSwigJNI.new_SmartPtrTimePrimitive__SWIG_2(SmartPtrTimePrimitive.getCPtr(sp), sp), true);
  }
  
  public TimePrimitive __deref__() {
    long cPtr = KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new TimePrimitive(cPtr, false);
  }
  
  public void reset() {
    KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_reset(swigCPtr, this);
  }
  
  /**
   * Only native state is exchanged; both Java wrappers keep their own swigCPtr values.
   */
  public void swap(SmartPtrTimePrimitive sp) {
    KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_swap(swigCPtr, this, SmartPtrTimePrimitive.getCPtr(sp), sp);
  }
  
  public int getKmlClass() {
    return KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getKmlClass(swigCPtr, this);
  }
  
  /**
   * For example, cast(52) with a nonzero native result returns a SmartPtrTimeSpan built around a
   * non-owning TimeSpan, and that constructor makes its own owned native smart pointer. Codes
   * outside 1 to 58 throw ClassCastException.
   */
  public Object cast(int type) {
    TimePrimitive primitive = get();
    long cObjPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(primitive), primitive, type);
    // Rejecting address 0 here, before the switch, means no case ever wraps a zero address.
    if (cObjPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
    }
    switch (type) {
      // Code 0 throws even when the native cast returned a nonzero address.
      case 0: 
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1: 
        return new SmartPtrAbstractView(new AbstractView(cObjPtr, false));
      case 2: 
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cObjPtr, false));
      case 3: 
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cObjPtr, false));
      case 4: 
        return new SmartPtrBalloonStyle(new BalloonStyle(cObjPtr, false));
      case 5: 
        return new SmartPtrCamera(new Camera(cObjPtr, false));
      case 6: 
        return new SmartPtrColorStyle(new ColorStyle(cObjPtr, false));
      case 7: 
        return new SmartPtrContainer(new Container(cObjPtr, false));
      case 8: 
        return new SmartPtrDocument(new Document(cObjPtr, false));
      case 9: 
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cObjPtr, false));
      case 10: 
        return new SmartPtrFeature(new Feature(cObjPtr, false));
      case 11: 
        return new SmartPtrFlyTo(new FlyTo(cObjPtr, false));
      case 12: 
        return new SmartPtrFolder(new Folder(cObjPtr, false));
      case 13: 
        return new SmartPtrGeometry(new Geometry(cObjPtr, false));
      case 14: 
        return new SmartPtrGroundOverlay(new GroundOverlay(cObjPtr, false));
      case 15: 
        return new SmartPtrIcon(new Icon(cObjPtr, false));
      case 16: 
        return new SmartPtrIconStyle(new IconStyle(cObjPtr, false));
      case 17: 
        return new SmartPtrImagePyramid(new ImagePyramid(cObjPtr, false));
      case 18: 
        return new SmartPtrLabelStyle(new LabelStyle(cObjPtr, false));
      case 19: 
        return new SmartPtrLatLonAltBox(new LatLonAltBox(cObjPtr, false));
      case 20: 
        return new SmartPtrLatLonBox(new LatLonBox(cObjPtr, false));
      case 21: 
        return new SmartPtrLatLonQuad(new LatLonQuad(cObjPtr, false));
      case 22: 
        return new SmartPtrLinearRing(new LinearRing(cObjPtr, false));
      case 23: 
        return new SmartPtrLineString(new LineString(cObjPtr, false));
      case 24: 
        return new SmartPtrLineStyle(new LineStyle(cObjPtr, false));
      case 25: 
        return new SmartPtrLink(new Link(cObjPtr, false));
      case 26: 
        return new SmartPtrListStyle(new ListStyle(cObjPtr, false));
      case 27: 
        return new SmartPtrLocation(new Location(cObjPtr, false));
      case 28: 
        return new SmartPtrLod(new Lod(cObjPtr, false));
      case 29: 
        return new SmartPtrLookAt(new LookAt(cObjPtr, false));
      case 30: 
        return new SmartPtrModel(new Model(cObjPtr, false));
      case 31: 
        return new SmartPtrMultiGeometry(new MultiGeometry(cObjPtr, false));
      case 32: 
        return new SmartPtrMultiTrack(new MultiTrack(cObjPtr, false));
      case 33: 
        return new SmartPtrNetworkLink(new NetworkLink(cObjPtr, false));
      case 34: 
        return new SmartPtrKmlObject(new KmlObject(cObjPtr, false));
      case 35: 
        return new SmartPtrOrientation(new Orientation(cObjPtr, false));
      case 36: 
        return new SmartPtrOverlay(new Overlay(cObjPtr, false));
      case 37: 
        return new SmartPtrPhotoOverlay(new PhotoOverlay(cObjPtr, false));
      case 38: 
        return new SmartPtrPlacemark(new Placemark(cObjPtr, false));
      case 39: 
        return new SmartPtrPlaylist(new Playlist(cObjPtr, false));
      case 40: 
        return new SmartPtrPoint(new Point(cObjPtr, false));
      case 41: 
        return new SmartPtrPolygon(new Polygon(cObjPtr, false));
      case 42: 
        return new SmartPtrPolyStyle(new PolyStyle(cObjPtr, false));
      case 43: 
        return new SmartPtrRegion(new Region(cObjPtr, false));
      case 44: 
        return new SmartPtrScale(new Scale(cObjPtr, false));
      case 45: 
        return new SmartPtrScreenOverlay(new ScreenOverlay(cObjPtr, false));
      case 46: 
        return new SmartPtrSoundCue(new SoundCue(cObjPtr, false));
      case 47: 
        return new SmartPtrStyle(new Style(cObjPtr, false));
      case 48: 
        return new SmartPtrStyleMap(new StyleMap(cObjPtr, false));
      case 49: 
        return new SmartPtrStyleSelector(new StyleSelector(cObjPtr, false));
      case 50: 
        return new SmartPtrSubStyle(new SubStyle(cObjPtr, false));
      case 51: 
        return new SmartPtrTimePrimitive(new TimePrimitive(cObjPtr, false));
      case 52: 
        return new SmartPtrTimeSpan(new TimeSpan(cObjPtr, false));
      case 53: 
        return new SmartPtrTimeStamp(new TimeStamp(cObjPtr, false));
      case 54: 
        return new SmartPtrTour(new Tour(cObjPtr, false));
      case 55: 
        return new SmartPtrTourControl(new TourControl(cObjPtr, false));
      case 56: 
        return new SmartPtrTourPrimitive(new TourPrimitive(cObjPtr, false));
      case 57: 
        return new SmartPtrTrack(new Track(cObjPtr, false));
      case 58: 
        return new SmartPtrWait(new Wait(cObjPtr, false));
    }
    
    // Negative codes and codes above 58 end here.
    throw new ClassCastException("Can't cast to the desired KML type: " + type);
  }
  
  public String getId() {
    return KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getUrl(swigCPtr, this);
  }
  
  /**
   * The returned wrapper owns the native smart pointer this call produced and frees it on its own
   * delete, independently of this object.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getOwnerDocument(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject clone(String id, int idOption) {
    return new SmartPtrKmlObject(KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_clone(swigCPtr, this, id, idOption), true);
  }
  
  /**
   * addRef, release and getRefCount leave swigCPtr and swigCMemOwn untouched, so they never change
   * what delete frees.
   */
  public void addRef() {
    KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return KmlTimePrimitiveSwigJNI.SmartPtrTimePrimitive_getRefCount(swigCPtr, this);
  }
}
