/*
 * Lets Java code work with a native reference-counted smart pointer to a LatLonQuad KML node
 * through JNI calls in KmlLatLonQuadSwigJNI. Each instance keeps the native address in swigCPtr,
 * and when swigCMemOwn is set, delete destroys the native smart pointer; finalize also calls
 * delete. The get and __deref__ methods return borrowed LatLonQuad views whose lifetime depends on
 * the native object. getParentNode, getOwnerDocument and clone return new SmartPtrKmlObject
 * wrappers that own their results. cast converts the node to another KML class code and returns
 * the matching smart-pointer wrapper.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLatLonQuad {

  /**
   * Native address of the smart pointer. Zero means there is no native object, either because none
   * was supplied or because delete has run.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must destroy the native smart pointer. The three public constructors
   * always pass true.
   */
  private boolean swigCMemOwn = true;
  /**
   * Turns a null wrapper into a zero address, so native calls receive a null pointer instead of
   * failing with NullPointerException here.
   */
  private static long getCPtr(SmartPtrLatLonQuad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The cMemoryOwn argument is stored in swigCMemOwn.
   */
  private SmartPtrLatLonQuad(long cPtr, boolean cMemoryOwn) {
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    
  }
  
  /**
   * Lets the garbage collector free an owned native smart pointer that was never deleted
   * explicitly.
   */
  @Override
  protected void finalize() {
    delete();
  }
  
  
  /**
   * Synchronized, and safe to repeat: the ownership flag is cleared before the native delete and
   * the address is zeroed after it. An explicit delete followed by finalize therefore frees the
   * pointer once. A non-owning wrapper only forgets its address. Later calls on this object pass a
   * zero address to native code.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        KmlLatLonQuadSwigJNI.delete_SmartPtrLatLonQuad(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }
  
  
  /**
   * Allocates a native smart pointer through the no-argument native constructor and takes
   * ownership of it.
   */
  public SmartPtrLatLonQuad() {
    this(KmlLatLonQuadSwigJNI.new_SmartPtrLatLonQuad__SWIG_0(), true);
  }
  
  
  public SmartPtrLatLonQuad(LatLonQuad quad) 
  {
    // The quad object is passed along with its address, so it stays reachable during the native
    // call. The new smart pointer belongs to this wrapper, and quad remains a separate Java
    // object.
    this(KmlLatLonQuadSwigJNI.new_SmartPtrLatLonQuad__SWIG_1(LatLonQuad.getCPtr(quad), quad), true);
  }

  
  /**
   * Returns null when the native side reports a zero address. Otherwise it returns a non-owning
   * view (false), so discarding or deleting that view never frees the node.
   */
  public LatLonQuad get() {
    long objPtr = KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_get(this.swigCPtr, this);
    return (objPtr == 0) ? null : new LatLonQuad(objPtr, false);
  }

  
  public SmartPtrLatLonQuad(SmartPtrLatLonQuad other) 
  {
    // Builds a second native smart pointer from other's. Each wrapper then owns and deletes only
    // its own smart pointer.
    this(KmlLatLonQuadSwigJNI.new_SmartPtrLatLonQuad__SWIG_2(SmartPtrLatLonQuad.getCPtr(other), other), true);
  }

  
  public LatLonQuad __deref__() {
    // Same result rule as get: null for a zero address, otherwise a borrowed view.
    long objPtr = KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad___deref__(this.swigCPtr, this);
    return (objPtr == 0) ? null : new LatLonQuad(objPtr, false);
  }

  
  public void reset() {
    KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_reset(this.swigCPtr, this);
  }

  
  public void swap(SmartPtrLatLonQuad other) {
    KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_swap(this.swigCPtr, this, SmartPtrLatLonQuad.getCPtr(other), other);
  }


  public int getKmlClass() {
    // Returns the class code of the held node, in the same numbering that cast accepts.
    return KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getKmlClass(this.swigCPtr, this);
  }

  
  public Object cast(int kmlClass) 
  {
    // The held node comes from get and is cast natively. When the smart pointer is empty, the
    // resulting null is handed on to KmlObject.getCPtr.
    LatLonQuad objToCast = this.get();
    long castedPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(objToCast), objToCast, kmlClass);
     
    // A zero result from the native cast is rejected before the switch, so no wrapper is ever
    // built around a zero address.
    if (castedPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
      
    // Codes 1 to 58 each build a borrowed view of the target class and wrap it in that class's
    // smart pointer. Code 0 and every other code throw. For example, kmlClass 21 yields a new
    // owning SmartPtrLatLonQuad around a borrowed LatLonQuad at the cast address.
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
    return KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getId(this.swigCPtr, this);
  }

  
  public String getUrl() {
    return KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getUrl(this.swigCPtr, this);
  }

  
  public SmartPtrKmlObject getParentNode() {
    // The returned wrapper is marked as owner, so it frees its native result independently of this
    // object.
    return new SmartPtrKmlObject(KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getParentNode(this.swigCPtr, this), true);
  }

  
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getOwnerDocument(this.swigCPtr, this), true);
  }

  
  public SmartPtrKmlObject clone(String newId, int flag) {
    // newId and flag are forwarded to the native clone unchanged. The new wrapper owns the
    // returned pointer.
    return new SmartPtrKmlObject(KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_clone(this.swigCPtr, this, newId, flag), true);
  }

  
  public void addRef() {
    // addRef and release change the native reference count directly, so calls must be paired.
    // getRefCount reads the current count.
    KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_addRef(this.swigCPtr, this);
  }

  
  public void release() {
    KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_release(this.swigCPtr, this);
  }

  
  public int getRefCount() {
    return KmlLatLonQuadSwigJNI.SmartPtrLatLonQuad_getRefCount(this.swigCPtr, this);
  }

}
