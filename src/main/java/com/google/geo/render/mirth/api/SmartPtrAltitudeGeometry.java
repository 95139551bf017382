/*
 * Wraps a native smart pointer to an altitude-geometry KML object so Java code can reach it
 * through JNI calls on KmlAltitudeGeometrySwigJNI. Each call forwards the stored native handle
 * together with this wrapper, and native pointers that come back are wrapped in new Java objects.
 * The handle is freed at most once, by delete() or by finalize() when the garbage collector
 * reclaims the wrapper. After that the field holds 0, and any later call forwards 0. cast()
 * combines get() with a shared native cast in KmlObjectSwigJNI to rewrap the same object as one of
 * the listed KML smart-pointer types.
 */
package com.google.geo.render.mirth.api;

/**
 * Specialized smart pointer for 'KmlAltitudeGeometry'
 */

public class SmartPtrAltitudeGeometry {
  /**
   * Address of the native smart pointer, or 0 once delete() has run; it is the first argument of
   * every native call below.
   */
  private long nativeHandle;
  /**
   * Tells delete() whether to free the native smart pointer. Every public constructor passes true,
   * so only the private constructor, called with false, could make a wrapper that frees nothing.
   */
  private boolean owned = true;
  /**
   * Lets the garbage collector release the native pointer when the caller never called delete();
   * an earlier explicit delete() has already zeroed the handle, making this call a no-op.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a caller and finalize(), cannot both free the handle.
   * owned is cleared before the native delete, and the handle is zeroed whether or not it was
   * owned, so a second call skips everything. A non-owning wrapper only forgets its handle.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        KmlAltitudeGeometrySwigJNI.delete_SmartPtrAltitudeGeometry(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * All construction funnels through here; the public constructors first obtain a new native smart
   * pointer from the JNI layer, then pass it with true.
   */
  private SmartPtrAltitudeGeometry(long native_handle, boolean owned) {
    this.nativeHandle = native_handle;
    this.owned = owned;
  }

  /**
   * Maps a null wrapper to handle 0, so the copy constructor and swap() accept null without a
   * NullPointerException; the native side then receives 0.
   */
  private static long getNativeHandle(SmartPtrAltitudeGeometry obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }
  /**
   * Requests a new native smart pointer and takes ownership of it.
   */
  public SmartPtrAltitudeGeometry() {
    this(KmlAltitudeGeometrySwigJNI.new_SmartPtrAltitudeGeometry__SWIG_0(), true);
  }

  /**
   * Builds a new owned native smart pointer around obj's native pointer; the Java object is passed
   * to the JNI call alongside its pointer.
   */
  public SmartPtrAltitudeGeometry(AltitudeGeometry obj) {
    this(KmlAltitudeGeometrySwigJNI.new_SmartPtrAltitudeGeometry__SWIG_1(AltitudeGeometry.getCPtr(obj), obj), true);
  }

  /**
   * Builds a fresh AltitudeGeometry wrapper on every call, with false as its second argument. When
   * the native pointer is 0 it returns null instead, so callers must check for null.
   */
  public AltitudeGeometry get() {
    long cPtr = KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_get(nativeHandle, this);
    return (cPtr == 0) ? null : new AltitudeGeometry(cPtr, false);
  }

  /**
   * Copy constructor: the native side makes a second smart pointer from smartPtr's handle, and
   * this wrapper stores and owns that new handle. The two Java objects therefore hold separate
   * handles and separate owned flags. A null argument sends handle 0.
   */
  public SmartPtrAltitudeGeometry(SmartPtrAltitudeGeometry smartPtr) {
    this(KmlAltitudeGeometrySwigJNI.new_SmartPtrAltitudeGeometry__SWIG_2(SmartPtrAltitudeGeometry.getNativeHandle(smartPtr), smartPtr), true);
  }

  /**
   * Same null-on-0 rule as get(), but it goes through the native dereference call.
   */
  public AltitudeGeometry __deref__() {
    long cPtr = KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry___deref__(nativeHandle, this);
    return (cPtr == 0) ? null : new AltitudeGeometry(cPtr, false);
  }

  /**
   * Only the native smart pointer is reset; nativeHandle and owned stay as they were, so delete()
   * still frees this wrapper's smart pointer.
   */
  public void reset() {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_reset(nativeHandle, this);
  }

  /**
   * Exchanges contents on the native side only; both Java wrappers keep their own handles and
   * owned flags. Passing null sends handle 0.
   */
  public void swap(SmartPtrAltitudeGeometry smartPtr) {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_swap(nativeHandle, this, SmartPtrAltitudeGeometry.getNativeHandle(smartPtr), smartPtr);
  }

  /**
   * The altitude mode travels as a plain int in both directions, with no range check in Java.
   */
  public int getAltitudeMode() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getAltitudeMode(nativeHandle, this);
  }

  /**
   * altitudeMode is forwarded unchanged, without any check here.
   */
  public void setAltitudeMode(int altitudeMode) {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_setAltitudeMode(nativeHandle, this, altitudeMode);
  }

  public int getDrawOrder() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getDrawOrder(nativeHandle, this);
  }

  /**
   * order is forwarded as is; negative or large values are not filtered on the Java side.
   */
  public void setDrawOrder(int order) {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_setDrawOrder(nativeHandle, this, order);
  }

  public int getKmlClass() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getKmlClass(nativeHandle, this);
  }

  /**
   * Rewraps the pointed-to object as the smart-pointer type that id selects. get() supplies the
   * object, KmlObject_cast returns the native pointer for that type, and a 0 result throws before
   * the switch is reached. Example: cast(40) with a nonzero result returns a SmartPtrPoint around
   * new Point(cPtr, false). cast(0) throws even when the native cast succeeds. Ids below 0 or
   * above 58 fall to default and throw after the switch. The return type is Object, so callers
   * must downcast.
   */
  public Object cast(int id) {
    AltitudeGeometry geom = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(geom), geom, id);
    // This check runs before the switch, so id 0 with a 0 result gets the NULL message, not the
    // UNDEFINED one.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + id);
    }
    // Each case wraps cPtr with false as the second argument and hands that wrapper to the
    // matching smart-pointer constructor. Cases 52 and 53 are listed out of order, which does not
    // affect matching.
    switch (id) {
    case 0:
      throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
    case 1:
      return new com.google.geo.render.mirth.api.SmartPtrAbstractView(new com.google.geo.render.mirth.api.AbstractView(cPtr, false));
    case 2:
      return new com.google.geo.render.mirth.api.SmartPtrAltitudeGeometry(new com.google.geo.render.mirth.api.AltitudeGeometry(cPtr, false));
    case 3:
      return new com.google.geo.render.mirth.api.SmartPtrAnimatedUpdate(new com.google.geo.render.mirth.api.AnimatedUpdate(cPtr, false));
    case 4:
      return new com.google.geo.render.mirth.api.SmartPtrBalloonStyle(new com.google.geo.render.mirth.api.BalloonStyle(cPtr, false));
    case 5:
      return new com.google.geo.render.mirth.api.SmartPtrCamera(new com.google.geo.render.mirth.api.Camera(cPtr, false));
    case 6:
      return new com.google.geo.render.mirth.api.SmartPtrColorStyle(new com.google.geo.render.mirth.api.ColorStyle(cPtr, false));
    case 7:
      return new com.google.geo.render.mirth.api.SmartPtrContainer(new com.google.geo.render.mirth.api.Container(cPtr, false));
    case 8:
      return new com.google.geo.render.mirth.api.SmartPtrDocument(new com.google.geo.render.mirth.api.Document(cPtr, false));
    case 9:
      return new com.google.geo.render.mirth.api.SmartPtrExtrudableGeometry(new com.google.geo.render.mirth.api.ExtrudableGeometry(cPtr, false));
    case 10:
      return new com.google.geo.render.mirth.api.SmartPtrFeature(new com.google.geo.render.mirth.api.Feature(cPtr, false));
    case 11:
      return new com.google.geo.render.mirth.api.SmartPtrFlyTo(new com.google.geo.render.mirth.api.FlyTo(cPtr, false));
    case 12:
      return new com.google.geo.render.mirth.api.SmartPtrFolder(new com.google.geo.render.mirth.api.Folder(cPtr, false));
    case 13:
      return new com.google.geo.render.mirth.api.SmartPtrGeometry(new com.google.geo.render.mirth.api.Geometry(cPtr, false));
    case 14:
      return new com.google.geo.render.mirth.api.SmartPtrGroundOverlay(new com.google.geo.render.mirth.api.GroundOverlay(cPtr, false));
    case 15:
      return new com.google.geo.render.mirth.api.SmartPtrIcon(new com.google.geo.render.mirth.api.Icon(cPtr, false));
    case 16:
      return new com.google.geo.render.mirth.api.SmartPtrIconStyle(new com.google.geo.render.mirth.api.IconStyle(cPtr, false));
    case 17:
      return new com.google.geo.render.mirth.api.SmartPtrImagePyramid(new com.google.geo.render.mirth.api.ImagePyramid(cPtr, false));
    case 18:
      return new com.google.geo.render.mirth.api.SmartPtrLabelStyle(new com.google.geo.render.mirth.api.LabelStyle(cPtr, false));
    case 19:
      return new com.google.geo.render.mirth.api.SmartPtrLatLonAltBox(new com.google.geo.render.mirth.api.LatLonAltBox(cPtr, false));
    case 20:
      return new com.google.geo.render.mirth.api.SmartPtrLatLonBox(new com.google.geo.render.mirth.api.LatLonBox(cPtr, false));
    case 21:
      return new com.google.geo.render.mirth.api.SmartPtrLatLonQuad(new com.google.geo.render.mirth.api.LatLonQuad(cPtr, false));
    case 22:
      return new com.google.geo.render.mirth.api.SmartPtrLinearRing(new com.google.geo.render.mirth.api.LinearRing(cPtr, false));
    case 23:
      return new com.google.geo.render.mirth.api.SmartPtrLineString(new com.google.geo.render.mirth.api.LineString(cPtr, false));
    case 24:
      return new com.google.geo.render.mirth.api.SmartPtrLineStyle(new com.google.geo.render.mirth.api.LineStyle(cPtr, false));
    case 25:
      return new com.google.geo.render.mirth.api.SmartPtrLink(new com.google.geo.render.mirth.api.Link(cPtr, false));
    case 26:
      return new com.google.geo.render.mirth.api.SmartPtrListStyle(new com.google.geo.render.mirth.api.ListStyle(cPtr, false));
    case 27:
      return new com.google.geo.render.mirth.api.SmartPtrLocation(new com.google.geo.render.mirth.api.Location(cPtr, false));
    case 28:
      return new com.google.geo.render.mirth.api.SmartPtrLod(new com.google.geo.render.mirth.api.Lod(cPtr, false));
    case 29:
      return new com.google.geo.render.mirth.api.SmartPtrLookAt(new com.google.geo.render.mirth.api.LookAt(cPtr, false));
    case 30:
      return new com.google.geo.render.mirth.api.SmartPtrModel(new com.google.geo.render.mirth.api.Model(cPtr, false));
    case 31:
      return new com.google.geo.render.mirth.api.SmartPtrMultiGeometry(new com.google.geo.render.mirth.api.MultiGeometry(cPtr, false));
    case 32:
      return new com.google.geo.render.mirth.api.SmartPtrMultiTrack(new com.google.geo.render.mirth.api.MultiTrack(cPtr, false));
    case 33:
      return new com.google.geo.render.mirth.api.SmartPtrNetworkLink(new com.google.geo.render.mirth.api.NetworkLink(cPtr, false));
    case 34:
      return new com.google.geo.render.mirth.api.SmartPtrKmlObject(new com.google.geo.render.mirth.api.KmlObject(cPtr, false));
    case 35:
      return new com.google.geo.render.mirth.api.SmartPtrOrientation(new com.google.geo.render.mirth.api.Orientation(cPtr, false));
    case 36:
      return new com.google.geo.render.mirth.api.SmartPtrOverlay(new com.google.geo.render.mirth.api.Overlay(cPtr, false));
    case 37:
      return new com.google.geo.render.mirth.api.SmartPtrPhotoOverlay(new com.google.geo.render.mirth.api.PhotoOverlay(cPtr, false));
    case 38:
      return new com.google.geo.render.mirth.api.SmartPtrPlacemark(new com.google.geo.render.mirth.api.Placemark(cPtr, false));
    case 39:
      return new com.google.geo.render.mirth.api.SmartPtrPlaylist(new com.google.geo.render.mirth.api.Playlist(cPtr, false));
    case 40:
      return new com.google.geo.render.mirth.api.SmartPtrPoint(new com.google.geo.render.mirth.api.Point(cPtr, false));
    case 41:
      return new com.google.geo.render.mirth.api.SmartPtrPolygon(new com.google.geo.render.mirth.api.Polygon(cPtr, false));
    case 42:
      return new com.google.geo.render.mirth.api.SmartPtrPolyStyle(new com.google.geo.render.mirth.api.PolyStyle(cPtr, false));
    case 43:
      return new com.google.geo.render.mirth.api.SmartPtrRegion(new com.google.geo.render.mirth.api.Region(cPtr, false));
    case 44:
      return new com.google.geo.render.mirth.api.SmartPtrScale(new com.google.geo.render.mirth.api.Scale(cPtr, false));
    case 45:
      return new com.google.geo.render.mirth.api.SmartPtrScreenOverlay(new com.google.geo.render.mirth.api.ScreenOverlay(cPtr, false));
    case 46:
      return new com.google.geo.render.mirth.api.SmartPtrSoundCue(new com.google.geo.render.mirth.api.SoundCue(cPtr, false));
    case 47:
      return new com.google.geo.render.mirth.api.SmartPtrStyle(new com.google.geo.render.mirth.api.Style(cPtr, false));
    case 48:
      return new com.google.geo.render.mirth.api.SmartPtrStyleMap(new com.google.geo.render.mirth.api.StyleMap(cPtr, false));
    case 49:
      return new com.google.geo.render.mirth.api.SmartPtrStyleSelector(new com.google.geo.render.mirth.api.StyleSelector(cPtr, false));
    case 50:
      return new com.google.geo.render.mirth.api.SmartPtrSubStyle(new com.google.geo.render.mirth.api.SubStyle(cPtr, false));
    case 51:
      return new com.google.geo.render.mirth.api.SmartPtrTimePrimitive(new com.google.geo.render.mirth.api.TimePrimitive(cPtr, false));
    case 53:
      return new com.google.geo.render.mirth.api.SmartPtrTimeStamp(new com.google.geo.render.mirth.api.TimeStamp(cPtr, false));
    case 52:
      return new com.google.geo.render.mirth.api.SmartPtrTimeSpan(new com.google.geo.render.mirth.api.TimeSpan(cPtr, false));
    case 54:
      return new com.google.geo.render.mirth.api.SmartPtrTour(new com.google.geo.render.mirth.api.Tour(cPtr, false));
    case 55:
      return new com.google.geo.render.mirth.api.SmartPtrTourControl(new com.google.geo.render.mirth.api.TourControl(cPtr, false));
    case 56:
      return new com.google.geo.render.mirth.api.SmartPtrTourPrimitive(new com.google.geo.render.mirth.api.TourPrimitive(cPtr, false));
    case 57:
      return new com.google.geo.render.mirth.api.SmartPtrTrack(new com.google.geo.render.mirth.api.Track(cPtr, false));
    case 58:
      return new com.google.geo.render.mirth.api.SmartPtrWait(new com.google.geo.render.mirth.api.Wait(cPtr, false));
    // Unlisted ids break out here and reach the throw below the switch.
    default:
      break;
    }
    throw new ClassCastException("Can't cast to the desired KML type: " + id);
  }

  /**
   * Read from the native side on each call; nothing is cached in Java.
   */
  public String getId() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getUrl(nativeHandle, this);
  }

  /**
   * Each call builds a new SmartPtrKmlObject from the returned handle, with true as its second
   * argument, just as this class marks the handles its own constructors create.
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject getParentNode() {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getParentNode(nativeHandle, this), true);
  }

  /**
   * Wrapped the same way as getParentNode(), giving a new SmartPtrKmlObject per call.
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject getOwnerDocument() {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * targetUrl and the int cloneChildren are passed through unchanged. The copy comes back typed as
   * the general SmartPtrKmlObject, not as this class.
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject clone(String targetUrl, int cloneChildren) {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_clone(nativeHandle, this, targetUrl, cloneChildren), true);
  }

  /**
   * A native call only; nativeHandle and owned are not touched, so delete() behaves the same
   * afterwards.
   */
  public void addRef() {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_addRef(nativeHandle, this);
  }

  /**
   * Like addRef(), this leaves nativeHandle and owned alone, so a later delete() still frees the
   * handle.
   */
  public void release() {
    KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_release(nativeHandle, this);
  }

  /**
   * The count is read from the native side at call time.
   */
  public int getRefCount() {
    return KmlAltitudeGeometrySwigJNI.SmartPtrAltitudeGeometry_getRefCount(nativeHandle, this);
  }

}
