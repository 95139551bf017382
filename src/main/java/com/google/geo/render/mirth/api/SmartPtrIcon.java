/*
 * Exposes a native Icon smart pointer to Java, holding only its address in nativePtr and
 * forwarding every accessor, reference-count and lifetime call to KmlIconSwigJNI. The constructors
 * get a native handle (new, from an Icon, or copied from another wrapper) and adopt it through the
 * protected (long, boolean) constructor. delete, reached directly or through finalize, frees that
 * handle once and zeroes the address. cast asks the native layer to convert the held Icon to
 * another KML class, then wraps the resulting address in the matching SmartPtr type, choosing it
 * by the class number.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrIcon {

  /**
   * Wraps an existing native pointer.
   */
  protected SmartPtrIcon(long cPtr, boolean cMemoryOwn) {
    // Only the address is kept; the owned field starts true, so delete will free any nonzero
    // address adopted here.
    this.nativePtr = cPtr;
  }

  @Override
  protected void finalize() {
    // Lets garbage collection free the native handle when the caller never called delete; delete's
    // zero check makes a second call do nothing.
    delete();
  }

  /**
   * Returns the native pointer of the given wrapper, or 0 for null.
   */
  protected static long getCPtr(SmartPtrIcon obj) {
    // Protected rather than private so same-package code, such as SmartPtrIconStyle.setIcon, can
    // pass this wrapper's address to native calls.
    return obj == null ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized so an explicit delete racing with finalize cannot free the same address twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        // owned is cleared before the native delete, so even a re-entrant call sees the handle as
        // already released.
        owned=false;
        KmlIconSwigJNI.delete_SmartPtrIcon(nativePtr);
      }
      // Zeroing the address marks the wrapper as released; every later method passes 0 to the
      // native layer.
      nativePtr=0;
    }
  }

  public SmartPtrIcon() {
    // Asks the native layer for a new smart pointer and adopts it, so this wrapper is responsible
    // for deleting it.
    this(KmlIconSwigJNI.new_SmartPtrIcon__SWIG_0(), true);
  }

  public SmartPtrIcon(Icon p) {
    // Builds a native smart pointer around the given Icon; p is passed with its address so it
    // stays referenced during the native call.
    this(KmlIconSwigJNI.new_SmartPtrIcon__SWIG_1(Icon.getPointer(p), p), true);
  }

  public Icon get() {
    // Each call returns a new Icon wrapper around the held address, or null when the native smart
    // pointer holds nothing.
    long cPtr = KmlIconSwigJNI.SmartPtrIcon_get(nativePtr, this);
    return (cPtr == 0) ? null : new Icon(cPtr, false);
  }

  public SmartPtrIcon(SmartPtrIcon clone) {
    // getCPtr turns a null clone into address 0, so the native copy is made from a null pointer
    // instead of throwing in Java.
    this(KmlIconSwigJNI.new_SmartPtrIcon__SWIG_2(SmartPtrIcon.getCPtr(clone), clone), true);
  }

  public Icon __deref__() {
    // Same result as get: a new Icon over the held address, or null for 0.
    long cPtr = KmlIconSwigJNI.SmartPtrIcon___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Icon(cPtr, false);
  }

  public void reset() {
    // Acts on the native smart pointer; the Java wrapper and its nativePtr stay unchanged.
    KmlIconSwigJNI.SmartPtrIcon_reset(nativePtr, this);
  }

  public void swap(SmartPtrIcon ptr) {
    // Only native state is exchanged; both Java wrappers keep their own nativePtr values, and a
    // null ptr is passed as address 0.
    KmlIconSwigJNI.SmartPtrIcon_swap(nativePtr, this, SmartPtrIcon.getCPtr(ptr), ptr);
  }

  public void setX(int value) {
    // The X, Y, W and H accessors read and write the icon's integer fields directly in native
    // memory; nothing is cached on the Java side.
    KmlIconSwigJNI.SmartPtrIcon_setX(nativePtr, this, value);
  }

  public void setY(int value) {
    KmlIconSwigJNI.SmartPtrIcon_setY(nativePtr, this, value);
  }

  public void setW(int value) {
    KmlIconSwigJNI.SmartPtrIcon_setW(nativePtr, this, value);
  }

  public void setH(int value) {
    KmlIconSwigJNI.SmartPtrIcon_setH(nativePtr, this, value);
  }

  public int getX() {
    return KmlIconSwigJNI.SmartPtrIcon_getX(nativePtr, this);
  }

  public int getY() {
    return KmlIconSwigJNI.SmartPtrIcon_getY(nativePtr, this);
  }

  public int getW() {
    return KmlIconSwigJNI.SmartPtrIcon_getW(nativePtr, this);
  }

  public int getH() {
    return KmlIconSwigJNI.SmartPtrIcon_getH(nativePtr, this);
  }

  public String getHref() {
    // The href and refresh accessors below follow the same pattern, passing this with nativePtr so
    // the wrapper stays reachable while the native call runs.
    return KmlIconSwigJNI.SmartPtrIcon_getHref(nativePtr, this);
  }

  public void setHref(String value) {
    KmlIconSwigJNI.SmartPtrIcon_setHref(nativePtr, this, value);
  }

  public int getRefreshMode() {
    return KmlIconSwigJNI.SmartPtrIcon_getRefreshMode(nativePtr, this);
  }

  public void setRefreshMode(int value) {
    KmlIconSwigJNI.SmartPtrIcon_setRefreshMode(nativePtr, this, value);
  }

  public float getRefreshInterval() {
    return KmlIconSwigJNI.SmartPtrIcon_getRefreshInterval(nativePtr, this);
  }

  public void setRefreshInterval(float value) {
    KmlIconSwigJNI.SmartPtrIcon_setRefreshInterval(nativePtr, this, value);
  }

  public int getViewRefreshMode() {
    return KmlIconSwigJNI.SmartPtrIcon_getViewRefreshMode(nativePtr, this);
  }

  public void setViewRefreshMode(int value) {
    KmlIconSwigJNI.SmartPtrIcon_setViewRefreshMode(nativePtr, this, value);
  }

  public float getViewRefreshTime() {
    return KmlIconSwigJNI.SmartPtrIcon_getViewRefreshTime(nativePtr, this);
  }

  public void setViewRefreshTime(float value) {
    KmlIconSwigJNI.SmartPtrIcon_setViewRefreshTime(nativePtr, this, value);
  }

  public float getViewBoundScale() {
    return KmlIconSwigJNI.SmartPtrIcon_getViewBoundScale(nativePtr, this);
  }

  public void setViewBoundScale(float value) {
    KmlIconSwigJNI.SmartPtrIcon_setViewBoundScale(nativePtr, this, value);
  }

  public String getViewFormat() {
    return KmlIconSwigJNI.SmartPtrIcon_getViewFormat(nativePtr, this);
  }

  public void setViewFormat(String value) {
    KmlIconSwigJNI.SmartPtrIcon_setViewFormat(nativePtr, this, value);
  }

  public int getKmlClass() {
    // The returned number is the same kind of class number that cast accepts.
    return KmlIconSwigJNI.SmartPtrIcon_getKmlClass(nativePtr, this);
  }

  public Object cast(int kmlClass) {
    long cPtr;
    // get gives the Icon view; its address is passed to the generic KmlObject cast, which compiles
    // because Icon is assignable to KmlObject.
    Icon ptr = get();
    cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(ptr), ptr, kmlClass);
    // A 0 result means the native cast failed; this check runs before the switch, so kmlClass 0
    // can fail here with the NULL message.
    if (cPtr == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kmlClass);
    }

    // Each number from 1 to 58 wraps the new address first in its plain type with false, then in
    // the matching SmartPtr; for example, 15 gives new SmartPtrIcon(new Icon(cPtr, false)).
    switch (kmlClass) {
      // Class 0 is rejected even when the native cast returned a nonzero address.
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        return new SmartPtrAbstractView(
            new AbstractView(cPtr, false));
      case 2:
        return new SmartPtrAltitudeGeometry(
            new AltitudeGeometry(cPtr, false));
      case 3:
        return new SmartPtrAnimatedUpdate(
            new AnimatedUpdate(cPtr, false));
      case 4:
        return new SmartPtrBalloonStyle(
            new BalloonStyle(cPtr, false));
      case 5:
        return new SmartPtrCamera(
            new Camera(cPtr, false));
      case 6:
        return new SmartPtrColorStyle(
            new ColorStyle(cPtr, false));
      case 7:
        return new SmartPtrContainer(
            new Container(cPtr, false));
      case 8:
        return new SmartPtrDocument(
            new Document(cPtr, false));
      case 9:
        return new SmartPtrExtrudableGeometry(
            new ExtrudableGeometry(cPtr, false));
      case 10:
        return new SmartPtrFeature(
            new Feature(cPtr, false));
      case 11:
        return new SmartPtrFlyTo(
            new FlyTo(cPtr, false));
      case 12:
        return new SmartPtrFolder(
            new Folder(cPtr, false));
      case 13:
        return new SmartPtrGeometry(
            new Geometry(cPtr, false));
      case 14:
        return new SmartPtrGroundOverlay(
            new GroundOverlay(cPtr, false));
      case 15:
        return new SmartPtrIcon(
            new Icon(cPtr, false));
      case 16:
        return new SmartPtrIconStyle(
            new IconStyle(cPtr, false));
      case 17:
        return new SmartPtrImagePyramid(
            new ImagePyramid(cPtr, false));
      case 18:
        return new SmartPtrLabelStyle(
            new LabelStyle(cPtr, false));
      case 19:
        return new SmartPtrLatLonAltBox(
            new LatLonAltBox(cPtr, false));
      case 20:
        return new SmartPtrLatLonBox(
            new LatLonBox(cPtr, false));
      case 21:
        return new SmartPtrLatLonQuad(
            new LatLonQuad(cPtr, false));
      case 22:
        return new SmartPtrLinearRing(
            new LinearRing(cPtr, false));
      case 23:
        return new SmartPtrLineString(
            new LineString(cPtr, false));
      case 24:
        return new SmartPtrLineStyle(
            new LineStyle(cPtr, false));
      case 25:
        return new SmartPtrLink(
            new Link(cPtr, false));
      case 26:
        return new SmartPtrListStyle(
            new ListStyle(cPtr, false));
      case 27:
        return new SmartPtrLocation(
            new Location(cPtr, false));
      case 28:
        return new SmartPtrLod(
            new Lod(cPtr, false));
      case 29:
        return new SmartPtrLookAt(
            new LookAt(cPtr, false));
      case 30:
        return new SmartPtrModel(
            new Model(cPtr, false));
      case 31:
        return new SmartPtrMultiGeometry(
            new MultiGeometry(cPtr, false));
      case 32:
        return new SmartPtrMultiTrack(
            new MultiTrack(cPtr, false));
      case 33:
        return new SmartPtrNetworkLink(
            new NetworkLink(cPtr, false));
      case 34:
        // Number 34 yields the generic SmartPtrKmlObject, not a more specific wrapper.
        return new SmartPtrKmlObject(
            new KmlObject(cPtr, false));
      case 35:
        return new SmartPtrOrientation(
            new Orientation(cPtr, false));
      case 36:
        return new SmartPtrOverlay(
            new Overlay(cPtr, false));
      case 37:
        return new SmartPtrPhotoOverlay(
            new PhotoOverlay(cPtr, false));
      case 38:
        return new SmartPtrPlacemark(
            new Placemark(cPtr, false));
      case 39:
        return new SmartPtrPlaylist(
            new Playlist(cPtr, false));
      case 40:
        return new SmartPtrPoint(
            new Point(cPtr, false));
      case 41:
        return new SmartPtrPolygon(
            new Polygon(cPtr, false));
      case 42:
        return new SmartPtrPolyStyle(
            new PolyStyle(cPtr, false));
      case 43:
        return new SmartPtrRegion(
            new Region(cPtr, false));
      case 44:
        return new SmartPtrScale(
            new Scale(cPtr, false));
      case 45:
        return new SmartPtrScreenOverlay(
            new ScreenOverlay(cPtr, false));
      case 46:
        return new SmartPtrSoundCue(
            new SoundCue(cPtr, false));
      case 47:
        return new SmartPtrStyle(
            new Style(cPtr, false));
      case 48:
        return new SmartPtrStyleMap(
            new StyleMap(cPtr, false));
      case 49:
        return new SmartPtrStyleSelector(
            new StyleSelector(cPtr, false));
      case 50:
        return new SmartPtrSubStyle(
            new SubStyle(cPtr, false));
      case 51:
        return new SmartPtrTimePrimitive(
            new TimePrimitive(cPtr, false));
      case 52:
        return new SmartPtrTimeSpan(
            new TimeSpan(cPtr, false));
      case 53:
        return new SmartPtrTimeStamp(
            new TimeStamp(cPtr, false));
      case 54:
        return new SmartPtrTour(
            new Tour(cPtr, false));
      case 55:
        return new SmartPtrTourControl(
            new TourControl(cPtr, false));
      case 56:
        return new SmartPtrTourPrimitive(
            new TourPrimitive(cPtr, false));
      case 57:
        return new SmartPtrTrack(
            new Track(cPtr, false));
      case 58:
        return new SmartPtrWait(
            new Wait(cPtr, false));
    }

    // Reached for any number outside 0 to 58, such as 59 or -1, after the native cast has already
    // succeeded.
    throw new ClassCastException("Can't cast to the desired KML type: " + kmlClass);
  }

  public String getId() {
    return KmlIconSwigJNI.SmartPtrIcon_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlIconSwigJNI.SmartPtrIcon_getUrl(nativePtr, this);
  }

  public SmartPtrKmlObject getParentNode() {
    // Wraps the returned native address in a new SmartPtrKmlObject; each call makes a fresh
    // wrapper.
    return new SmartPtrKmlObject(KmlIconSwigJNI.SmartPtrIcon_getParentNode(nativePtr, this), true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlIconSwigJNI.SmartPtrIcon_getOwnerDocument(nativePtr, this), true);
  }

  public SmartPtrKmlObject clone(String newId, int copyMode) {
    // newId and copyMode go to the native clone unchanged, and the copy comes back as a generic
    // SmartPtrKmlObject, not a SmartPtrIcon.
    return new SmartPtrKmlObject(KmlIconSwigJNI.SmartPtrIcon_clone(nativePtr, this, newId, copyMode), true);
  }

  public void addRef() {
    // addRef, release and getRefCount act on the native reference count; they do not change owned
    // or nativePtr, so delete still runs its own release path.
    KmlIconSwigJNI.SmartPtrIcon_addRef(nativePtr, this);
  }

  public void release() {
    KmlIconSwigJNI.SmartPtrIcon_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlIconSwigJNI.SmartPtrIcon_getRefCount(nativePtr, this);
  }

  /**
   * Address of the native smart pointer; 0 after delete.
   */
  private long nativePtr;
  /**
   * Starts true, so every wrapper frees its nonzero address in delete; delete sets it false so the
   * free happens once.
   */
  private boolean owned = true;

}
