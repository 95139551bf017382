/*
 * Lets Java code drive a native reference-counted smart pointer to a LineString KML geometry
 * through JNI calls in KmlLineStringSwigJNI. swigCPtr holds the native address and swigCMemOwn
 * decides whether delete, also reached from finalize, frees it. Every getter and setter forwards
 * the address plus this object to native code and returns the native result as is. Views from get,
 * __deref__ and getCoordinates are non-owning, whereas getParentNode, getOwnerDocument and clone
 * hand back owning SmartPtrKmlObject wrappers. cast uses the same 0 to 58 class-code table as the
 * other smart-pointer wrappers.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLineString {

  /**
   * Native smart pointer address; zero once delete has run or when constructed from zero.
   */
  private long swigCPtr;
  /**
   * When true, this wrapper frees the native smart pointer in delete. The public constructors
   * always set it.
   */
  private boolean swigCMemOwn = true;
  /**
   * Null becomes a zero address, which lets swap and the copy constructor pass an absent wrapper
   * to native code.
   */
  private static long getCPtr(SmartPtrLineString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The cMemoryOwn argument is stored in swigCMemOwn. This
   * constructor is protected, unlike its counterpart in SmartPtrLatLonQuad.
   */
  protected SmartPtrLineString(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    
  }
  
  /**
   * Frees an owned native pointer at collection time when delete was never called.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  
  /**
   * Clearing the flag before the native delete and zeroing the address afterwards makes repeat
   * calls harmless: a later finalize sees zero and skips everything. Synchronization stops two
   * threads from both reaching the native delete. After this method, the remaining methods pass a
   * zero address.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        KmlLineStringSwigJNI.delete_SmartPtrLineString(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  
  /**
   * Takes ownership of a smart pointer made by the argument-free native constructor.
   */
  public SmartPtrLineString() {
    this(KmlLineStringSwigJNI.new_SmartPtrLineString__SWIG_0(), true);
  }
  
  
  public SmartPtrLineString(LineString lineString) 
  {
    // Wraps lineString's native node in a new owning smart pointer. Passing the Java object keeps
    // it reachable during the native call.
    this(KmlLineStringSwigJNI.new_SmartPtrLineString__SWIG_1(LineString.getCPtr(lineString), lineString), true);
  }
  

  
  public LineString get() {
    // Zero maps to null. Any other address becomes a LineString view marked non-owning, so it
    // never frees the node.
    long objPtr = KmlLineStringSwigJNI.SmartPtrLineString_get(this.swigCPtr, this);
    return (objPtr == 0) ? null : new LineString(objPtr, false);
  }

  
  public SmartPtrLineString(SmartPtrLineString other) 
  {
    // Each wrapper owns a distinct native smart pointer after copying, so deleting one leaves the
    // other usable.
    this(KmlLineStringSwigJNI.new_SmartPtrLineString__SWIG_2(SmartPtrLineString.getCPtr(other), other), true);
  }

  
  public LineString __deref__() {
    // Same null and borrowed-view rule as get.
    long objPtr = KmlLineStringSwigJNI.SmartPtrLineString___deref__(this.swigCPtr, this);
    return (objPtr == 0) ? null : new LineString(objPtr, false);
  }

  
  /**
   * Acts on the native smart pointer only; this wrapper keeps its address and ownership flag.
   */
  public void reset() {
    KmlLineStringSwigJNI.SmartPtrLineString_reset(this.swigCPtr, this);
  }

  
  /**
   * Exchanges what the two native smart pointers hold. Each Java wrapper keeps its own address and
   * ownership flag.
   */
  public void swap(SmartPtrLineString other) {
    KmlLineStringSwigJNI.SmartPtrLineString_swap(this.swigCPtr, this, SmartPtrLineString.getCPtr(other), other);
  }

  public CoordArray getCoordinates() 
  {
    // The coordinate array is wrapped as non-owning, so its data belongs to the native geometry
    // and must not be used after that geometry is gone.
    CoordArray coords = 
      new CoordArray(KmlLineStringSwigJNI.SmartPtrLineString_getCoordinates(this.swigCPtr, this), false);

    return coords;
  }

  public float getExtrudeWidth() 
  {
    // Width is read from and written to native code unchanged; no range is checked on the Java
    // side.
    return KmlLineStringSwigJNI.SmartPtrLineString_getExtrudeWidth(this.swigCPtr, this);
  }

  public void setExtrudeWidth(float extrudeWidth) {
    KmlLineStringSwigJNI.SmartPtrLineString_setExtrudeWidth(this.swigCPtr, this, extrudeWidth);
  }


  public boolean getBeginCap() {
    // The begin and end cap flags are separate native properties, each read and written
    // independently.
    return KmlLineStringSwigJNI.SmartPtrLineString_getBeginCap(this.swigCPtr, this);
  }

  
  public void setBeginCap(boolean beginCap) {
    KmlLineStringSwigJNI.SmartPtrLineString_setBeginCap(this.swigCPtr, this, beginCap);
  }

  
  public boolean getEndCap() {
    return KmlLineStringSwigJNI.SmartPtrLineString_getEndCap(this.swigCPtr, this);
  }

  
  public void setEndCap(boolean endCap) {
    KmlLineStringSwigJNI.SmartPtrLineString_setEndCap(this.swigCPtr, this, endCap);
  }


  public boolean getExtrude() {
    // Extrude and tessellate are plain boolean passthroughs with no Java-side state.
    return KmlLineStringSwigJNI.SmartPtrLineString_getExtrude(this.swigCPtr, this);
  }

  
  public void setExtrude(boolean extrude) {
    KmlLineStringSwigJNI.SmartPtrLineString_setExtrude(this.swigCPtr, this, extrude);
  }

  
  public boolean getTessellate() {
    return KmlLineStringSwigJNI.SmartPtrLineString_getTessellate(this.swigCPtr, this);
  }

  
  public void setTessellate(boolean tessellate) {
    KmlLineStringSwigJNI.SmartPtrLineString_setTessellate(this.swigCPtr, this, tessellate);
  }

  
  public int getAltitudeMode() {
    // Altitude mode travels as a raw int; the Java side does no mapping or validation.
    return KmlLineStringSwigJNI.SmartPtrLineString_getAltitudeMode(this.swigCPtr, this);
  }

  
  public void setAltitudeMode(int altitudeMode) {
    KmlLineStringSwigJNI.SmartPtrLineString_setAltitudeMode(this.swigCPtr, this, altitudeMode);
  }


  public int getDrawOrder() {
    // Draw order is forwarded as given, including negative values.
    return KmlLineStringSwigJNI.SmartPtrLineString_getDrawOrder(this.swigCPtr, this);
  }

  
  public void setDrawOrder(int drawOrder) {
    KmlLineStringSwigJNI.SmartPtrLineString_setDrawOrder(this.swigCPtr, this, drawOrder);
  }


  public int getKmlClass() {
    // Returns a code from the numbering that cast's switch uses.
    return KmlLineStringSwigJNI.SmartPtrLineString_getKmlClass(this.swigCPtr, this);
  }

  
  public Object cast(int kmlClass) 
  {
    // An empty smart pointer makes get return null, and that null is passed on to
    // KmlObject.getCPtr before the native cast.
    LineString objToCast = this.get();
    long castedPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(objToCast), objToCast, kmlClass);
     
    // A failed native cast returns zero, which is reported as ClassCastException before any
    // wrapper is created.
    if (castedPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
      
    // Each supported code pairs a borrowed view with its smart-pointer class. For example, 23
    // gives a SmartPtrLineString and 40 gives a SmartPtrPoint. Code 0 and any value above 58 or
    // below 0 throw ClassCastException.
    switch(kmlClass) {
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    
      case 1:
        return new SmartPtrAbstractView(new AbstractView(castedPtr, false));
    
      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(castedPtr, false));
    
      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(castedPtr, false));
    
      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(castedPtr, false));

      case 5:
        return new SmartPtrCamera(new Camera(castedPtr, false));
    
      case 6:
        return new SmartPtrColorStyle(new ColorStyle(castedPtr, false));
    
      case 7:
        return new SmartPtrContainer(new Container(castedPtr, false));
    
      case 8:
        return new SmartPtrDocument(new Document(castedPtr, false));
    
      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(castedPtr, false));
    
      case 10:
        return new SmartPtrFeature(new Feature(castedPtr, false));
    
      case 11:
        return new SmartPtrFlyTo(new FlyTo(castedPtr, false));
    
      case 12:
        return new SmartPtrFolder(new Folder(castedPtr, false));

      case 13:
        return new SmartPtrGeometry(new Geometry(castedPtr, false));
    
      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(castedPtr, false));
        
      case 15:
        return new SmartPtrIcon(new Icon(castedPtr, false));
      
      case 16:
        return new SmartPtrIconStyle(new IconStyle(castedPtr, false));
      
      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(castedPtr, false));

      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(castedPtr, false));
      
      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(castedPtr, false));
    
      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(castedPtr, false));
    
      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(castedPtr, false));

      case 22:
        return new SmartPtrLinearRing(new LinearRing(castedPtr, false));
      
      case 23:
        return new SmartPtrLineString(new LineString(castedPtr, false));
    
      case 24:
        return new SmartPtrLineStyle(new LineStyle(castedPtr, false));


      case 25:
        return new SmartPtrLink(new Link(castedPtr, false));
    
      case 26:
        return new SmartPtrListStyle(new ListStyle(castedPtr, false));

      case 27:
        return new SmartPtrLocation(new Location(castedPtr, false));
    
      case 28:
        return new SmartPtrLod(new Lod(castedPtr, false));
    
      case 29:
        return new SmartPtrLookAt(new LookAt(castedPtr, false));
    
      case 30:
        return new SmartPtrModel(new Model(castedPtr, false));

      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(castedPtr, false));
    
      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(castedPtr, false));
    
      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(castedPtr, false));
        
      case 34:
        return new SmartPtrKmlObject(new KmlObject(castedPtr, false));
    
      case 35:
        return new SmartPtrOrientation(new Orientation(castedPtr, false));
    
      case 36:
        return new SmartPtrOverlay(new Overlay(castedPtr, false));
    
      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(castedPtr, false));
    
      case 38:
        return new SmartPtrPlacemark(new Placemark(castedPtr, false));
        
      case 39:
        return new SmartPtrPlaylist(new Playlist(castedPtr, false));
    
      case 40:
        return new SmartPtrPoint(new Point(castedPtr, false));
    
      case 41:
        return new SmartPtrPolygon(new Polygon(castedPtr, false));
    
      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(castedPtr, false));


      case 43:
        return new SmartPtrRegion(new Region(castedPtr, false));
    
      case 44:
        return new SmartPtrScale(new Scale(castedPtr, false));
    
      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(castedPtr, false));
    
      case 46:
        return new SmartPtrSoundCue(new SoundCue(castedPtr, false));
    
      case 47:
        return new SmartPtrStyle(new Style(castedPtr, false));
        
      case 48:
        return new SmartPtrStyleMap(new StyleMap(castedPtr, false));
        
      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(castedPtr, false));
        
      case 50:
        return new SmartPtrSubStyle(new SubStyle(castedPtr, false));
        
      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(castedPtr, false));
        
      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(castedPtr, false));
    
      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(castedPtr, false));
    
      case 54:
        return new SmartPtrTour(new Tour(castedPtr, false));
    
      case 55:
        return new SmartPtrTourControl(new TourControl(castedPtr, false));

      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(castedPtr, false));
    
      case 57:
        return new SmartPtrTrack(new Track(castedPtr, false));
    
      case 58:
        return new SmartPtrWait(new Wait(castedPtr, false));
    
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  
  public String getId() {
    return KmlLineStringSwigJNI.SmartPtrLineString_getId(this.swigCPtr, this);
  }

  
  public String getUrl() {
    return KmlLineStringSwigJNI.SmartPtrLineString_getUrl(this.swigCPtr, this);
  }

  
  public SmartPtrKmlObject getParentNode() {
    // The owning flag means the returned wrapper frees its own native smart pointer regardless of
    // this object's state.
    return new SmartPtrKmlObject(KmlLineStringSwigJNI.SmartPtrLineString_getParentNode(this.swigCPtr, this), true);
  }

  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLineStringSwigJNI.SmartPtrLineString_getOwnerDocument(this.swigCPtr, this), true);
  }

  
  public SmartPtrKmlObject clone(String newId, int flag) {
    // newId and flag pass through untouched, and the returned clone is owned by the new wrapper.
    return new SmartPtrKmlObject(KmlLineStringSwigJNI.SmartPtrLineString_clone(this.swigCPtr, this, newId, flag), true);
  }

  
  public void addRef() {
    // Changes the native reference count directly. Each addRef needs a matching release, and
    // getRefCount reads the current count.
    KmlLineStringSwigJNI.SmartPtrLineString_addRef(this.swigCPtr, this);
  }

  
  public void release() {
    KmlLineStringSwigJNI.SmartPtrLineString_release(this.swigCPtr, this);
  }

  
  public int getRefCount() {
    return KmlLineStringSwigJNI.SmartPtrLineString_getRefCount(this.swigCPtr, this);
  }

}
