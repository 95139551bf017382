/*
 * Holds one native line style smart pointer behind a Java handle, and forwards each call to a
 * KmlLinestyleSwigJNI native method together with nativePtr and this. The handle's life runs from
 * a constructor, which gets a new native smart pointer and marks it owned, to delete(), which
 * frees that pointer at most once and zeroes nativePtr. delete() is called directly or from
 * finalize. get(), __deref__() and cast() do not expose the held address; each builds a separate
 * Java wrapper around an address that native code returns. The only Java-side state is the address
 * and the ownership flag.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLineStyle {
 /**
  * Every constructor overwrites this. delete() clears it before the native free, so a second
  * delete(), or finalize after an explicit delete(), never frees the same address again.
  */
 private boolean ownsMemory = true;
 /**
  * Address of the native smart pointer. It is 0 once delete() has run, or if the handle was built
  * from 0.
  */
 private long nativePtr;
 /**
  * The second argument is stored in ownsMemory, so delete() frees the held address only when it
  * is set.
  */
 protected SmartPtrLineStyle(long cPtr, boolean cMemoryOwn) { nativePtr = cPtr; ownsMemory = cMemoryOwn; }

 /**
  * Maps a null wrapper to 0 instead of throwing, so the copy constructor and swap can pass null on
  * to native code. It is private, so those two are its only callers.
  */
 private static long getNativePtr(SmartPtrLineStyle obj) {
   return (obj == null) ? 0 : obj.nativePtr;
 }

 /**
  * Runs delete() when the collector reclaims the handle, covering callers that never call delete()
  * themselves. The suppression is there because Object.finalize is deprecated.
  */
 @Override
 @SuppressWarnings("deprecation")
 protected void finalize() {
   delete();
 }

 /**
  * It is synchronized, so two callers, such as a user thread and the finalizer, cannot both see a
  * nonzero nativePtr and both free it. A non-owning handle only drops its address, while an owning
  * one frees it once. Either way nativePtr ends at 0, so a repeat call does nothing.
  */
 public synchronized void delete() {
   if (nativePtr != 0) {
     if (this.ownsMemory) {
       // The flag is cleared before the free. If the native call throws, nativePtr stays nonzero,
       // but a retried delete() will not free it again.
       this.ownsMemory = false;
       KmlLinestyleSwigJNI.delete_SmartPtrLineStyle(nativePtr);
     }
     nativePtr = 0;
   }
 }

 // constructor
 public SmartPtrLineStyle() {
    // Gets a new native smart pointer from a call with no input, and marks it owned (true) so
    // delete() frees it.
    this(KmlLinestyleSwigJNI.new_SmartPtrLineStyle__SWIG_0(), true);
 }

 public SmartPtrLineStyle(LineStyle ptr) {
    // Hands the LineStyle's address to native code, which builds a new smart pointer that this
    // handle owns. The LineStyle object is passed as well, so it stays reachable during the call.
    this(KmlLinestyleSwigJNI.new_SmartPtrLineStyle__SWIG_1(LineStyle.getCPtr(ptr), ptr), true);
 }

 // Get the raw LineStyle pointer
 public LineStyle get() {
    // Passing this keeps the handle reachable for the whole native call, so finalize cannot run
    // delete() on nativePtr partway through. Every method below relies on the same pattern.
    long result = KmlLinestyleSwigJNI.SmartPtrLineStyle_get(nativePtr, this);
    // A zero result becomes null rather than a wrapper over 0. Otherwise a new LineStyle is built
    // on each call, with false, the same flag that in this class marks a wrapper that won't free
    // its address.
    return (result == 0) ? null : new LineStyle(result, false);
 }

 public SmartPtrLineStyle(SmartPtrLineStyle copy) {
   // Native code builds a new smart pointer from copy's address, which is 0 when copy is null.
   // This handle owns the result and frees it separately from copy.
   this(KmlLinestyleSwigJNI.new_SmartPtrLineStyle__SWIG_2(getNativePtr(copy), copy), true);
 }
 
 public LineStyle __deref__() {
    // Uses the same null mapping and the same false flag as get(); only the native entry point
    // differs.
    long result = KmlLinestyleSwigJNI.SmartPtrLineStyle___deref__(nativePtr, this);
    return (result == 0) ? null : new LineStyle(result, false);
 }

 public void reset() {
    // Acts on the native smart pointer only. nativePtr and ownsMemory stay as they were, so
    // delete() still frees the smart pointer later.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_reset(nativePtr, this);
 }

 public void swap(SmartPtrLineStyle cp) {
    // The exchange happens natively; each Java handle keeps its own address and ownership flag. A
    // null cp is passed as 0.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_swap(nativePtr, this, SmartPtrLineStyle.getNativePtr(cp), cp);
 }

 // Members

 public float getWidth ()
 {
    return KmlLinestyleSwigJNI.SmartPtrLineStyle_getWidth(nativePtr, this);
 }

 public void setWidth (float val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setWidth(nativePtr, this, val);
 }

 public void getOuterColor (IColor val)
 {
    // Returns nothing, so any color read can reach the caller only through val. val's address and
    // the object itself are both passed.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_getOuterColor(nativePtr, this, IColor.getCPtr(val), val);
 }

 public boolean getLabelVisibility ()
 {
    return KmlLinestyleSwigJNI.SmartPtrLineStyle_getLabelVisibility(nativePtr, this);
 }

 public void setLabelVisibility (boolean val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setLabelVisibility(nativePtr, this, val);
 }

 public void setOuterColor (IColor val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setOuterColor(nativePtr, this, IColor.getCPtr(val), val);
 }

 public float getOuterWidth ()
 {
    return KmlLinestyleSwigJNI.SmartPtrLineStyle_getOuterWidth(nativePtr, this);
 }

 public void setOuterWidth (float val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setOuterWidth(nativePtr, this, val);
 }

 public SmartPtrIcon getIcon ()
 {
    // A new SmartPtrIcon is built on each call with true as its second argument, where get()
    // passes false to LineStyle.
    return new SmartPtrIcon(KmlLinestyleSwigJNI.SmartPtrLineStyle_getIcon(nativePtr, this), true);
 }

 public void setIcon (SmartPtrIcon val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setIcon(nativePtr, this, SmartPtrIcon.getCPtr(val), val);
 }

 public float getRepeat ()
 {
    return KmlLinestyleSwigJNI.SmartPtrLineStyle_getRepeat(nativePtr, this);
 }

 public void setRepeat (float val)
 {
    KmlLinestyleSwigJNI.SmartPtrLineStyle_setRepeat(nativePtr, this, val);
 }

 public void set(IColor color, int color_mode, float width) {
    // Shortest of three overloads: it sets color, color mode and width in one native call.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_set__SWIG_0(nativePtr, this, IColor.getCPtr(color), color, color_mode, width);
 }

 public void set(IColor color, int color_mode, float width, IColor outer_color, float outer_width) {
    // Adds an outer color and outer width to the three base values.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_set__SWIG_1(nativePtr, this, IColor.getCPtr(color), color, color_mode, width, IColor.getCPtr(outer_color), outer_color, outer_width);
 }

 public void set(IColor color, int color_mode, float width, SmartPtrIcon icon, float repeat) {
    // Adds an icon and a repeat value to the three base values.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_set__SWIG_2(nativePtr, this, IColor.getCPtr(color), color, color_mode, width, SmartPtrIcon.getCPtr(icon), icon, repeat);
 }

 public void getColor (IColor val) 
 {
    // Like getOuterColor, the result can come back only through val.
    KmlLinestyleSwigJNI.SmartPtrLineStyle_getColor(nativePtr, this, IColor.getCPtr(val), val);
 }


 public void setColor(IColor val){
   KmlLinestyleSwigJNI.SmartPtrLineStyle_setColor(nativePtr, this, IColor.getCPtr(val), val);
 }

 public int getColorMode() {
    return KmlLinestyleSwigJNI.SmartPtrLineStyle_getColorMode(nativePtr, this);
 }

 public void setColorMode(int val) {
   KmlLinestyleSwigJNI.SmartPtrLineStyle_setColorMode(nativePtr, this, val);
 }

 public int getKmlClass() {
   return KmlLinestyleSwigJNI.SmartPtrLineStyle_getKmlClass(nativePtr, this);
 }

 // Wraps the natively cast object in the smart pointer matching the given KML class
 @SuppressWarnings("deprecation")
 public Object cast(int type){
   // Null when the smart pointer holds nothing.
   LineStyle result = get()
   ;

   // Asks native code to cast the held object to class number type. A result of 0 means no object
   // came back.
   long ptr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(result), result, type);

   // This check runs before the switch, so a zero result throws the NULL message even when type is
   // 0 or out of range.
   if (ptr == 0) {
     throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
   }
   // Each case from 1 to 58 wraps ptr in a raw wrapper built with false, then passes it to the
   // matching smart-pointer constructor. For this class, that constructor gets a new native smart
   // pointer that the returned object owns. For example, cast(24) with a nonzero ptr returns a new
   // SmartPtrLineStyle. The result is typed Object, so callers must cast it.
   switch(type){
     case 0: {
       // Type 0 is rejected even when the native cast returned an address.
       throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
     }
     case 1: {
       AbstractView pointer = new AbstractView(ptr, false);
       return new SmartPtrAbstractView(pointer);
     }
     case 2: {
       AltitudeGeometry pointer = new AltitudeGeometry(ptr, false);
       return new SmartPtrAltitudeGeometry(pointer);
     }
     case 3: {
       AnimatedUpdate pointer = new AnimatedUpdate(ptr, false);
       return new SmartPtrAnimatedUpdate(pointer);
     }
     case 4: {
       BalloonStyle pointer = new BalloonStyle(ptr, false);
       return new SmartPtrBalloonStyle(pointer);
     }
     case 5: {
       Camera pointer = new Camera(ptr, false);
       return new SmartPtrCamera(pointer);
     }
     case 6: {
       ColorStyle pointer = new ColorStyle(ptr, false);
       return new SmartPtrColorStyle(pointer);
     }
     case 7: {
       Container pointer = new Container(ptr, false);
       return new SmartPtrContainer(pointer);
     }
     case 8: {
       Document pointer = new Document(ptr, false);
       return new SmartPtrDocument(pointer);
     }
     case 9: {
       ExtrudableGeometry pointer = new ExtrudableGeometry(ptr, false);
       return new SmartPtrExtrudableGeometry(pointer);
     }
     case 10: {
       Feature pointer = new Feature(ptr, false);
       return new SmartPtrFeature(pointer);
     }
     case 11: {
       FlyTo pointer = new FlyTo(ptr, false);
       return new SmartPtrFlyTo(pointer);
     }
     case 12: {
       Folder pointer = new Folder(ptr, false);
       return new SmartPtrFolder(pointer);
     }
     case 13: {
       Geometry pointer = new Geometry(ptr, false);
       return new SmartPtrGeometry(pointer);
     }
     case 14: {
       GroundOverlay pointer = new GroundOverlay(ptr, false);
       return new SmartPtrGroundOverlay(pointer);
     }
     case 15: {
       Icon pointer = new Icon(ptr, false);
       return new SmartPtrIcon(pointer);
     }
     case 16: {
       IconStyle pointer = new IconStyle(ptr, false);
       return new SmartPtrIconStyle(pointer);
     }
     case 17: {
       ImagePyramid pointer = new ImagePyramid(ptr, false);
       return new SmartPtrImagePyramid(pointer);
     }
     case 18: {
       LabelStyle pointer = new LabelStyle(ptr, false);
       return new SmartPtrLabelStyle(pointer);
     }
     case 19: {
       LatLonAltBox pointer = new LatLonAltBox(ptr, false);
       return new SmartPtrLatLonAltBox(pointer);
     }
     case 20: {
       LatLonBox pointer = new LatLonBox(ptr, false);
       return new SmartPtrLatLonBox(pointer);
     }
     case 21: {
       LatLonQuad pointer = new LatLonQuad(ptr, false);
       return new SmartPtrLatLonQuad(pointer);
     }
     case 22: {
       LinearRing pointer = new LinearRing(ptr, false);
       return new SmartPtrLinearRing(pointer);
     }
     case 23: {
       LineString pointer = new LineString(ptr, false);
       return new SmartPtrLineString(pointer);
     }
     case 24: {
       LineStyle pointer = new LineStyle(ptr, false);
       return new SmartPtrLineStyle(pointer);
     }
     case 25: {
       Link pointer = new Link(ptr, false);
       return new SmartPtrLink(pointer);
     }
     case 26: {
       ListStyle pointer = new ListStyle(ptr, false);
       return new SmartPtrListStyle(pointer);
     }
     case 27: {
       Location pointer = new Location(ptr, false);
       return new SmartPtrLocation(pointer);
     }
     case 28: {
       Lod pointer = new Lod(ptr, false);
       return new SmartPtrLod(pointer);
     }
     case 29: {
       LookAt pointer = new LookAt(ptr, false);
       return new SmartPtrLookAt(pointer);
     }
     case 30: {
       Model pointer = new Model(ptr, false);
       return new SmartPtrModel(pointer);
     }
     case 31: {
       MultiGeometry pointer = new MultiGeometry(ptr, false);
       return new SmartPtrMultiGeometry(pointer);
     }
     case 32: {
       MultiTrack pointer = new MultiTrack(ptr, false);
       return new SmartPtrMultiTrack(pointer);
     }
     case 33: {
       NetworkLink pointer = new NetworkLink(ptr, false);
       return new SmartPtrNetworkLink(pointer);
     }
     case 34: {
       // Number 34 maps to KmlObject, between NetworkLink and Orientation, so the numbering is not
       // alphabetical here.
       KmlObject pointer = new KmlObject(ptr, false);
       return new SmartPtrKmlObject(pointer);
     }
     case 35: {
       Orientation pointer = new Orientation(ptr, false);
       return new SmartPtrOrientation(pointer);
     }
     case 36: {
       Overlay pointer = new Overlay(ptr, false);
       return new SmartPtrOverlay(pointer);
     }
     case 37: {
       PhotoOverlay pointer = new PhotoOverlay(ptr, false);
       return new SmartPtrPhotoOverlay(pointer);
     }
     case 38: {
       Placemark pointer = new Placemark(ptr, false);
       return new SmartPtrPlacemark(pointer);
     }
     case 39: {
       Playlist pointer = new Playlist(ptr, false);
       return new SmartPtrPlaylist(pointer);
     }
     case 40: {
       Point pointer = new Point(ptr, false);
       return new SmartPtrPoint(pointer);
     }
     case 41: {
       Polygon pointer = new Polygon(ptr, false);
       return new SmartPtrPolygon(pointer);
     }
     case 42: {
       PolyStyle pointer = new PolyStyle(ptr, false);
       return new SmartPtrPolyStyle(pointer);
     }
     case 43: {
       Region pointer = new Region(ptr, false);
       return new SmartPtrRegion(pointer);
     }
     case 44: {
       Scale pointer = new Scale(ptr, false);
       return new SmartPtrScale(pointer);
     }
     case 45: {
       ScreenOverlay pointer = new ScreenOverlay(ptr, false);
       return new SmartPtrScreenOverlay(pointer);
     }
     case 46: {
       SoundCue pointer = new SoundCue(ptr, false);
       return new SmartPtrSoundCue(pointer);
     }
     case 47: {
       Style pointer = new Style(ptr, false);
       return new SmartPtrStyle(pointer);
     }
     case 48: {
       StyleMap pointer = new StyleMap(ptr, false);
       return new SmartPtrStyleMap(pointer);
     }
     case 49: {
       StyleSelector pointer = new StyleSelector(ptr, false);
       return new SmartPtrStyleSelector(pointer);
     }
     case 50: {
       SubStyle pointer = new SubStyle(ptr, false);
       return new SmartPtrSubStyle(pointer);
     }
     case 51: {
       TimePrimitive pointer = new TimePrimitive(ptr, false);
       return new SmartPtrTimePrimitive(pointer);
     }
     case 52: {
       TimeSpan pointer = new TimeSpan(ptr, false);
       return new SmartPtrTimeSpan(pointer);
     }
     case 53: {
       TimeStamp pointer = new TimeStamp(ptr, false);   
       return new SmartPtrTimeStamp(pointer);
     }
     case 54: {
       Tour pointer = new Tour(ptr, false);
       return new SmartPtrTour(pointer);
     }
     case 55: {
       TourControl pointer = new TourControl(ptr, false);
       return new SmartPtrTourControl(pointer);
     }
     case 56: {
       TourPrimitive pointer = new TourPrimitive(ptr, false);
       return new SmartPtrTourPrimitive(pointer);
     }
     case 57: {
       Track pointer = new Track(ptr, false);
       return new SmartPtrTrack(pointer);
     }
     case 58: {
       Wait pointer = new Wait(ptr, false);
       return new SmartPtrWait(pointer);
     }
     default: {
       // Any type below 0 or above 58 ends here.
       throw new ClassCastException("Can't cast to the desired KML type: " + type);
     }
   }
 }

 public String getId() {
   return KmlLinestyleSwigJNI.SmartPtrLineStyle_getId(nativePtr, this);
 }

 public String getUrl() {
   return KmlLinestyleSwigJNI.SmartPtrLineStyle_getUrl(nativePtr, this);
 }

 public SmartPtrKmlObject getParentNode() {

   // Each call returns a new SmartPtrKmlObject built with true around the address native code
   // returns. getOwnerDocument follows the same pattern.
   return new SmartPtrKmlObject(KmlLinestyleSwigJNI.SmartPtrLineStyle_getParentNode(nativePtr, this), true);

 }

 public SmartPtrKmlObject getOwnerDocument() {

   return new SmartPtrKmlObject(KmlLinestyleSwigJNI.SmartPtrLineStyle_getOwnerDocument(nativePtr, this), true);

 }

 public SmartPtrKmlObject clone(String id, int kml_class) {
   // The copy is typed SmartPtrKmlObject whatever kml_class is, and is built with true like
   // getParentNode.
   return new SmartPtrKmlObject(KmlLinestyleSwigJNI.SmartPtrLineStyle_clone(nativePtr, this, id, kml_class), true);
 }

 public void addRef() {
   // addRef, release and getRefCount reach the native reference count directly. That count is
   // separate from ownsMemory, which governs only what delete() does.
   KmlLinestyleSwigJNI.SmartPtrLineStyle_addRef(nativePtr, this);
 }

 public void release() {
   KmlLinestyleSwigJNI.SmartPtrLineStyle_release(nativePtr, this);
 }

 public int getRefCount() {
   return KmlLinestyleSwigJNI.SmartPtrLineStyle_getRefCount(nativePtr, this);
 }
 
}
