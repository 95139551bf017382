/*
 * Holds a handle to a native smart-pointer object and forwards every accessor, mutator and
 * reference-count call to static methods of KmlScaleSwigJNI, passing the handle together with the
 * wrapper itself. The handle is freed at most once, either through an explicit delete or from
 * finalize, and only when this wrapper owns it. Raw objects returned by get and __deref__ never
 * own their handle, so they stay valid only while this wrapper keeps it. The cast method turns the
 * wrapped object into a wrapper of another type chosen by an integer class id.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrScale {
  /**
   * Native handle; zero means empty or already deleted, and every forwarding method passes it
   * through unchanged.
   */
  private long nativePtr;
  /**
   * True when delete must free the native object; it is cleared before the native free so the
   * object is never freed twice.
   */
  private boolean ownsNative = true;

  protected static long getNativePtr(
      SmartPtrScale smartPtr) {
    // Maps a null wrapper to a zero handle, so the copy constructor and swap accept null instead
    // of throwing NullPointerException.
    return smartPtr == null ? 0 : smartPtr.nativePtr;
  }

  protected SmartPtrScale(long nativePtr, boolean ownsNative) {
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
  }

  @Override
  protected void finalize() {
    // Frees the native object during garbage collection if delete was not called first.
    delete();
  }

  /**
   * Synchronized so that delete racing with finalize or another thread cannot free the same handle
   * twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        KmlScaleSwigJNI.delete_SmartPtrScale(nativePtr);
      }
      // The handle is zeroed even when it is not owned, so this wrapper stops using memory that
      // something else manages.
      nativePtr = 0;
    }
  }

  public SmartPtrScale() {
    // The native no-argument constructor returns a fresh object, and this wrapper owns it.
    this(KmlScaleSwigJNI.new_SmartPtrScale__SWIG_0(), true);
  }

  public SmartPtrScale(com.google.geo.render.mirth.api.Scale rawPtr) {
    // Builds a new owning native smart pointer around the raw object's handle; cast builds its
    // results this way.
    this(KmlScaleSwigJNI.new_SmartPtrScale__SWIG_1(com.google.geo.render.mirth.api.Scale.getCPtr(rawPtr), rawPtr), true);
  }

  public com.google.geo.render.mirth.api.Scale get() {
    long cPtr = KmlScaleSwigJNI.SmartPtrScale_get(nativePtr, this);
    // The returned wrapper is created with ownsNative false, so deleting it leaves the native
    // object alone; a zero pointer becomes null.
    return (cPtr == 0) ? null : new com.google.geo.render.mirth.api.Scale(cPtr, false);
  }

  public SmartPtrScale(SmartPtrScale ptr) {
    // Makes a separate owning native object from the other wrapper's handle; a null argument
    // passes zero.
    this(KmlScaleSwigJNI.new_SmartPtrScale__SWIG_2(SmartPtrScale.getNativePtr(ptr), ptr), true);
  }

  public com.google.geo.render.mirth.api.Scale __deref__() {
    // Same result shape as get: null for a zero pointer, otherwise a non-owning Scale.
    long cPtr = KmlScaleSwigJNI.SmartPtrScale___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new com.google.geo.render.mirth.api.Scale(cPtr, false);
  }

  public void reset() {
    // Acts on the native object that nativePtr refers to; the handle kept in this wrapper does not
    // change.
    KmlScaleSwigJNI.SmartPtrScale_reset(nativePtr, this);
  }

  public void swap(SmartPtrScale other) {
    // Only the native contents are exchanged; each wrapper keeps its own handle and ownership
    // flag.
    KmlScaleSwigJNI.SmartPtrScale_swap(nativePtr, this, SmartPtrScale.getNativePtr(other), other);
  }

  public double getX() {
    return KmlScaleSwigJNI.SmartPtrScale_getX(nativePtr, this);
  }

  public void setX(double value) {
    KmlScaleSwigJNI.SmartPtrScale_setX(nativePtr, this, value);
  }

  public double getY() {
    return KmlScaleSwigJNI.SmartPtrScale_getY(nativePtr, this);
  }

  public void setY(double value) {
    KmlScaleSwigJNI.SmartPtrScale_setY(nativePtr, this, value);
  }

  public double getZ() {
    return KmlScaleSwigJNI.SmartPtrScale_getZ(nativePtr, this);
  }

  public void setZ(double value) {
    KmlScaleSwigJNI.SmartPtrScale_setZ(nativePtr, this, value);
  }

  /**
   * Sets all three components in a single native call rather than three separate setter calls.
   */
  public void set(double x, double y, double z) {
    KmlScaleSwigJNI.SmartPtrScale_set(nativePtr, this, x, y, z);
  }

  public int getKmlClass() {
    return KmlScaleSwigJNI.SmartPtrScale_getKmlClass(nativePtr, this);
  }

  /**
   * Casts the wrapped object natively to the given KML class id and wraps
   * the result in the matching smart pointer type.
   */
  public Object cast(int kmlClass) {
    // A null handle from get is passed to KmlObject.getCPtr, and the native cast result is checked
    // right after.
    com.google.geo.render.mirth.api.Scale ptr = get();
    long cPtr = com.google.geo.render.mirth.api.KmlObjectSwigJNI.KmlObject_cast(com.google.geo.render.mirth.api.KmlObject.getCPtr(ptr), ptr, kmlClass);
    // This check runs before the switch, so a zero result always throws this message, even for
    // class id 0.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }
    // Each known id from 1 to 58 wraps the pointer in a non-owning raw wrapper and then in the
    // matching smart pointer, which makes its own owning reference. For example, cast(44) returns
    // a new SmartPtrScale, and cast(34) returns a SmartPtrKmlObject.
    switch (kmlClass) {
      case 0:
        // Reached only when the native cast returned a non-zero pointer for class id 0.
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(new com.google.geo.render.mirth.api.AbstractView(cPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(new com.google.geo.render.mirth.api.AltitudeGeometry(cPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(new com.google.geo.render.mirth.api.AnimatedUpdate(cPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(new com.google.geo.render.mirth.api.BalloonStyle(cPtr, false));
      case 5:
        return new SmartPtrCamera(new com.google.geo.render.mirth.api.Camera(cPtr, false));
      case 6:
        return new SmartPtrColorStyle(new com.google.geo.render.mirth.api.ColorStyle(cPtr, false));
      case 7:
        return new SmartPtrContainer(new com.google.geo.render.mirth.api.Container(cPtr, false));
      case 8:
        return new SmartPtrDocument(new com.google.geo.render.mirth.api.Document(cPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(new com.google.geo.render.mirth.api.ExtrudableGeometry(cPtr, false));
      case 10:
        return new SmartPtrFeature(new com.google.geo.render.mirth.api.Feature(cPtr, false));
      case 11:
        return new SmartPtrFlyTo(new com.google.geo.render.mirth.api.FlyTo(cPtr, false));
      case 12:
        return new SmartPtrFolder(new com.google.geo.render.mirth.api.Folder(cPtr, false));
      case 13:
        return new SmartPtrGeometry(new com.google.geo.render.mirth.api.Geometry(cPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(new com.google.geo.render.mirth.api.GroundOverlay(cPtr, false));
      case 15:
        return new SmartPtrIcon(new com.google.geo.render.mirth.api.Icon(cPtr, false));
      case 16:
        return new SmartPtrIconStyle(new com.google.geo.render.mirth.api.IconStyle(cPtr, false));
      case 17:
        return new SmartPtrImagePyramid(new com.google.geo.render.mirth.api.ImagePyramid(cPtr, false));
      case 18:
        return new SmartPtrLabelStyle(new com.google.geo.render.mirth.api.LabelStyle(cPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(new com.google.geo.render.mirth.api.LatLonAltBox(cPtr, false));
      case 20:
        return new SmartPtrLatLonBox(new com.google.geo.render.mirth.api.LatLonBox(cPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(new com.google.geo.render.mirth.api.LatLonQuad(cPtr, false));
      case 22:
        return new SmartPtrLinearRing(new com.google.geo.render.mirth.api.LinearRing(cPtr, false));
      case 23:
        return new SmartPtrLineString(new com.google.geo.render.mirth.api.LineString(cPtr, false));
      case 24:
        return new SmartPtrLineStyle(new com.google.geo.render.mirth.api.LineStyle(cPtr, false));
      case 25:
        return new SmartPtrLink(new com.google.geo.render.mirth.api.Link(cPtr, false));
      case 26:
        return new SmartPtrListStyle(new com.google.geo.render.mirth.api.ListStyle(cPtr, false));
      case 27:
        return new SmartPtrLocation(new com.google.geo.render.mirth.api.Location(cPtr, false));
      case 28:
        return new SmartPtrLod(new com.google.geo.render.mirth.api.Lod(cPtr, false));
      case 29:
        return new SmartPtrLookAt(new com.google.geo.render.mirth.api.LookAt(cPtr, false));
      case 30:
        return new SmartPtrModel(new com.google.geo.render.mirth.api.Model(cPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(new com.google.geo.render.mirth.api.MultiGeometry(cPtr, false));
      case 32:
        return new SmartPtrMultiTrack(new com.google.geo.render.mirth.api.MultiTrack(cPtr, false));
      case 33:
        return new SmartPtrNetworkLink(new com.google.geo.render.mirth.api.NetworkLink(cPtr, false));
      case 34:
        return new SmartPtrKmlObject(new com.google.geo.render.mirth.api.KmlObject(cPtr, false));
      case 35:
        return new SmartPtrOrientation(new com.google.geo.render.mirth.api.Orientation(cPtr, false));
      case 36:
        return new SmartPtrOverlay(new com.google.geo.render.mirth.api.Overlay(cPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(new com.google.geo.render.mirth.api.PhotoOverlay(cPtr, false));
      case 38:
        return new SmartPtrPlacemark(new com.google.geo.render.mirth.api.Placemark(cPtr, false));
      case 39:
        return new SmartPtrPlaylist(new com.google.geo.render.mirth.api.Playlist(cPtr, false));
      case 40:
        return new SmartPtrPoint(new com.google.geo.render.mirth.api.Point(cPtr, false));
      case 41:
        return new SmartPtrPolygon(new com.google.geo.render.mirth.api.Polygon(cPtr, false));
      case 42:
        return new SmartPtrPolyStyle(new com.google.geo.render.mirth.api.PolyStyle(cPtr, false));
      case 43:
        return new SmartPtrRegion(new com.google.geo.render.mirth.api.Region(cPtr, false));
      case 44:
        return new SmartPtrScale(new com.google.geo.render.mirth.api.Scale(cPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(new com.google.geo.render.mirth.api.ScreenOverlay(cPtr, false));
      case 46:
        return new SmartPtrSoundCue(new com.google.geo.render.mirth.api.SoundCue(cPtr, false));
      case 47:
        return new SmartPtrStyle(new com.google.geo.render.mirth.api.Style(cPtr, false));
      case 48:
        return new SmartPtrStyleMap(new com.google.geo.render.mirth.api.StyleMap(cPtr, false));
      case 49:
        return new SmartPtrStyleSelector(new com.google.geo.render.mirth.api.StyleSelector(cPtr, false));
      case 50:
        return new SmartPtrSubStyle(new com.google.geo.render.mirth.api.SubStyle(cPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(new com.google.geo.render.mirth.api.TimePrimitive(cPtr, false));
      case 52:
        return new SmartPtrTimeSpan(new com.google.geo.render.mirth.api.TimeSpan(cPtr, false));
      case 53:
        return new SmartPtrTimeStamp(new com.google.geo.render.mirth.api.TimeStamp(cPtr, false));
      case 54:
        return new SmartPtrTour(new com.google.geo.render.mirth.api.Tour(cPtr, false));
      case 55:
        return new SmartPtrTourControl(new com.google.geo.render.mirth.api.TourControl(cPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(new com.google.geo.render.mirth.api.TourPrimitive(cPtr, false));
      case 57:
        return new SmartPtrTrack(new com.google.geo.render.mirth.api.Track(cPtr, false));
      case 58:
        return new SmartPtrWait(new com.google.geo.render.mirth.api.Wait(cPtr, false));
      default:
        // Any id outside 0 to 58, for example 59 or -1, ends here after the native cast has
        // already succeeded.
        throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
    }
  }

  public String getId() {
    return KmlScaleSwigJNI.SmartPtrScale_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlScaleSwigJNI.SmartPtrScale_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // The returned handle is wrapped with ownsNative true, so the caller's new wrapper frees its
    // own native object on delete.
    return new SmartPtrKmlObject(KmlScaleSwigJNI.SmartPtrScale_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    // Same ownership rule as getParentNode: the result owns the handle it gets back.
    return new SmartPtrKmlObject(KmlScaleSwigJNI.SmartPtrScale_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String targetId, int recursion) {
    // targetId and recursion go to the native clone unchanged, and the result owns its handle.
    return new SmartPtrKmlObject(KmlScaleSwigJNI.SmartPtrScale_clone(nativePtr, this, targetId, recursion), true);
  }

  public void addRef() {
    // Forwards to the native reference count only, and the Java ownership flag is not touched.
    // Pair each call with release.
    KmlScaleSwigJNI.SmartPtrScale_addRef(nativePtr, this);
  }

  public void release() {
    // Lowers the native count; ownsNative and nativePtr stay as they are, so delete still frees an
    // owned handle.
    KmlScaleSwigJNI.SmartPtrScale_release(nativePtr, this);
  }

  public int getRefCount() {
    // Reads the count straight from the native object, so it shows addRef and release calls made
    // through any wrapper.
    return KmlScaleSwigJNI.SmartPtrScale_getRefCount(nativePtr, this);
  }

}
