/*
 * Holds a native smart pointer to a TourPrimitive behind a Java object, forwarding each operation
 * to a static method of KmlTourPrimitiveSwigJNI. The native address lives in nativePtr and a flag
 * records whether this wrapper is responsible for freeing it. delete releases the native side once
 * and zeroes the address, and finalize runs delete when the wrapper is collected. All other
 * methods hand nativePtr and this to native code, so once deleted they pass 0. cast turns the held
 * object into a different KML class chosen by integer id and returns it inside the smart pointer
 * type for that class.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrTourPrimitive {
	/**
	 * Native smart pointer address; stays 0 after delete or when native code handed back 0.
	 */
	private long nativePtr;
	/**
	 * Decides whether delete frees the native smart pointer (true) or merely forgets it (false).
	 */
	private boolean ownsNative = true;
	
	/**
	 * Public constructors reach here with isOwned true, so any wrapper created with new frees its
	 * native pointer when deleted.
	 */
	private SmartPtrTourPrimitive(long nativePtr, boolean isOwned) {
		this.nativePtr = nativePtr;
		this.ownsNative = isOwned;
	}

	/**
	 * Null becomes address 0, letting the copy constructor and swap take a null argument safely in
	 * Java.
	 */
	private static long getNativePtr(SmartPtrTourPrimitive ref) {
		return ref == null ? 0 : ref.nativePtr;
	}

	/**
	 * Invoked by the garbage collector; after an explicit delete, nativePtr is already 0 and this
	 * does nothing.
	 */
	@Override
	protected void finalize() {
		this.delete();
	}

   /**
    * Synchronized to keep finalize and a manual call from both freeing the native pointer. The
    * flag is dropped before the native delete, and the address is zeroed whether or not the
    * wrapper owned it, so repeat calls exit at the first check.
    */
   public synchronized void delete() {
     if (nativePtr != 0) {		
		  if (ownsNative) {
         ownsNative = false;
         KmlTourPrimitiveSwigJNI.delete_SmartPtrTourPrimitive(nativePtr);
		  }
      nativePtr = 0;
	  }
   }

  public SmartPtrTourPrimitive() {
    this(KmlTourPrimitiveSwigJNI.new_SmartPtrTourPrimitive__SWIG_0(), true);
  }

  public SmartPtrTourPrimitive(TourPrimitive ptr) {
    // The TourPrimitive object travels with its raw address, matching how every native call in
    // this class is made.
    this(KmlTourPrimitiveSwigJNI.new_SmartPtrTourPrimitive__SWIG_1(TourPrimitive.getCPtr(ptr), ptr), true);
  }

  /**
   * Native address 0 maps to null; any other address gets a fresh TourPrimitive wrapper with false
   * as its second argument, the same form cast uses for every wrapper.
   */
  public TourPrimitive get() {
    long cPtr = KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_get(nativePtr, this);
    return (cPtr == 0) ? null : new TourPrimitive(cPtr, false);
  }

  /**
   * Copy constructor; getNativePtr turns a null source into address 0 for the native side.
   */
  public SmartPtrTourPrimitive(SmartPtrTourPrimitive ptr) {
    this(KmlTourPrimitiveSwigJNI.new_SmartPtrTourPrimitive__SWIG_2(SmartPtrTourPrimitive.getNativePtr(ptr), ptr), true);
  }

  /**
   * Returns through the native dereference call, with the same null mapping as get.
   */
  public TourPrimitive __deref__() {
    long cPtr = KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new TourPrimitive(cPtr, false);
  }

  public void reset() {
    KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_reset(nativePtr, this);
  }

  /**
   * A null argument reaches the native swap as address 0.
   */
  public void swap(SmartPtrTourPrimitive in) {
    KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_swap(nativePtr, this, SmartPtrTourPrimitive.getNativePtr(in), in);
  }

  public int getKmlClass() {
    return KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getKmlClass(nativePtr, this);
  }

  /**
   * Takes the held TourPrimitive, runs the native cast to class id newClass, and throws
   * ClassCastException on a 0 result before any switch case is tried. So case 0 and default throw
   * even when the cast itself gave a nonzero address. Example: newClass 56 returns a new
   * SmartPtrTourPrimitive around that address; newClass 58 returns a SmartPtrWait; 70 reaches
   * default.
   */
  public Object cast(int newClass) {
    TourPrimitive p = this.get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(p), p, newClass);
    if (cPtr == 0) 
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + 
        newClass);
    // Wrap the cast native pointer in the smart pointer type matching the KML class id.
    switch (newClass) {
    	// Id 0 is rejected here although the native cast already produced a nonzero address.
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
    	default:
      	throw new ClassCastException("Can't cast to the desired KML type: " + 
        	newClass);
    }
  }

  public String getId() {
    return KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getUrl(nativePtr, this);
  }

  /**
   * The native result is wrapped with the ownership flag set, like the addresses this class's
   * public constructors receive.
   */
  public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getOwnerDocument(nativePtr, this), true);
  }
  /**
   * Both arguments are forwarded unchanged to the native clone, and the copy is returned as a
   * SmartPtrKmlObject rather than as a TourPrimitive smart pointer.
   */
  public SmartPtrKmlObject clone(String optionalId, int cloneFlags) {
    return new SmartPtrKmlObject(KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_clone(nativePtr, this, optionalId, cloneFlags), true);
  }

  /**
   * addRef, release and getRefCount operate on the native object via nativePtr and are passed
   * address 0 once delete has run.
   */
  public void addRef() {
    KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_addRef(nativePtr, this);
  }

  public void release() {
    KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlTourPrimitiveSwigJNI.SmartPtrTourPrimitive_getRefCount(nativePtr, this);
  }
}
