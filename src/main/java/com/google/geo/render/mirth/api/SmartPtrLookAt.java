/*
 * Wraps a native smart pointer to a LookAt view and forwards each operation through static
 * KmlLookAtSwigJNI calls, passing the stored native address together with this wrapper. The
 * constructors obtain a native address and record whether this wrapper owns it. delete(), which
 * finalize() also reaches, frees an owned address once and then zeroes it. Values read back come
 * in two kinds: get() and __deref__() return raw LookAt views built without ownership, while smart
 * pointers such as SmartPtrAbstractView, SmartPtrTimePrimitive and SmartPtrKmlObject are built
 * owning their new native address. cast() turns the contained object into a smart pointer of
 * another KML class, chosen by a numeric id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLookAt {
  /**
   * Set from the constructor's flag; delete() issues the native delete once for each owning
   * wrapper.
   */
  private boolean owned = true;

  /**
   * Native address of the smart pointer. Zero means there is none; delete() sets it to zero so
   * that later delete() calls skip all work.
   */
  private long nativePointer;

  /**
   * Stores the address, and withOwnership in owned.
   */
  protected SmartPtrLookAt(long pointer, boolean withOwnership) {
    nativePointer = pointer;
    owned = withOwnership;
  }

  /**
   * Maps a null wrapper to address 0, so the copy constructor and swap() can pass a possibly null
   * argument to native code without dereferencing it.
   */
  private static long getPointer(SmartPtrLookAt obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }
  
  /**
   * Frees the native object when the wrapper is garbage collected, using the same delete() path.
   * After an explicit delete() this call finds a zero address and does nothing.
   */
  @Override
  @SuppressWarnings("deprecation")
	protected void finalize() {
    this.delete();
  }

  /**
   * Synchronized so that a finalizer thread and a caller cannot both see a nonzero owned address
   * and free it twice.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (owned) {
				// Clearing owned before the native delete, together with zeroing nativePointer
				// below, makes any repeated delete() a no-op.
				owned = false;
        KmlLookAtSwigJNI.delete_SmartPtrLookAt(nativePointer);
			}
			// A non-owning wrapper only forgets the address here; the native object itself is not
			// freed by this wrapper.
			nativePointer = 0;
    }
  }

  
public SmartPtrLookAt() {
    // Creates a fresh native smart pointer through the first native factory and takes ownership,
    // so delete() or finalization frees it.
    this(KmlLookAtSwigJNI.new_SmartPtrLookAt__SWIG_0(), true);
  }

  
/// Wraps \p contained in a smart pointer.
public SmartPtrLookAt(LookAt contained) {
    // The native smart pointer built around the LookAt's address is owned by this wrapper. Passing
    // contained as well keeps that Java object reachable during the call.
    this(KmlLookAtSwigJNI.new_SmartPtrLookAt__SWIG_1(LookAt.getCPtr(contained), contained), true);
  }

  
/// Returns the managed object, or null if there is none.
public LookAt get() {
    // Passing this next to nativePointer keeps the wrapper reachable, so it cannot be finalized
    // and deleted while the native call runs. The forwarding methods below all follow this
    // pattern.
    long cPtr = KmlLookAtSwigJNI.SmartPtrLookAt_get(nativePointer, this);
    // The LookAt is built with ownership false, so deleting or collecting it never frees the
    // native object. A zero address yields null instead of a wrapper.
    return (cPtr == 0) ? null : new LookAt(cPtr, false);
  }

  
/// Copy constructor from \p rhs.
public SmartPtrLookAt(SmartPtrLookAt rhs) {
    // A null rhs becomes address 0 through getPointer(). The new native copy is owned by this
    // wrapper alone, so each wrapper frees only its own address.
    this(KmlLookAtSwigJNI.new_SmartPtrLookAt__SWIG_2(SmartPtrLookAt.getPointer(rhs), rhs), true);
  }

  
/// Dereferences the contained instance.
public LookAt __deref__() {
    long cPtr = KmlLookAtSwigJNI.SmartPtrLookAt___deref__(nativePointer, this);
    // Wraps the result the same non-owning way as get(), and a zero address gives null.
    return (cPtr == 0) ? null : new LookAt(cPtr, false);
  }

  
/// Resets the contained pointer.
public void reset() {
    // Acts only on the native side; nativePointer and owned are unchanged, so this wrapper still
    // frees its native smart pointer later.
    KmlLookAtSwigJNI.SmartPtrLookAt_reset(nativePointer, this);
  }

  
/// Swaps the managed pointer with \p rhs.
public void swap(SmartPtrLookAt rhs) {
    // The exchange happens in native code; each Java wrapper keeps its own address and ownership
    // flag. A null rhs is sent as address 0.
    KmlLookAtSwigJNI.SmartPtrLookAt_swap(nativePointer, this, SmartPtrLookAt.getPointer(rhs), rhs);
  }

  
/// Convenience proxy to obtain the latitude.
public double getLatitude() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getLatitude(nativePointer, this);
  }

  
/// Convenience proxy to set the latitude.
public void setLatitude(double latitude) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setLatitude(nativePointer, this, latitude);
  }

  
/// Convenience proxy to obtain the longitude.
public double getLongitude() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getLongitude(nativePointer, this);
  }

  
/// Convenience proxy to set the longitude.
public void setLongitude(double longitude) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setLongitude(nativePointer, this, longitude);
  }

  
/// Convenience proxy to obtain the altitude.
public double getAltitude() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getAltitude(nativePointer, this);
  }

  
/// Convenience proxy to set the altitude.
public void setAltitude(double altitude) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setAltitude(nativePointer, this, altitude);
  }

  
/// Convenience proxy to obtain the heading.
public double getHeading() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getHeading(nativePointer, this);
  }

  
/// Convenience proxy to set the heading.
public void setHeading(double heading) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setHeading(nativePointer, this, heading);
  }

  
/// Convenience proxy to obtain the tilt.
public double getTilt() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getTilt(nativePointer, this);
  }

  
/// Convenience proxy to set the tilt.
public void setTilt(double tilt) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setTilt(nativePointer, this, tilt);
  }

  
/// Convenience proxy to obtain the range.
public double getRange() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getRange(nativePointer, this);
  }

  
/// Convenience proxy to set the range.
public void setRange(double range) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setRange(nativePointer, this, range);
  }

  
/// Convenience proxy to obtain the altitude mode.
public int getAltitudeMode() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getAltitudeMode(nativePointer, this);
  }

  
/// Convenience proxy to set the altitude mode.
public void setAltitudeMode(int altitudeMode) {
    KmlLookAtSwigJNI.SmartPtrLookAt_setAltitudeMode(nativePointer, this, altitudeMode);
  }

  
/// Convenience proxy to set the values for lat, lon, alt etc. at once.
public void set(double latitude, double longitude, double altitude, int altitudeMode, double heading, double tilt, double range) {
    // Sends all seven values in one native call. altitudeMode is the fourth argument, between
    // altitude and heading, so positional callers must follow this order.
    KmlLookAtSwigJNI.SmartPtrLookAt_set(nativePointer, this, latitude, longitude, altitude, altitudeMode, heading, tilt, range);
  }

  
/// Convenience proxy returning storage copy as Camera
public SmartPtrAbstractView copyAsCamera(String id) {
    // The id string goes to native code unchanged. The copy comes back as a new
    // SmartPtrAbstractView that owns its address and frees it on delete() or finalization.
    return new SmartPtrAbstractView(KmlLookAtSwigJNI.SmartPtrLookAt_copyAsCamera(nativePointer, this, id), true);
  }

  
/// Convenience proxy returning storage copy as LookAt
public SmartPtrAbstractView copyAsLookAt(String id) {
    // Same path as copyAsCamera, but the native copy is a LookAt. It is still returned through the
    // SmartPtrAbstractView type.
    return new SmartPtrAbstractView(KmlLookAtSwigJNI.SmartPtrLookAt_copyAsLookAt(nativePointer, this, id), true);
  }

  public SmartPtrTimePrimitive getTimePrimitive() {
    // Wraps the returned address as an owning SmartPtrTimePrimitive, so each call yields a
    // separate wrapper that frees its own native smart pointer.
    return new SmartPtrTimePrimitive(KmlLookAtSwigJNI.SmartPtrLookAt_getTimePrimitive(nativePointer, this), true);
  }

  public void setTimePrimitive(SmartPtrTimePrimitive timePrim) {
    // SmartPtrTimePrimitive.getCPtr supplies the argument's address, and the wrapper itself is
    // passed too so it stays reachable during the call.
    KmlLookAtSwigJNI.SmartPtrLookAt_setTimePrimitive(nativePointer, this, SmartPtrTimePrimitive.getCPtr(timePrim), timePrim);
  }

/// Returns the KML class id of the contained object
public int getKmlClass() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getKmlClass(nativePointer, this);
  }

  
/// Casts into another smart pointer of the given KML class
/// \throw ClassCastException if the instance cannot be casted to \c kmlClass.
/// 0 (KML_OBJECT_CLASS_UNDEFINED) is not a valid value for the \p kmlClass parameter.
public Object cast(int kmlClass) {
    // The native cast runs on the contained raw object, not on the smart pointer. get() supplies a
    // non-owning LookAt, and KmlObject.getCPtr reads its base address.
    LookAt p = this.get();
    long baseCPtr_ = KmlObject.getCPtr(p);
    long cPtr_ = KmlObjectSwigJNI.KmlObject_cast(baseCPtr_, p, kmlClass);
    // A zero result means the native cast produced no object for this id. This check runs before
    // the switch, so for id 0 the message depends on what the native cast returned.
    if (cPtr_ == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Each branch wraps the cast address in a non-owning raw object of the requested type and
    // hands it to the matching smart pointer constructor. For example, cast(29) returns a new
    // SmartPtrLookAt and cast(34) a SmartPtrKmlObject.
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
    // Ids with no case, such as negative values or 59 and above, end here.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

public String getId() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getId(nativePointer, this);
  }

public String getUrl() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getUrl(nativePointer, this);
  }

public SmartPtrKmlObject getParentNode() {
    // The parent and the owner document come back as owning SmartPtrKmlObject wrappers, with a new
    // wrapper on each call.
    return new SmartPtrKmlObject(KmlLookAtSwigJNI.SmartPtrLookAt_getParentNode(nativePointer, this), true);
  }

public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlLookAtSwigJNI.SmartPtrLookAt_getOwnerDocument(nativePointer, this), true);
  }

public SmartPtrKmlObject clone(String newPrefix, int type) {
    // newPrefix and type are passed straight to native code; the clone is returned as an owning
    // SmartPtrKmlObject.
    return new SmartPtrKmlObject(KmlLookAtSwigJNI.SmartPtrLookAt_clone(nativePointer, this, newPrefix, type), true);
  }

public void addRef() {
    // addRef, release and getRefCount act on the native reference count and leave nativePointer
    // and owned untouched, so they do not replace delete().
    KmlLookAtSwigJNI.SmartPtrLookAt_addRef(nativePointer, this);
  }

public void release() {
    KmlLookAtSwigJNI.SmartPtrLookAt_release(nativePointer, this);
  }

public int getRefCount() {
    return KmlLookAtSwigJNI.SmartPtrLookAt_getRefCount(nativePointer, this);
  }

}
