/*
 * Holds the address of a native smart pointer to a time span and forwards each call to static JNI
 * methods in KmlTimeSpanSwigJNI, passing the address and this object. Besides the lifecycle, get
 * and cast paths it shares with the other smart pointer wrappers, it lets callers set and read the
 * begin and end times through IDateTime objects. Public constructors create an owned native smart
 * pointer, and delete frees it once and zeroes the address, so the wrapper should be deleted or
 * left to finalize when no longer needed.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTimeSpan {
  /**
   * Zero after delete; methods called afterwards still forward this zero to native code.
   */
  private long swigCPtr;
  /**
   * True means delete must free the native smart pointer; false makes a non-owning view.
   */
  private boolean swigCMemOwn = true;
  
  protected SmartPtrTimeSpan(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Private, so only this class turns a wrapper into an address; null becomes 0, which lets the
   * copy constructor and swap take a null argument.
   */
  private static long getCPtr(SmartPtrTimeSpan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets the collector free an owned native pointer that delete never freed.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag before the native free and zeroing the address afterwards makes repeated
   * calls, including finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        KmlTimeSpanSwigJNI.delete_SmartPtrTimeSpan(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SmartPtrTimeSpan() {
    this(KmlTimeSpanSwigJNI.new_SmartPtrTimeSpan__SWIG_0(), true);
  }
  
  /**
   * The span's address and the span object both go to the native constructor; the new native smart
   * pointer is owned by this wrapper.
   */
  public SmartPtrTimeSpan(TimeSpan tr) {
    this(KmlTimeSpanSwigJNI.new_SmartPtrTimeSpan__SWIG_1(TimeSpan.getCPtr(tr), tr), true);
  }
  
  /**
   * The returned TimeSpan is built with ownership false, so its own cleanup never frees what this
   * wrapper holds; a zero address returns null.
   */
  public TimeSpan get() {
    long cPtr = KmlTimeSpanSwigJNI.SmartPtrTimeSpan_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TimeSpan(cPtr, false);
  }
  
  /**
   * Creates a second owned native smart pointer from the argument; each wrapper keeps its own
   * address and is deleted independently.
   */
  public SmartPtrTimeSpan(SmartPtrTimeSpan sp) {
    this(KmlTimeSpanSwigJNI.new_SmartPtrTimeSpan__SWIG_2(SmartPtrTimeSpan.getCPtr(sp), sp), true);
  }
  
  public TimeSpan __deref__() {
    long cPtr = KmlTimeSpanSwigJNI.SmartPtrTimeSpan___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new TimeSpan(cPtr, false);
  }
  
  public void reset() {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_reset(swigCPtr, this);
  }
  
  /**
   * Exchanges native state only; neither wrapper's swigCPtr changes.
   */
  public void swap(SmartPtrTimeSpan sp) {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_swap(swigCPtr, this, SmartPtrTimeSpan.getCPtr(sp), sp);
  }
  
  /**
   * The IDateTime is passed as its address plus the Java object; no copy is made on the Java side.
   */
  public void setBegin(IDateTime begin) {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_setBegin(swigCPtr, this, IDateTime.getCPtr(begin), begin);
  }
  
  /**
   * Returns nothing: the caller supplies the IDateTime, and the native call receives it as the
   * place for the begin time.
   */
  public void getBegin(IDateTime begin) {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getBegin(swigCPtr, this, IDateTime.getCPtr(begin), begin);
  }
  
  public void setEnd(IDateTime end) {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_setEnd(swigCPtr, this, IDateTime.getCPtr(end), end);
  }
  
  /**
   * Works like getBegin, with the caller's IDateTime receiving the end time.
   */
  public void getEnd(IDateTime end) {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getEnd(swigCPtr, this, IDateTime.getCPtr(end), end);
  }
  
  public int getKmlClass() {
    return KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getKmlClass(swigCPtr, this);
  }
  
  /**
   * Example: cast(51) with a nonzero native result returns a SmartPtrTimePrimitive wrapping a
   * non-owning TimePrimitive, and that constructor makes its own owned native smart pointer, so
   * the caller must delete the returned object. Codes outside 1 to 58 throw ClassCastException.
   */
  public Object cast(int type) {
    // When get returns null, that null still goes to the native cast, and a zero result is
    // rejected just below.
    TimeSpan span = get();
    long cObjPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(span), span, type);
    // Throwing here keeps every case of the switch from wrapping address 0.
    if (cObjPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
    }
    switch (type) {
      // Code 0 is refused even with a nonzero address.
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
    
    // Reached by negative codes and codes above 58.
    throw new ClassCastException("Can't cast to the desired KML type: " + type);
  }
  
  public String getId() {
    return KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getId(swigCPtr, this);
  }
  
  public String getUrl() {
    return KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getUrl(swigCPtr, this);
  }
  
  /**
   * The SmartPtrKmlObject is built with ownership true, so it frees the native smart pointer from
   * this call on its own delete.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getParentNode(swigCPtr, this), true);
  }
  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getOwnerDocument(swigCPtr, this), true);
  }
  
  /**
   * id and idOption pass unchanged to the native clone; the result has the same ownership as
   * getParentNode.
   */
  public SmartPtrKmlObject clone(String id, int idOption) {
    return new SmartPtrKmlObject(KmlTimeSpanSwigJNI.SmartPtrTimeSpan_clone(swigCPtr, this, id, idOption), true);
  }
  
  /**
   * addRef, release and getRefCount act through the native address only and never alter
   * swigCMemOwn, so delete still frees exactly what it owned.
   */
  public void addRef() {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_addRef(swigCPtr, this);
  }
  
  public void release() {
    KmlTimeSpanSwigJNI.SmartPtrTimeSpan_release(swigCPtr, this);
  }
  
  public int getRefCount() {
    return KmlTimeSpanSwigJNI.SmartPtrTimeSpan_getRefCount(swigCPtr, this);
  }
}
