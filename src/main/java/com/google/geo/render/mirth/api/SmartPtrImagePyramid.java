/*
 * Java handle for a native smart pointer to an ImagePyramid, forwarding every call through
 * KmlImagePyramidSwigJNI with the stored native address. The object holds two pieces of state, the
 * address and an ownership flag. delete(), called directly or from finalize(), frees an owned
 * native smart pointer once and zeros the address, after which the other methods pass 0 to native
 * code. The tile-size, dimension, grid-origin, identity and reference-count methods forward
 * straight to the native side. cast() converts the pointee through the native KmlObject layer and
 * wraps the result in the smart-pointer class chosen by a numeric class code.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class SmartPtrImagePyramid {
  /**
   * Address of the native smart pointer, passed unchanged to every forwarding call; 0 means none
   * was set or delete() has already released it.
   */
  private long nativePtr;
  /**
   * When true, delete() frees the native smart pointer; the public constructors always set it
   * true, while the protected constructor lets a caller wrap an address without taking ownership.
   */
  private boolean ownsMemory = true;

  protected SmartPtrImagePyramid(long nativePtr, boolean ownsMemory){
    this.nativePtr = nativePtr;
    this.ownsMemory = ownsMemory;
  }

  /**
   * Maps a null wrapper to 0, so the copy constructor and swap() can hand a possibly-null argument
   * to native code as a plain address.
   */
  protected static long getNativePtr(SmartPtrImagePyramid value) {
    return value == null ? 0 : value.nativePtr;
  }

  /**
   * The garbage-collector path into delete(); because delete() clears its own state, an earlier
   * explicit delete() turns this into a no-op.
   */
  @Override
  protected void finalize() { delete(); }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both see a nonzero owned
   * address and free it twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        KmlImagePyramidSwigJNI.delete_SmartPtrImagePyramid(nativePtr);
      }
      // Zeroed whether or not the address was owned, so a non-owning wrapper just forgets the
      // address without freeing anything.
      nativePtr = 0;
    }
  }

  /**
   * Creates a new native smart pointer from no argument and owns it.
   */
  public SmartPtrImagePyramid() {
    this(KmlImagePyramidSwigJNI.new_SmartPtrImagePyramid__SWIG_0(), true);
  }

  /**
   * Wraps the raw ImagePyramid's native address in a new, owned native smart pointer; cast() goes
   * through this constructor for class code 17.
   */
  public SmartPtrImagePyramid(ImagePyramid raw) {
    this(KmlImagePyramidSwigJNI.new_SmartPtrImagePyramid__SWIG_1(ImagePyramid.getNativePtr(raw), raw), true);
  }

  /**
   * Returns null when the native side reports address 0; otherwise it builds a new ImagePyramid on
   * every call, passing false as the ownership flag.
   */
  public ImagePyramid get() {
    long cptr = KmlImagePyramidSwigJNI.SmartPtrImagePyramid_get(nativePtr, this);
    return (cptr == 0) ? null : new ImagePyramid(cptr, false);
  }

  /**
   * Creates a second, separately owned native smart pointer from other's address (0 when other is
   * null); each wrapper's delete() frees only its own.
   */
  public SmartPtrImagePyramid(SmartPtrImagePyramid other) {
    this(KmlImagePyramidSwigJNI.new_SmartPtrImagePyramid__SWIG_2(SmartPtrImagePyramid.getNativePtr(other), other), true);
  }

  /**
   * Same null-on-zero wrapping as get(), reached through the native dereference call.
   */
  public ImagePyramid __deref__() {
    long cptr = KmlImagePyramidSwigJNI.SmartPtrImagePyramid___deref__(nativePtr, this);
    return (cptr == 0) ? null : new ImagePyramid(cptr, false);
  }

  /**
   * Only native state is touched; nativePtr and ownsMemory keep their values, so this wrapper
   * stays live and delete() still frees it.
   */
  public void reset() {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_reset(nativePtr, this);
  }

  /**
   * A null other is sent to native code as address 0.
   */
  public void swap(SmartPtrImagePyramid other) {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_swap(nativePtr, this, SmartPtrImagePyramid.getNativePtr(other), other);
  }

  public long getTileSize() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getTileSize(nativePtr, this);
  }

  public void setTileSize(long value) {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_setTileSize(nativePtr, this, value);
  }

  /**
   * Comes back as a BigInteger, so it can carry values outside the signed long range; setMaxWidth
   * and the height pair use the same type.
   */
  public BigInteger getMaxWidth() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getMaxWidth(nativePtr, this);
  }

  public void setMaxWidth(BigInteger value) {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_setMaxWidth(nativePtr, this, value);
  }

  public BigInteger getMaxHeight() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getMaxHeight(nativePtr, this);
  }

  public void setMaxHeight(BigInteger value) {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_setMaxHeight(nativePtr, this, value);
  }

  public int getGridOrigin() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getGridOrigin(nativePtr, this);
  }

  public void setGridOrigin(int value) {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_setGridOrigin(nativePtr, this, value);
  }

  public int getKmlClass() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getKmlClass(nativePtr, this);
  }

  /**
   * Resolves the pointee through get(), asks KmlObject_cast to convert it to toClass, then wraps
   * the returned address in a new owned smart pointer of the matching type. The caller receives
   * Object and must cast it down. For example, toClass 17 yields a SmartPtrImagePyramid around an
   * ImagePyramid built on the converted address.
   */
  public Object cast(int toClass) {
    ImagePyramid get_result = get();
    long smart_ptr_p = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(get_result), get_result, toClass);

    // A zero result from the native cast, whatever its cause, is reported as a ClassCastException
    // that names the requested code.
    if (smart_ptr_p == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + toClass);
    }

    // Wraps the native object in the smart pointer type matching the requested KML class code.
    switch (toClass) {
      // Code 0 is refused even though the native cast returned a nonzero address.
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");

      // Each case builds a wrapper with ownership flag false for the converted address and passes
      // it to a smart-pointer constructor, which creates and owns a native smart pointer of its
      // own.
      case 1:
        return new SmartPtrAbstractView(new AbstractView(smart_ptr_p, false));

      case 2:
        return new SmartPtrAltitudeGeometry(new AltitudeGeometry(smart_ptr_p, false));

      case 3:
        return new SmartPtrAnimatedUpdate(new AnimatedUpdate(smart_ptr_p, false));

      case 4:
        return new SmartPtrBalloonStyle(new BalloonStyle(smart_ptr_p, false));

      case 5:
        return new SmartPtrCamera(new Camera(smart_ptr_p, false));

      case 6:
        return new SmartPtrColorStyle(new ColorStyle(smart_ptr_p, false));

      case 7:
        return new SmartPtrContainer(new Container(smart_ptr_p, false));

      case 8:
        return new SmartPtrDocument(new Document(smart_ptr_p, false));

      case 9:
        return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(smart_ptr_p, false));

      case 10:
        return new SmartPtrFeature(new Feature(smart_ptr_p, false));

      case 11:
        return new SmartPtrFlyTo(new FlyTo(smart_ptr_p, false));

      case 12:
        return new SmartPtrFolder(new Folder(smart_ptr_p, false));

      case 13:
        return new SmartPtrGeometry(new Geometry(smart_ptr_p, false));

      case 14:
        return new SmartPtrGroundOverlay(new GroundOverlay(smart_ptr_p, false));

      case 15:
        return new SmartPtrIcon(new Icon(smart_ptr_p, false));

      case 16:
        return new SmartPtrIconStyle(new IconStyle(smart_ptr_p, false));

      case 17:
        return new SmartPtrImagePyramid(new ImagePyramid(smart_ptr_p, false));

      case 18:
        return new SmartPtrLabelStyle(new LabelStyle(smart_ptr_p, false));

      case 19:
        return new SmartPtrLatLonAltBox(new LatLonAltBox(smart_ptr_p, false));

      case 20:
        return new SmartPtrLatLonBox(new LatLonBox(smart_ptr_p, false));

      case 21:
        return new SmartPtrLatLonQuad(new LatLonQuad(smart_ptr_p, false));

      case 22:
        return new SmartPtrLinearRing(new LinearRing(smart_ptr_p, false));

      case 23:
        return new SmartPtrLineString(new LineString(smart_ptr_p, false));

      case 24:
        return new SmartPtrLineStyle(new LineStyle(smart_ptr_p, false));

      case 25:
        return new SmartPtrLink(new Link(smart_ptr_p, false));

      case 26:
        return new SmartPtrListStyle(new ListStyle(smart_ptr_p, false));

      case 27:
        return new SmartPtrLocation(new Location(smart_ptr_p, false));

      case 28:
        return new SmartPtrLod(new Lod(smart_ptr_p, false));

      case 29:
        return new SmartPtrLookAt(new LookAt(smart_ptr_p, false));

      case 30:
        return new SmartPtrModel(new Model(smart_ptr_p, false));

      case 31:
        return new SmartPtrMultiGeometry(new MultiGeometry(smart_ptr_p, false));

      case 32:
        return new SmartPtrMultiTrack(new MultiTrack(smart_ptr_p, false));

      case 33:
        return new SmartPtrNetworkLink(new NetworkLink(smart_ptr_p, false));

      case 34:
        return new SmartPtrKmlObject(new KmlObject(smart_ptr_p, false));

      case 35:
        return new SmartPtrOrientation(new Orientation(smart_ptr_p, false));

      case 36:
        return new SmartPtrOverlay(new Overlay(smart_ptr_p, false));

      case 37:
        return new SmartPtrPhotoOverlay(new PhotoOverlay(smart_ptr_p, false));

      case 38:
        return new SmartPtrPlacemark(new Placemark(smart_ptr_p, false));

      case 39:
        return new SmartPtrPlaylist(new Playlist(smart_ptr_p, false));

      case 40:
        return new SmartPtrPoint(new Point(smart_ptr_p, false));

      case 41:
        return new SmartPtrPolygon(new Polygon(smart_ptr_p, false));

      case 42:
        return new SmartPtrPolyStyle(new PolyStyle(smart_ptr_p, false));

      case 43:
        return new SmartPtrRegion(new Region(smart_ptr_p, false));

      case 44:
        return new SmartPtrScale(new Scale(smart_ptr_p, false));

      case 45:
        return new SmartPtrScreenOverlay(new ScreenOverlay(smart_ptr_p, false));

      case 46:
        return new SmartPtrSoundCue(new SoundCue(smart_ptr_p, false));

      case 47:
        return new SmartPtrStyle(new Style(smart_ptr_p, false));

      case 48:
        return new SmartPtrStyleMap(new StyleMap(smart_ptr_p, false));

      case 49:
        return new SmartPtrStyleSelector(new StyleSelector(smart_ptr_p, false));

      case 50:
        return new SmartPtrSubStyle(new SubStyle(smart_ptr_p, false));

      case 51:
        return new SmartPtrTimePrimitive(new TimePrimitive(smart_ptr_p, false));

      case 52:
        return new SmartPtrTimeSpan(new TimeSpan(smart_ptr_p, false));

      case 53:
        return new SmartPtrTimeStamp(new TimeStamp(smart_ptr_p, false));

      case 54:
        return new SmartPtrTour(new Tour(smart_ptr_p, false));

      case 55:
        return new SmartPtrTourControl(new TourControl(smart_ptr_p, false));

      case 56:
        return new SmartPtrTourPrimitive(new TourPrimitive(smart_ptr_p, false));

      case 57:
        return new SmartPtrTrack(new Track(smart_ptr_p, false));

      case 58:
        return new SmartPtrWait(new Wait(smart_ptr_p, false));

    }
    // Any code outside 0 to 58, negatives included, falls through the switch to this exception.
    throw new ClassCastException("Can't cast to the desired KML type: " + toClass);
  }

  public String getId() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getId(nativePtr, this);
  }

  public String getUrl() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getUrl(nativePtr, this);
  }

  /**
   * Unlike get(), this has no zero check and the result is wrapped with ownership true, so the
   * caller always gets a SmartPtrKmlObject, even when the native side returns 0.
   */
  public SmartPtrKmlObject getParentNode() {
    long cptr = KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getParentNode(nativePtr, this);
    return new SmartPtrKmlObject(cptr, true);
  }

  public SmartPtrKmlObject getOwnerDocument() {
    long cptr = KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getOwnerDocument(nativePtr, this);
    return new SmartPtrKmlObject(cptr, true);
  }

  /**
   * Same unchecked, owning wrapping as getParentNode(); url and elementClass are passed straight
   * through to native code.
   */
  public SmartPtrKmlObject clone(String url, int elementClass) {
    long cptr = KmlImagePyramidSwigJNI.SmartPtrImagePyramid_clone(nativePtr, this, url, elementClass);
    return new SmartPtrKmlObject(cptr, true);
  }

  /**
   * addRef, release and getRefCount act directly on the native reference count and never change
   * nativePtr or ownsMemory, so they sit apart from the ownership that delete() handles.
   */
  public void addRef() {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_addRef(nativePtr, this);
  }

  public void release() {
    KmlImagePyramidSwigJNI.SmartPtrImagePyramid_release(nativePtr, this);
  }

  public int getRefCount() {
    return KmlImagePyramidSwigJNI.SmartPtrImagePyramid_getRefCount(nativePtr, this);
  }

}
