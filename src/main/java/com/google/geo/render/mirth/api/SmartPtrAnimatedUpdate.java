/*
 * Gives Java code a handle on a native smart pointer to an animated-update KML object, with every
 * operation forwarded through KmlAnimatedUpdateSwigJNI. Each method passes the stored native
 * handle plus this wrapper. Native pointers in results are turned into fresh Java wrappers, and 0
 * becomes null. Ownership is tracked by a flag that delete() consumes, either when called directly
 * or when finalize() runs during garbage collection. cast() reads the target through get() and
 * uses a native cast in KmlObjectSwigJNI to return the same object under another KML smart-pointer
 * type.
 */
package com.google.geo.render.mirth.api;

/**
 * Specialized smart pointer for 'KmlAnimatedUpdate'
 */

public class SmartPtrAnimatedUpdate {
  /**
   * Native smart-pointer address; it becomes 0 after delete() and is sent as-is to every JNI call.
   */
  private long nativeHandle;
  /**
   * True when this wrapper must free the native smart pointer. The public constructors always set
   * it, so only the private constructor, given false, could skip freeing.
   */
  private boolean owned = true;
  /**
   * Safety net for wrappers the caller never deleted; delete() zeroes the handle, so running both
   * is harmless.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent callers, or a caller racing finalize(), free the handle at most
   * once. owned is cleared before the native delete, and nativeHandle is cleared in all cases, so
   * a repeat call finds 0 and returns.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        KmlAnimatedUpdateSwigJNI.delete_SmartPtrAnimatedUpdate(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Shared by all public constructors, which pass the handle from a native factory call and true.
   */
  private SmartPtrAnimatedUpdate(long native_handle, boolean owned) {
    this.nativeHandle = native_handle;
    this.owned = owned;
  }

  /**
   * Turns a null wrapper into handle 0, letting the copy constructor and swap() take null without
   * a NullPointerException.
   */
  private static long getNativeHandle(SmartPtrAnimatedUpdate obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }
  /**
   * Creates and owns a new native smart pointer.
   */
  public SmartPtrAnimatedUpdate() {
    this(KmlAnimatedUpdateSwigJNI.new_SmartPtrAnimatedUpdate__SWIG_0(), true);
  }

  /**
   * Makes an owned native smart pointer that points at obj's native object; obj itself travels
   * with its pointer into the JNI call.
   */
  public SmartPtrAnimatedUpdate(AnimatedUpdate obj) {
    this(KmlAnimatedUpdateSwigJNI.new_SmartPtrAnimatedUpdate__SWIG_1(AnimatedUpdate.getCPtr(obj), obj), true);
  }

  /**
   * Each call returns a new AnimatedUpdate wrapper built with false as its second argument, or
   * null when the native pointer is 0.
   */
  public AnimatedUpdate get() {
    long cPtr = KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_get(nativeHandle, this);
    return (cPtr == 0) ? null : new AnimatedUpdate(cPtr, false);
  }

  /**
   * Copy constructor: this wrapper owns a new native smart pointer made from smartPtr's handle.
   * The two wrappers delete independently. A null smartPtr sends handle 0.
   */
  public SmartPtrAnimatedUpdate(SmartPtrAnimatedUpdate smartPtr) {
    this(KmlAnimatedUpdateSwigJNI.new_SmartPtrAnimatedUpdate__SWIG_2(SmartPtrAnimatedUpdate.getNativeHandle(smartPtr), smartPtr), true);
  }

  /**
   * Same 0-to-null rule as get(), but through the native dereference.
   */
  public AnimatedUpdate __deref__() {
    long cPtr = KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate___deref__(nativeHandle, this);
    return (cPtr == 0) ? null : new AnimatedUpdate(cPtr, false);
  }

  /**
   * Resets only the native smart pointer; the Java handle and owned flag stay, so delete() still
   * frees it.
   */
  public void reset() {
    KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_reset(nativeHandle, this);
  }

  /**
   * Swaps what the two native smart pointers hold; the Java handle and owned fields of both
   * wrappers are unchanged. null becomes handle 0.
   */
  public void swap(SmartPtrAnimatedUpdate smartPtr) {
    KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_swap(nativeHandle, this, SmartPtrAnimatedUpdate.getNativeHandle(smartPtr), smartPtr);
  }

  /**
   * Returns the object's KML class as an int from the native side.
   */
  public int getKmlClass() {
    return KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getKmlClass(nativeHandle, this);
  }

  /**
   * Converts the pointed-to object to the smart-pointer type selected by id. A 0 result from the
   * native cast throws before the switch. A nonzero result is wrapped, for example id 8 gives a
   * SmartPtrDocument around new Document(cPtr, false). Id 0 always throws here, and ids outside 1
   * to 58 reach default and throw after the switch. The result is an Object that callers must
   * downcast.
   */
  public Object cast(int id) {
    AnimatedUpdate geom = get();
    long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(geom), geom, id);
    // Runs before the switch, so id 0 with a 0 result reports the NULL message.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + id);
    }
    // Each case wraps cPtr with false and passes the result to the matching smart-pointer
    // constructor. The swapped order of cases 52 and 53 does not change which case matches.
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
    // Any other id leaves the switch here and hits the final throw.
    default:
      break;
    }
    throw new ClassCastException("Can't cast to the desired KML type: " + id);
  }

  /**
   * Fetched from the native side on every call, with no Java-side caching.
   */
  public String getId() {
    return KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getUrl(nativeHandle, this);
  }

  /**
   * Returns a new SmartPtrKmlObject per call, built from the native handle with true as its second
   * argument, like the handles this class's constructors own.
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject getParentNode() {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getParentNode(nativeHandle, this), true);
  }

  /**
   * Wrapped exactly as in getParentNode().
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject getOwnerDocument() {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * Both arguments pass through unchanged; the copy comes back as a general SmartPtrKmlObject
   * rather than as this class.
   */
  public com.google.geo.render.mirth.api.SmartPtrKmlObject clone(String targetUrl, int cloneChildren) {
    return new com.google.geo.render.mirth.api.SmartPtrKmlObject(KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_clone(nativeHandle, this, targetUrl, cloneChildren), true);
  }

  /**
   * A native call only; it changes neither nativeHandle nor owned.
   */
  public void addRef() {
    KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_addRef(nativeHandle, this);
  }

  /**
   * Leaves the Java fields alone, so delete() still frees the handle afterwards.
   */
  public void release() {
    KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_release(nativeHandle, this);
  }

  /**
   * Read from the native side when called.
   */
  public int getRefCount() {
    return KmlAnimatedUpdateSwigJNI.SmartPtrAnimatedUpdate_getRefCount(nativeHandle, this);
  }

}
