/*
 * Holds one native linear ring smart pointer behind a Java handle, and forwards each call to a
 * KmlLinearRingSwigJNI native method along with nativePtr and this. A constructor gets a new
 * native smart pointer and marks it owned; delete() frees it at most once and zeroes nativePtr.
 * delete() is called directly or from finalize. Coordinates, extrusion, tessellation, altitude
 * mode and draw order are read and written through native calls. cast() turns the held ring into a
 * smart pointer for any of 58 numbered classes.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrLinearRing {
 /**
  * Overwritten by every constructor and cleared by delete() before the free, so no address is
  * freed twice.
  */
 private boolean ownsMemory = true;
 /**
  * Native smart pointer address. It is zero after delete(), or when the handle was built from
  * zero.
  */
 private long nativePtr;
 /**
  * The second argument is stored in ownsMemory, so delete() frees the held address only when it
  * is set.
  */
 protected SmartPtrLinearRing(long cPtr, boolean cMemoryOwn) { nativePtr = cPtr; ownsMemory = cMemoryOwn; }

 /**
  * It is protected, so subclasses and other classes in this package may read a handle's address.
  * Null maps to 0, which is what swap and the copy constructor pass for a null argument.
  */
 protected static long getNativePtr(SmartPtrLinearRing obj) {
   return (obj == null) ? 0 : obj.nativePtr;
 }

 /**
  * Frees the native pointer when the collector reclaims a handle whose delete() was never called.
  * The suppression covers the deprecated Object.finalize.
  */
 @Override
 @SuppressWarnings("deprecation")
 protected void finalize() {
   delete();
 }

 /**
  * Synchronized so the finalizer and a user thread cannot free the same address twice. A handle
  * with ownsMemory false just forgets its address. After any call nativePtr is 0, so later calls
  * do nothing.
  */
 public synchronized void delete() {
   if (nativePtr != 0) {
     if (this.ownsMemory) {
       // Cleared first, so a retry after a failing free does not free again.
       this.ownsMemory = false;
       KmlLinearRingSwigJNI.delete_SmartPtrLinearRing(nativePtr);
     }
     nativePtr = 0;
   }
 }

 // constructor
 public SmartPtrLinearRing() {
    // The new native smart pointer belongs to this handle, because true is passed as the ownership
    // flag.
    this(KmlLinearRingSwigJNI.new_SmartPtrLinearRing__SWIG_0(), true);
 }

 public SmartPtrLinearRing(LinearRing ptr) {
    // Native code builds an owned smart pointer from the ring's address. Passing ptr too keeps
    // that object reachable during the call.
    this(KmlLinearRingSwigJNI.new_SmartPtrLinearRing__SWIG_1(LinearRing.getCPtr(ptr), ptr), true);
 }

 // Get the raw LinearRing pointer
 public LinearRing get() {
    // this travels with nativePtr so the handle cannot be finalized, and its address freed, while
    // the call runs.
    long result = KmlLinearRingSwigJNI.SmartPtrLinearRing_get(nativePtr, this);
    // Zero becomes null. Any other result gets a new LinearRing built with false, the flag that in
    // this class means the address is not freed by that wrapper.
    return (result == 0) ? null : new LinearRing(result, false);
 }

 public SmartPtrLinearRing(SmartPtrLinearRing copy) {
   // Copies from copy's address, or from 0 when copy is null. The new smart pointer is owned here
   // and freed by this handle's own delete().
   this(KmlLinearRingSwigJNI.new_SmartPtrLinearRing__SWIG_2(getNativePtr(copy), copy), true);
 }
 
 public LinearRing __deref__() {
    // Uses the same mapping as get(), through a different native entry point.
    long result = KmlLinearRingSwigJNI.SmartPtrLinearRing___deref__(nativePtr, this);
    return (result == 0) ? null : new LinearRing(result, false);
 }

 public void reset() {
    // Changes only the native smart pointer. The Java handle keeps its address and flag, so
    // delete() still applies.
    KmlLinearRingSwigJNI.SmartPtrLinearRing_reset(nativePtr, this);
 }

 public void swap(SmartPtrLinearRing cp) {
    // The two handles keep their own Java fields; only native state is exchanged. A null cp
    // becomes 0.
    KmlLinearRingSwigJNI.SmartPtrLinearRing_swap(nativePtr, this, SmartPtrLinearRing.getNativePtr(cp), cp);
 }

 // Members

 public CoordArray getCoordinates ()
 {
    // A new CoordArray is built on each call with false, where getParentNode passes true to its
    // wrapper.
    return new CoordArray(KmlLinearRingSwigJNI.SmartPtrLinearRing_getCoordinates(nativePtr, this), false);
 }


 public float getExtrudeWidth ()
 {
    return KmlLinearRingSwigJNI.SmartPtrLinearRing_getExtrudeWidth(nativePtr, this);
 }

 public void setExtrudeWidth (float val)
 {
    KmlLinearRingSwigJNI.SmartPtrLinearRing_setExtrudeWidth(nativePtr, this, val);
 }

 public boolean getExtrude ()
 {
    return KmlLinearRingSwigJNI.SmartPtrLinearRing_getExtrude(nativePtr, this);
 }

 public void setExtrude (boolean val)
 {
    KmlLinearRingSwigJNI.SmartPtrLinearRing_setExtrude(nativePtr, this, val);
 }

 public boolean getTessellate ()
 {
    return KmlLinearRingSwigJNI.SmartPtrLinearRing_getTessellate(nativePtr, this);
 }

 public void setTessellate (boolean val)
 {
    KmlLinearRingSwigJNI.SmartPtrLinearRing_setTessellate(nativePtr, this, val);
 }

 /**
  * Altitude mode is a plain int with no Java-side range check, so any value goes to native code
  * unchanged; setAltitudeMode behaves the same.
  */
 public int getAltitudeMode ()
 {
    return KmlLinearRingSwigJNI.SmartPtrLinearRing_getAltitudeMode(nativePtr, this);
 }

 public void setAltitudeMode (int val)
 {
    KmlLinearRingSwigJNI.SmartPtrLinearRing_setAltitudeMode(nativePtr, this, val);
 }

 /**
  * Draw order is passed as an int with no check on this side, in either direction.
  */
 public int getDrawOrder ()
 {
    return KmlLinearRingSwigJNI.SmartPtrLinearRing_getDrawOrder(nativePtr, this);
 }

 public void setDrawOrder (int val)
 {
    KmlLinearRingSwigJNI.SmartPtrLinearRing_setDrawOrder(nativePtr, this, val);
 }

 public int getKmlClass() {
   return KmlLinearRingSwigJNI.SmartPtrLinearRing_getKmlClass(nativePtr, this);
 }

 // Wraps the natively cast object in the smart pointer matching the given KML class
 @SuppressWarnings("deprecation")
 public Object cast(int type){
   // Null when nothing is held.
   LinearRing result = get()
   ;

   // A zero result means the native cast gave back no object.
   long ptr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(result), result, type);

   // This is tested before the switch, so a zero result always throws this message, whatever type
   // is.
   if (ptr == 0) {
     throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
   }
   // Cases 1 to 58 each build a non-owning raw wrapper over ptr and pass it to a smart-pointer
   // constructor. Type 0 and every other value throw instead.
   switch(type){
     case 0: {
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
       // For example, cast(22) with a nonzero ptr takes this branch. It returns a new
       // SmartPtrLinearRing whose constructor makes its own owned native smart pointer.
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
       // Reached for any type outside 0 to 58.
       throw new ClassCastException("Can't cast to the desired KML type: " + type);
     }
   }
 }

 public String getId() {
   return KmlLinearRingSwigJNI.SmartPtrLinearRing_getId(nativePtr, this);
 }

 public String getUrl() {
   return KmlLinearRingSwigJNI.SmartPtrLinearRing_getUrl(nativePtr, this);
 }

 public SmartPtrKmlObject getParentNode() {

   // Returns a new wrapper, built with true, on every call; getOwnerDocument does the same.
   return new SmartPtrKmlObject(KmlLinearRingSwigJNI.SmartPtrLinearRing_getParentNode(nativePtr, this), true);

 }

 public SmartPtrKmlObject getOwnerDocument() {

   return new SmartPtrKmlObject(KmlLinearRingSwigJNI.SmartPtrLinearRing_getOwnerDocument(nativePtr, this), true);

 }

 public SmartPtrKmlObject clone(String id, int kml_class) {
   // The result is typed SmartPtrKmlObject regardless of kml_class.
   return new SmartPtrKmlObject(KmlLinearRingSwigJNI.SmartPtrLinearRing_clone(nativePtr, this, id, kml_class), true);
 }

 public void addRef() {
   // These three reference-count calls are separate from ownsMemory, which controls only delete().
   KmlLinearRingSwigJNI.SmartPtrLinearRing_addRef(nativePtr, this);
 }

 public void release() {
   KmlLinearRingSwigJNI.SmartPtrLinearRing_release(nativePtr, this);
 }

 public int getRefCount() {
   return KmlLinearRingSwigJNI.SmartPtrLinearRing_getRefCount(nativePtr, this);
 }
 
}
