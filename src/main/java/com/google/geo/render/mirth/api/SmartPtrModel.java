/*
 * Wraps a native smart pointer to a Model and forwards each call through static KmlModelSwigJNI
 * methods with the stored address and this wrapper. Ownership works as in the other smart pointer
 * wrappers: constructors record an address and an ownership flag, and delete() or finalization
 * frees an owned address once. Child parts (location, orientation, scale, link) are read back as
 * new owning smart pointers. They are written by passing a smart pointer whose address comes from
 * that class's static helper. cast() converts the contained Model into a smart pointer of another
 * KML class chosen by numeric id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrModel {
  /**
   * Decides whether delete() frees the native address; the constructor's flag overrides this
   * default.
   */
  private boolean owned = true;

  /**
   * Native address of the smart pointer; zero means none, and delete() leaves it at zero.
   */
  private long nativePointer;

  /**
   * Keeps the address, and withOwnership in owned.
   */
  protected SmartPtrModel(long pointer, boolean withOwnership) {
    nativePointer = pointer;
    owned = withOwnership;
  }

  /**
   * Turns a null argument into address 0 for the copy constructor and swap().
   */
  private static long getPointer(SmartPtrModel obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }
  
  @Override
  @SuppressWarnings("deprecation")
	protected void finalize() {
    // Garbage collection reaches the same delete() path, which does nothing once the address is
    // zero.
    this.delete();
  }

  /**
   * Synchronized so that concurrent delete() and finalize() calls cannot both free the same owned
   * address.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (owned) {
				// Ownership is dropped before the native delete, so a repeated call cannot delete
				// again.
				owned = false;
        KmlModelSwigJNI.delete_SmartPtrModel(nativePointer);
			}
			// Zeroed for owning and non-owning wrappers alike; a non-owning wrapper just forgets
			// the address.
			nativePointer = 0;
    }
  }

  
public SmartPtrModel() {
    // Builds a new native smart pointer and owns it.
    this(KmlModelSwigJNI.new_SmartPtrModel__SWIG_0(), true);
  }

  
/// Wraps \p contained in a smart pointer.
public SmartPtrModel(Model contained) {
    // Model.getPointer supplies the contained object's address; the new native smart pointer
    // belongs to this wrapper.
    this(KmlModelSwigJNI.new_SmartPtrModel__SWIG_1(Model.getPointer(contained), contained), true);
  }

  
/// Returns the managed object, or null if there is none.
public Model get() {
    long cPtr = KmlModelSwigJNI.SmartPtrModel_get(nativePointer, this);
    // The returned Model does not own its address, so it never frees the native object. A zero
    // address gives null.
    return (cPtr == 0) ? null : new Model(cPtr, false);
  }

  
/// Copy constructor from \p rhs.
public SmartPtrModel(SmartPtrModel rhs) {
    // The copy gets its own native smart pointer and ownership; a null rhs is sent as 0.
    this(KmlModelSwigJNI.new_SmartPtrModel__SWIG_2(SmartPtrModel.getPointer(rhs), rhs), true);
  }

  
/// Dereferences the contained instance.
public Model __deref__() {
    long cPtr = KmlModelSwigJNI.SmartPtrModel___deref__(nativePointer, this);
    // Same non-owning wrapping and null-on-zero rule as get().
    return (cPtr == 0) ? null : new Model(cPtr, false);
  }

  
/// Resets the contained pointer.
public void reset() {
    // Only the native state changes; this wrapper keeps its address and still frees it later.
    KmlModelSwigJNI.SmartPtrModel_reset(nativePointer, this);
  }

  
/// Swaps the managed pointer with \p rhs.
public void swap(SmartPtrModel rhs) {
    // Each Java wrapper keeps its own address and flag; only native contents are exchanged.
    KmlModelSwigJNI.SmartPtrModel_swap(nativePointer, this, SmartPtrModel.getPointer(rhs), rhs);
  }

  public SmartPtrLocation getLocation() {
    // Every call returns a new owning SmartPtrLocation that frees its own native smart pointer.
    return new SmartPtrLocation(KmlModelSwigJNI.SmartPtrModel_getLocation(nativePointer, this), true);
  }

  public void setLocation(SmartPtrLocation location) {
    // SmartPtrLocation.getCPtr supplies the address, and location is also passed so it stays
    // reachable during the call.
    KmlModelSwigJNI.SmartPtrModel_setLocation(nativePointer, this, SmartPtrLocation.getCPtr(location), location);
  }

  public SmartPtrOrientation getOrientation() {
    return new SmartPtrOrientation(KmlModelSwigJNI.SmartPtrModel_getOrientation(nativePointer, this), true);
  }

  public void setOrientation(SmartPtrOrientation orientation) {
    KmlModelSwigJNI.SmartPtrModel_setOrientation(nativePointer, this, SmartPtrOrientation.getCPtr(orientation), orientation);
  }

  public SmartPtrScale getScale() {
    return new SmartPtrScale(KmlModelSwigJNI.SmartPtrModel_getScale(nativePointer, this), true);
  }

  public void setScale(SmartPtrScale scale) {
    // For scale, the address comes from SmartPtrScale.getNativePtr rather than a getCPtr helper.
    KmlModelSwigJNI.SmartPtrModel_setScale(nativePointer, this, SmartPtrScale.getNativePtr(scale), scale);
  }

  public SmartPtrLink getLink() {
    return new SmartPtrLink(KmlModelSwigJNI.SmartPtrModel_getLink(nativePointer, this), true);
  }

  public void setLink(SmartPtrLink link) {
    // For link, the address comes from SmartPtrLink.pointerOf.
    KmlModelSwigJNI.SmartPtrModel_setLink(nativePointer, this, SmartPtrLink.pointerOf(link), link);
  }

/// Convenience proxy to obtain the altitude mode.
public int getAltitudeMode() {
    return KmlModelSwigJNI.SmartPtrModel_getAltitudeMode(nativePointer, this);
  }

  
/// Convenience proxy to set the altitude mode.
public void setAltitudeMode(int altitudeMode) {
    KmlModelSwigJNI.SmartPtrModel_setAltitudeMode(nativePointer, this, altitudeMode);
  }

/// Convenience proxy returning the draw order
public int getDrawOrder() {
    return KmlModelSwigJNI.SmartPtrModel_getDrawOrder(nativePointer, this);
  }

  
/// Convenience proxy setting the draw order
public void setDrawOrder(int drawOrder) {
    KmlModelSwigJNI.SmartPtrModel_setDrawOrder(nativePointer, this, drawOrder);
  }

/// Returns the KML class id of the contained object
public int getKmlClass() {
    return KmlModelSwigJNI.SmartPtrModel_getKmlClass(nativePointer, this);
  }

  
/// Casts into another smart pointer of the given KML class
/// \throw ClassCastException if the instance cannot be casted to \c kmlClass.
/// 0 (KML_OBJECT_CLASS_UNDEFINED) is not a valid value for the \p kmlClass parameter.
public Object cast(int kmlClass) {
    // Casting starts from the raw Model returned by get(), whose base address KmlObject.getCPtr
    // extracts.
    Model p = this.get();
    long baseCPtr_ = KmlObject.getCPtr(p);
    long cPtr_ = KmlObjectSwigJNI.KmlObject_cast(baseCPtr_, p, kmlClass);
    // Zero from the native cast raises an exception before any id is examined.
    if (cPtr_ == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Every numbered branch wraps the address in a non-owning raw object and passes it to the
    // matching smart pointer constructor. For example, cast(30) yields a new SmartPtrModel and
    // cast(27) a SmartPtrLocation.
    switch (kmlClass) {
      case 0: {
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      }
      case 1: {
        return new SmartPtrAbstractView(new AbstractView(cPtr_, false));
      }
      case 2: {
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr_, false));
      }
      case 3: {
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr_, false));
      }
      case 4: {
        return new SmartPtrBalloonStyle(new BalloonStyle(cPtr_, false));
      }
      case 5: {
        return new SmartPtrCamera(new Camera(cPtr_, false));
      }
      case 6: {
        return new SmartPtrColorStyle(new ColorStyle(cPtr_, false));
      }
      case 7: {
        return new SmartPtrContainer(new Container(cPtr_, false));
      }
      case 8: {
        return new SmartPtrDocument(new Document(cPtr_, false));
      }
      case 9: {
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr_, false));
      }
      case 10: {
        return new SmartPtrFeature(new Feature(cPtr_, false));
      }
      case 11: {
        return new SmartPtrFlyTo(new FlyTo(cPtr_, false));
      }
      case 12: {
        return new SmartPtrFolder(new Folder(cPtr_, false));
      }
      case 13: {
        return new SmartPtrGeometry(new Geometry(cPtr_, false));
      }
      case 14: {
        return new SmartPtrGroundOverlay(new GroundOverlay(cPtr_, false));
      }
      case 15: {
        return new SmartPtrIcon(new Icon(cPtr_, false));
      }
      case 16: {
        return new SmartPtrIconStyle(new IconStyle(cPtr_, false));
      }
      case 17: {
        return new SmartPtrImagePyramid(new ImagePyramid(cPtr_, false));
      }
      case 18: {
        return new SmartPtrLabelStyle(new LabelStyle(cPtr_, false));
      }
      case 19: {
        return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr_, false));
      }
      case 20: {
        return new SmartPtrLatLonBox(new LatLonBox(cPtr_, false));
      }
      case 21: {
        return new SmartPtrLatLonQuad(new LatLonQuad(cPtr_, false));
      }
      case 22: {
        return new SmartPtrLinearRing(new LinearRing(cPtr_, false));
      }
      case 23: {
        return new SmartPtrLineString(new LineString(cPtr_, false));
      }
      case 24: {
        return new SmartPtrLineStyle(new LineStyle(cPtr_, false));
      }
      case 25: {
        return new SmartPtrLink(new Link(cPtr_, false));
      }
      case 26: {
        return new SmartPtrListStyle(new ListStyle(cPtr_, false));
      }
      case 27: {
        return new SmartPtrLocation(new Location(cPtr_, false));
      }
      case 28: {
        return new SmartPtrLod(new Lod(cPtr_, false));
      }
      case 29: {
        return new SmartPtrLookAt(new LookAt(cPtr_, false));
      }
      case 30: {
        return new SmartPtrModel(new Model(cPtr_, false));
      }
      case 31: {
        return new SmartPtrMultiGeometry(new MultiGeometry(cPtr_, false));
      }
      case 32: {
        return new SmartPtrMultiTrack(new MultiTrack(cPtr_, false));
      }
      case 33: {
        return new SmartPtrNetworkLink(new NetworkLink(cPtr_, false));
      }
      case 34: {
        return new SmartPtrKmlObject(new KmlObject(cPtr_, false));
      }
      case 35: {
        return new SmartPtrOrientation(new Orientation(cPtr_, false));
      }
      case 36: {
        return new SmartPtrOverlay(new Overlay(cPtr_, false));
      }
      case 37: {
        return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr_, false));
      }
      case 38: {
        return new SmartPtrPlacemark(new Placemark(cPtr_, false));
      }
      case 39: {
        return new SmartPtrPlaylist(new Playlist(cPtr_, false));
      }
      case 40: {
        return new SmartPtrPoint(new Point(cPtr_, false));
      }
      case 41: {
        return new SmartPtrPolygon(new Polygon(cPtr_, false));
      }
      case 42: {
        return new SmartPtrPolyStyle(new PolyStyle(cPtr_, false));
      }
      case 43: {
        return new SmartPtrRegion(new Region(cPtr_, false));
      }
      case 44: {
        return new SmartPtrScale(new Scale(cPtr_, false));
      }
      case 45: {
        return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr_, false));
      }
      case 46: {
        return new SmartPtrSoundCue(new SoundCue(cPtr_, false));
      }
      case 47: {
        return new SmartPtrStyle(new Style(cPtr_, false));
      }
      case 48: {
        return new SmartPtrStyleMap(new StyleMap(cPtr_, false));
      }
      case 49: {
        return new SmartPtrStyleSelector(new StyleSelector(cPtr_, false));
      }
      case 50: {
        return new SmartPtrSubStyle(new SubStyle(cPtr_, false));
      }
      case 51: {
        return new SmartPtrTimePrimitive(new TimePrimitive(cPtr_, false));
      }
      case 52: {
        return new SmartPtrTimeSpan(new TimeSpan(cPtr_, false));
      }
      case 53: {
        return new SmartPtrTimeStamp(new TimeStamp(cPtr_, false));
      }
      case 54: {
        return new SmartPtrTour(new Tour(cPtr_, false));
      }
      case 55: {
        return new SmartPtrTourControl(new TourControl(cPtr_, false));
      }
      case 56: {
        return new SmartPtrTourPrimitive(new TourPrimitive(cPtr_, false));
      }
      case 57: {
        return new SmartPtrTrack(new Track(cPtr_, false));
      }
      case 58: {
        return new SmartPtrWait(new Wait(cPtr_, false));
      }
    }
    // Reached by any id without a case, such as 59 or a negative number.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

public String getId() {
    return KmlModelSwigJNI.SmartPtrModel_getId(nativePointer, this);
  }

public String getUrl() {
    return KmlModelSwigJNI.SmartPtrModel_getUrl(nativePointer, this);
  }

public SmartPtrKmlObject getParentNode() {
    // Both tree accessors return new owning SmartPtrKmlObject wrappers.
    return new SmartPtrKmlObject(KmlModelSwigJNI.SmartPtrModel_getParentNode(nativePointer, this), true);
  }

public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlModelSwigJNI.SmartPtrModel_getOwnerDocument(nativePointer, this), true);
  }

public SmartPtrKmlObject clone(String newPrefix, int type) {
    // The clone comes back as an owning SmartPtrKmlObject; newPrefix and type go to native code
    // unchanged.
    return new SmartPtrKmlObject(KmlModelSwigJNI.SmartPtrModel_clone(nativePointer, this, newPrefix, type), true);
  }

public void addRef() {
    // The reference count calls leave nativePointer and owned as they are, independent of
    // delete().
    KmlModelSwigJNI.SmartPtrModel_addRef(nativePointer, this);
  }

public void release() {
    KmlModelSwigJNI.SmartPtrModel_release(nativePointer, this);
  }

public int getRefCount() {
    return KmlModelSwigJNI.SmartPtrModel_getRefCount(nativePointer, this);
  }

}
