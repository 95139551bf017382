/*
 * Gives Java code a handle on a native smart pointer to a KML polygon style: fill, outline, color
 * and color mode. Each method sends the current handle and this wrapper to KmlPolyStyleSwigJNI. A
 * single handle and an ownership flag are the only Java state. Allocating constructors take
 * ownership, and delete(), also run by finalize(), frees an owned handle at most once. get() and
 * __deref__() return PolyStyle wrappers that never own their pointer, while cast() rewraps the
 * target as another KML type selected by an int class code.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPolyStyle {
  /**
   * Native smart pointer address. It becomes zero after delete(), yet later calls still forward it
   * without a check.
   */
  private long nativeHandle;
  /**
   * Decides whether delete() frees the native smart pointer or merely forgets it.
   */
  private boolean owned = true;

  /**
   * cMemoryOwn is stored in owned, so delete() frees the handle only when it was given ownership.
   */
  protected SmartPtrPolyStyle(long cPtr, boolean cMemoryOwn) {
    nativeHandle = cPtr;
    owned = cMemoryOwn;
  }

  /**
   * Turns a null wrapper into handle 0 for the copy constructor and swap().
   */
  private static long getNativeHandle(SmartPtrPolyStyle obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that the finalizer and a direct call cannot double-free. owned is cleared
   * before the free and the handle zeroed after it, which makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (this.nativeHandle != 0) {
      if (this.owned) {
        owned = false;
        KmlPolyStyleSwigJNI.delete_SmartPtrPolyStyle(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Creates an empty native smart pointer owned by this wrapper.
   */
  public SmartPtrPolyStyle() {
    this(KmlPolyStyleSwigJNI.new_SmartPtrPolyStyle__SWIG_0(), true);
  }

  /**
   * Allocates an owned native smart pointer around p, using the raw pointer from
   * PolyStyle.getCPtr.
   */
  public SmartPtrPolyStyle( PolyStyle p ) {
    this(KmlPolyStyleSwigJNI.new_SmartPtrPolyStyle__SWIG_1(PolyStyle.getCPtr(p), p), true);
  }

  /**
   * Pointer 0 becomes null. Any other value becomes a PolyStyle built with ownership false, whose
   * collection never frees the native style.
   */
  public PolyStyle get() {
    long nativePtr = KmlPolyStyleSwigJNI.SmartPtrPolyStyle_get(nativeHandle, this);
    return (nativePtr == 0) ? null : new PolyStyle(nativePtr, false);
  }

  /**
   * Copies through the native side into a second smart pointer that this wrapper owns. A null p
   * contributes handle 0.
   */
  public SmartPtrPolyStyle(SmartPtrPolyStyle p) {
    this(KmlPolyStyleSwigJNI.new_SmartPtrPolyStyle__SWIG_2(getNativeHandle(p), p), true);
  }

  /**
   * Follows the same null and non-owning rules as get().
   */
  public PolyStyle __deref__() {
    long nativePtr = KmlPolyStyleSwigJNI.SmartPtrPolyStyle___deref__(nativeHandle, this);
    return (nativePtr == 0) ? null : new PolyStyle(nativePtr, false);
  }

  /**
   * Resets on the native side only; the handle and owned flag are unchanged, so delete() still
   * frees this smart pointer.
   */
  public void reset() {
      KmlPolyStyleSwigJNI.SmartPtrPolyStyle_reset(nativeHandle, this);
  }

  /**
   * Only the native contents are exchanged. Each wrapper keeps its own handle and ownership flag.
   */
  public void swap(SmartPtrPolyStyle ptr) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_swap(nativeHandle, this, getNativeHandle(ptr), ptr);
  }

  /**
   * Fill and outline flags are forwarded as booleans, unchanged in either direction.
   */
  public boolean getFill() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getFill(nativeHandle, this);
  }

  public void setFill( boolean fill ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_setFill(nativeHandle, this, fill);
  }

  public boolean getOutline() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getOutline(nativeHandle, this);
  }

  public void setOutline( boolean outline ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_setOutline(nativeHandle, this, outline);
  }

  /**
   * Passes color both as the raw pointer from IColor.getCPtr and as the object. colorMode, fill
   * and outline go through without any Java-side check.
   */
  public void set( IColor color, int colorMode, boolean fill, boolean outline ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_set(nativeHandle, this, IColor.getCPtr(color), color, colorMode, fill, outline);
  }

  /**
   * Returns nothing, so whatever this produces can reach the caller only through the IColor passed
   * in, whose raw pointer goes to the native side.
   */
  public void getColor( IColor color ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getColor(nativeHandle, this, IColor.getCPtr(color), color);
  }

  public void setColor( IColor color ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_setColor(nativeHandle, this, IColor.getCPtr(color), color);
  }

  /**
   * The color mode is an unchecked int in both directions.
   */
  public int getColorMode() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getColorMode(nativeHandle, this);
  }

  public void setColorMode( int mode ) {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_setColorMode(nativeHandle, this, mode);
  }

  public int getKmlClass() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getKmlClass(nativeHandle, this);
  }

  /**
   * Looks up the target through get() and asks KmlObject_cast to convert it. A zero answer throws
   * ClassCastException before the class code is examined.
   */
  public Object cast(int kmlObjectClass) {
    PolyStyle child = get();
    long nativePtr =
        KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(child), child, kmlObjectClass);
    if (nativePtr == 0) {
      throw new ClassCastException(
          "Can't cast NULL to the desired KML type: " + kmlObjectClass);
    }
    Object childCasted;
    // Codes 1 to 58 wrap nativePtr in a non-owning object and hand it to the matching
    // smart-pointer constructor. For example, cast(42) uses SmartPtrPolyStyle(PolyStyle) above, so
    // the result owns a new native smart pointer that must be deleted separately.
    switch (kmlObjectClass) {
      // Code 0 throws even though the native cast already succeeded.
      case 0:
        throw new ClassCastException(
            "Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        childCasted = new SmartPtrAbstractView( new AbstractView(nativePtr, false) );
        break;
      case 2:
        childCasted = new SmartPtrAltitudeGeometry( new AltitudeGeometry(nativePtr, false) );
        break;
      case 3:
        childCasted = new SmartPtrAnimatedUpdate( new AnimatedUpdate(nativePtr, false) );
        break;
      case 4:
        childCasted = new SmartPtrBalloonStyle( new BalloonStyle(nativePtr, false) );
        break;
      case 5:
        childCasted = new SmartPtrCamera( new Camera(nativePtr, false) );
        break;
      case 6:
        childCasted = new SmartPtrColorStyle( new ColorStyle(nativePtr, false) );
        break;
      case 7:
        childCasted = new SmartPtrContainer( new Container(nativePtr, false) );
        break;
      case 8:
        childCasted = new SmartPtrDocument( new Document(nativePtr, false) );
        break;
      case 9:
        childCasted = new SmartPtrExtrudableGeometry( new ExtrudableGeometry(nativePtr, false) );
        break;
      case 10:
        childCasted = new SmartPtrFeature( new Feature(nativePtr, false) );
        break;
      case 11:
        childCasted = new SmartPtrFlyTo( new FlyTo(nativePtr, false) );
        break;
      case 12:
        childCasted = new SmartPtrFolder( new Folder(nativePtr, false) );
        break;
      case 13:
        childCasted = new SmartPtrGeometry( new Geometry(nativePtr, false) );
        break;
      case 14:
        childCasted = new SmartPtrGroundOverlay( new GroundOverlay(nativePtr, false) );
        break;
      case 15:
        childCasted = new SmartPtrIcon( new Icon(nativePtr, false) );
        break;
      case 16:
        childCasted = new SmartPtrIconStyle( new IconStyle(nativePtr, false) );
        break;
      case 17:
        childCasted = new SmartPtrImagePyramid( new ImagePyramid(nativePtr, false) );
        break;
      case 18:
        childCasted = new SmartPtrLabelStyle( new LabelStyle(nativePtr, false) );
        break;
      case 19:
        childCasted = new SmartPtrLatLonAltBox( new LatLonAltBox(nativePtr, false) );
        break;
      case 20:
        childCasted = new SmartPtrLatLonBox( new LatLonBox(nativePtr, false) );
        break;
      case 21:
        childCasted = new SmartPtrLatLonQuad( new LatLonQuad(nativePtr, false) );
        break;
      case 22:
        childCasted = new SmartPtrLinearRing( new LinearRing(nativePtr, false) );
        break;
      case 23:
        childCasted = new SmartPtrLineString( new LineString(nativePtr, false) );
        break;
      case 24:
        childCasted = new SmartPtrLineStyle( new LineStyle(nativePtr, false) );
        break;
      case 25:
        childCasted = new SmartPtrLink( new Link(nativePtr, false) );
        break;
      case 26:
        childCasted = new SmartPtrListStyle( new ListStyle(nativePtr, false) );
        break;
      case 27:
        childCasted = new SmartPtrLocation( new Location(nativePtr, false) );
        break;
      case 28:
        childCasted = new SmartPtrLod( new Lod(nativePtr, false) );
        break;
      case 29:
        childCasted = new SmartPtrLookAt( new LookAt(nativePtr, false) );
        break;
      case 30:
        childCasted = new SmartPtrModel( new Model(nativePtr, false) );
        break;
      case 31:
        childCasted = new SmartPtrMultiGeometry( new MultiGeometry(nativePtr, false) );
        break;
      case 32:
        childCasted = new SmartPtrMultiTrack( new MultiTrack(nativePtr, false) );
        break;
      case 33:
        childCasted = new SmartPtrNetworkLink( new NetworkLink(nativePtr, false) );
        break;
      case 34:
        childCasted = new SmartPtrKmlObject( new KmlObject(nativePtr, false) );
        break;
      case 35:
        childCasted = new SmartPtrOrientation( new Orientation(nativePtr, false) );
        break;
      case 36:
        childCasted = new SmartPtrOverlay( new Overlay(nativePtr, false) );
        break;
      case 37:
        childCasted = new SmartPtrPhotoOverlay( new PhotoOverlay(nativePtr, false) );
        break;
      case 38:
        childCasted = new SmartPtrPlacemark( new Placemark(nativePtr, false) );
        break;
      case 39:
        childCasted = new SmartPtrPlaylist( new Playlist(nativePtr, false) );
        break;
      case 40:
        childCasted = new SmartPtrPoint( new Point(nativePtr, false) );
        break;
      case 41:
        childCasted = new SmartPtrPolygon( new Polygon(nativePtr, false) );
        break;
      case 42:
        childCasted = new SmartPtrPolyStyle( new PolyStyle(nativePtr, false) );
        break;
      case 43:
        childCasted = new SmartPtrRegion( new Region(nativePtr, false) );
        break;
      case 44:
        childCasted = new SmartPtrScale( new Scale(nativePtr, false) );
        break;
      case 45:
        childCasted = new SmartPtrScreenOverlay( new ScreenOverlay(nativePtr, false) );
        break;
      case 46:
        childCasted = new SmartPtrSoundCue( new SoundCue(nativePtr, false) );
        break;
      case 47:
        childCasted = new SmartPtrStyle( new Style(nativePtr, false) );
        break;
      case 48:
        childCasted = new SmartPtrStyleMap( new StyleMap(nativePtr, false) );
        break;
      case 49:
        childCasted = new SmartPtrStyleSelector( new StyleSelector(nativePtr, false) );
        break;
      case 50:
        childCasted = new SmartPtrSubStyle( new SubStyle(nativePtr, false) );
        break;
      case 51:
        childCasted = new SmartPtrTimePrimitive( new TimePrimitive(nativePtr, false) );
        break;
      case 52:
        childCasted = new SmartPtrTimeSpan( new TimeSpan(nativePtr, false) );
        break;
      case 53:
        childCasted = new SmartPtrTimeStamp( new TimeStamp(nativePtr, false) );
        break;
      case 54:
        childCasted = new SmartPtrTour( new Tour(nativePtr, false) );
        break;
      case 55:
        childCasted = new SmartPtrTourControl( new TourControl(nativePtr, false) );
        break;
      case 56:
        childCasted = new SmartPtrTourPrimitive( new TourPrimitive(nativePtr, false) );
        break;
      case 57:
        childCasted = new SmartPtrTrack( new Track(nativePtr, false) );
        break;
      case 58:
        childCasted = new SmartPtrWait( new Wait(nativePtr, false) );
        break;
      // Any code outside 0 to 58 throws here, after the native cast has run.
      default:
        throw new ClassCastException(
            "Can't cast to the desired KML type: " + kmlObjectClass);
    }
    return childCasted;
  }

  public String getId() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getId(nativeHandle, this);
  }

  public String getUrl() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getUrl(nativeHandle, this);
  }

 /**
  * Builds an owning wrapper from the native result on each call, without checking for zero.
  */
 public SmartPtrKmlObject getParentNode() {
    return new SmartPtrKmlObject(KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getParentNode(nativeHandle, this), true);
  }


  /**
   * The caller owns the returned wrapper and its handle.
   */
  public SmartPtrKmlObject getOwnerDocument() {
    return new SmartPtrKmlObject(KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getOwnerDocument(nativeHandle, this), true);
  }

  /**
   * Forwards id and options to the native clone. The new wrapper owns the copy's handle.
   */
  public SmartPtrKmlObject clone( String id, int options ) {
    return new SmartPtrKmlObject(KmlPolyStyleSwigJNI.SmartPtrPolyStyle_clone(nativeHandle, this, id, options), true);
  }

  /**
   * Adjusts the native reference count only; owned and nativeHandle stay untouched.
   */
  public void addRef() {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_addRef(nativeHandle, this);
  }

  public void release() {
    KmlPolyStyleSwigJNI.SmartPtrPolyStyle_release(nativeHandle, this);
  }

  /**
   * Reads the count kept on the native side; nothing in Java tracks it.
   */
  public int getRefCount() {
    return KmlPolyStyleSwigJNI.SmartPtrPolyStyle_getRefCount(nativeHandle, this);
  }

}
