/*
 * Wraps a native smart pointer to a photo overlay so Java code can read and change the overlay
 * through static calls on KmlPhotoOverlaySwigJNI. Each instance holds a native address plus an
 * ownership flag, and every accessor passes that address along with the wrapper itself to the
 * native side. Getters returning other smart-pointer types build new owning wrappers around the
 * address they get back, while get and __deref__ build non-owning PhotoOverlay views. Native
 * memory owned by an instance is freed once, by delete or by the finalizer, after which the stored
 * address is zero.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrPhotoOverlay {
    /**
     * Address of the native smart pointer; zero means the wrapper no longer refers to anything,
     * which delete relies on to skip a second free.
     */
    private long nativePtr;
    /**
     * When true, delete frees the native object; when false, delete only forgets the address.
     */
    private boolean owned = true;

    /**
     * Shared by every public constructor, which all pass true, so each of those wrappers owns the
     * native object that the JNI call just created.
     */
    protected SmartPtrPhotoOverlay(long cPtr, boolean cMemoryOwn) {
        nativePtr = cPtr;
        owned = cMemoryOwn;
    }

    /**
     * Lets copy and swap pass a possibly null peer: a null wrapper becomes address zero instead of
     * raising NullPointerException in Java.
     */
    private static long getNativePtr(SmartPtrPhotoOverlay obj) {
        return (obj == null) ? 0 : obj.nativePtr;
    }

    /**
     * Runs delete when the collector reclaims the wrapper, so an owned native object that was
     * never deleted explicitly is still released.
     */
    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that an explicit call and the finalizer cannot both reach the native free at
     * once.
     */
    public synchronized void delete() {
        if (nativePtr != 0) {
            // owned is cleared before the native call, so even if delete is entered again the
            // native free happens at most once; a non-owning wrapper skips the free but still
            // zeroes its address.
            if (owned) {
                owned = false;
                KmlPhotoOverlaySwigJNI.delete_SmartPtrPhotoOverlay(nativePtr);
            }
            nativePtr = 0;
        }
    }

    /**
     * Creates a new native smart pointer through the first native constructor overload and takes
     * ownership of it.
     */
    public SmartPtrPhotoOverlay() {
        this(KmlPhotoOverlaySwigJNI.new_SmartPtrPhotoOverlay__SWIG_0(), true);
    }

    /**
     * Hands the native side both the overlay's address and the Java object, which keeps that
     * object reachable for the length of the call.
     */
    public SmartPtrPhotoOverlay(PhotoOverlay ptr) {
        this(KmlPhotoOverlaySwigJNI.new_SmartPtrPhotoOverlay__SWIG_1(PhotoOverlay.getCPtr(ptr), ptr), true);
    }

    /**
     * The returned PhotoOverlay is built with ownership false, so deleting it never frees the
     * overlay; a zero address from native code gives null rather than a wrapper around zero.
     */
    public PhotoOverlay get() {
        long cPtr = KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_get(nativePtr, this);
        return (cPtr == 0) ? null : new PhotoOverlay(cPtr, false);
    }

    /**
     * Builds a new native smart pointer from r's address; a null r reaches native code as address
     * zero through getNativePtr.
     */
    public SmartPtrPhotoOverlay(SmartPtrPhotoOverlay r) {
        this(KmlPhotoOverlaySwigJNI.new_SmartPtrPhotoOverlay__SWIG_2(SmartPtrPhotoOverlay.getNativePtr(r), r), true);
    }

    /**
     * Same null-on-zero and non-owning rules as get, through the native dereference entry point.
     */
    public PhotoOverlay __deref__() {
        long cPtr = KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay___deref__(nativePtr, this);
        return (cPtr == 0) ? null : new PhotoOverlay(cPtr, false);
    }

    /**
     * Acts on the native smart pointer only; nativePtr and owned on this wrapper stay as they are.
     */
    public void reset() {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_reset(nativePtr, this);
    }

    /**
     * Exchanges contents on the native side; each Java wrapper keeps its own address and ownership
     * flag, and a null other is passed as zero.
     */
    public void swap(SmartPtrPhotoOverlay other) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_swap(nativePtr, this, SmartPtrPhotoOverlay.getNativePtr(other), other);
    }

    /**
     * Like get, a zero result becomes null and a non-zero one becomes a view that does not own its
     * memory.
     */
    public PhotoOverlayViewVolume getViewVolume() {
        long cPtr = KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getViewVolume(nativePtr, this);
        return (cPtr == 0) ? null: new PhotoOverlayViewVolume(cPtr, false);
    }

    /**
     * Unlike get, this never returns null: the returned wrapper owns whatever address comes back,
     * zero included, and frees it when it is deleted or finalized.
     */
    public SmartPtrImagePyramid getImagePyramid() {
        return new SmartPtrImagePyramid(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getImagePyramid(nativePtr, this), true);
    }

    /**
     * The Java argument is passed next to its address so it stays reachable during the native
     * call.
     */
    public void setImagePyramid(SmartPtrImagePyramid imagePyramid) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setImagePyramid(nativePtr, this, SmartPtrImagePyramid.getNativePtr(imagePyramid), imagePyramid);
    }
    
    public double getRotation() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getRotation(nativePtr, this);
    }

    public void setRotation(double rotation) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setRotation(nativePtr, this, rotation);
    }

    /**
     * Returns a new owning wrapper on each call, so two calls give two separate Java objects.
     */
    public SmartPtrPoint getPoint() {
        return new SmartPtrPoint(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getPoint(nativePtr, this), true);
    }

    /**
     * The point's address comes from SmartPtrPoint.getNativeHandle rather than a getCPtr-style
     * helper.
     */
    public void setPoint(SmartPtrPoint point) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setPoint(nativePtr, this, SmartPtrPoint.getNativeHandle(point), point);
    }

    /**
     * Shape is passed as a raw int; no range is checked on the Java side.
     */
    public int getShape() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getShape(nativePtr, this);
    }

    public void setShape(int shape) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setShape(nativePtr, this, shape);
    }

    /**
     * Returns void, so the only result it can hand back to Java is through the IColor passed in.
     */
    public void getColor(IColor color) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getColor(nativePtr, this, IColor.getCPtr(color), color);
    }

    public void setColor(IColor color) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setColor(nativePtr, this, IColor.getCPtr(color), color);
    }

    /**
     * Draw order crosses JNI as a plain int with no Java-side checks.
     */
    public int getDrawOrder() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getDrawOrder(nativePtr, this);
    }

    public void setDrawOrder(int draw_order) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setDrawOrder(nativePtr, this, draw_order);
    }

    /**
     * Owning wrapper per call, like the other smart-pointer getters.
     */
    public SmartPtrIcon getIcon() {
        return new SmartPtrIcon(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getIcon(nativePtr, this), true);
    }

    public void setIcon(SmartPtrIcon icon) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setIcon(nativePtr, this, SmartPtrIcon.getCPtr(icon), icon);
    }

    /**
     * Strings are converted by the JNI layer; nothing here handles a null result specially.
     */
    public String getName() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getName(nativePtr, this);
    }

    public void setName(String name) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setName(nativePtr, this, name);
    }

    public boolean getVisibility() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getVisibility(nativePtr, this);
    }

    public void setVisibility(boolean visibility) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setVisibility(nativePtr, this, visibility);
    }

    /**
     * Takes no argument and returns nothing; any effect is wholly on the native side.
     */
    public void ensureVisible() {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_ensureVisible(nativePtr, this);
    }

    public boolean getOpen() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getOpen(nativePtr, this);
    }

    public void setOpen(boolean open) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setOpen(nativePtr, this, open);
    }

    public String getAddress() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getAddress(nativePtr, this);
    }

    public void setAddress(String address) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setAddress(nativePtr, this, address);
    }

    public String getSnippet() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getSnippet(nativePtr, this);
    }

    public void setSnippet(String snippet) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setSnippet(nativePtr, this, snippet);
    }

    /**
     * Style mode is a raw int, unchecked here, mirroring setStyleMode.
     */
    public int getStyleMode() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getStyleMode(nativePtr, this);
    }

    public void setStyleMode(int style_mode) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setStyleMode(nativePtr, this, style_mode);
    }

    public String getDescription() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getDescription(nativePtr, this);
    }

    public void setDescription(String description) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setDescription(nativePtr, this, description);
    }

    public SmartPtrAbstractView getAbstractView() {
        return new SmartPtrAbstractView(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getAbstractView(nativePtr, this), true);
    }

    public void setAbstractView(SmartPtrAbstractView abs_view) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setAbstractView(nativePtr, this, SmartPtrAbstractView.getCPtr(abs_view), abs_view);
    }

    public String getStyleUrl() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getStyleUrl(nativePtr, this);
    }

    public void setStyleUrl(String styleUrl) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setStyleUrl(nativePtr, this, styleUrl);
    }

    /**
     * getStyleSelector, getSharedStyleSelector and getRenderStyleSelector each go to a different
     * native entry point but all wrap the result the same owning way.
     */
    public SmartPtrStyleSelector getStyleSelector() {
        return new SmartPtrStyleSelector(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getStyleSelector(nativePtr, this), true);
    }

    public void setStyleSelector(SmartPtrStyleSelector style_selector) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(style_selector), style_selector);
    }

    public SmartPtrStyleSelector getSharedStyleSelector() {
        return new SmartPtrStyleSelector(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getSharedStyleSelector(nativePtr, this), true);
    }

    public void setSharedStyleSelector(SmartPtrStyleSelector style_selector) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setSharedStyleSelector(nativePtr, this, SmartPtrStyleSelector.getCPtr(style_selector), style_selector);
    }

    /**
     * The id string is forwarded unchanged to native code to pick the selector.
     */
    public SmartPtrStyleSelector getRenderStyleSelector(String id) {
        return new SmartPtrStyleSelector(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getRenderStyleSelector(nativePtr, this, id), true);
    }

    public SmartPtrRegion getRegion() {
        return new SmartPtrRegion(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getRegion(nativePtr, this), true);
    }

    /**
     * The region's address comes from SmartPtrRegion.pointerOf.
     */
    public void setRegion(SmartPtrRegion region) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setRegion(nativePtr, this, SmartPtrRegion.pointerOf(region), region);
    }

    /**
     * Returns the string produced natively for the overlay, with no Java-side caching.
     */
    public String getKml() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getKml(nativePtr, this);
    }

    /**
     * Siblings come back as SmartPtrFeature, the more general type, whatever their concrete class.
     */
    public SmartPtrFeature getPreviousSibling() {
        return new SmartPtrFeature(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getPreviousSibling(nativePtr, this), true);
    }

    public SmartPtrFeature getNextSibling() {
        return new SmartPtrFeature(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getNextSibling(nativePtr, this), true);
    }

    public SmartPtrTimePrimitive getTimePrimitive() {
        return new SmartPtrTimePrimitive(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getTimePrimitive(nativePtr, this), true);
    }

    public void setTimePrimitive(SmartPtrTimePrimitive time_primitive) {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_setTimePrimitive(nativePtr, this, SmartPtrTimePrimitive.getCPtr(time_primitive), time_primitive);
    }

    public int getKmlClass() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getKmlClass(nativePtr, this);
    }

    /**
     * Converts this overlay to the smart-pointer type selected by the integer code. The overlay
     * comes from get, its address goes through KmlObject_cast, and a zero result raises
     * ClassCastException before the switch is reached. On success the address is wrapped twice:
     * first in a non-owning object of the matching class, then in the matching smart-pointer
     * constructor that takes that object. For example, cast(40) with a non-zero native result
     * returns new SmartPtrPoint(new Point(cPtr, false)).
     */
    public Object cast(int type) {
        PhotoOverlay overlay = get();
        long cPtr = KmlObjectSwigJNI.KmlObject_cast(KmlObject.getCPtr(overlay), overlay, type);
        // This check runs first, so a zero address gives the "Can't cast NULL" message even for a
        // type code the switch would reject.
        if (0 == cPtr) {
            throw new ClassCastException("Can't cast NULL to the desired KML type: " + type);
        }
        switch(type) {
        case 1:
            return new SmartPtrAbstractView(new AbstractView(cPtr, false));
        case 2:
            return new SmartPtrAltitudeGeometry(new AltitudeGeometry(cPtr, false));
        case 3:
            return new SmartPtrAnimatedUpdate(new AnimatedUpdate(cPtr, false));
        case 4:
            return new SmartPtrBalloonStyle(new BalloonStyle(cPtr, false));
        case 5:
            return new SmartPtrCamera(new Camera(cPtr, false));
        case 6:
            return new SmartPtrColorStyle(new ColorStyle(cPtr, false));
        case 7:
            return new SmartPtrContainer(new Container(cPtr, false));
        case 8:
            return new SmartPtrDocument(new Document(cPtr, false));
        case 9:
            return new SmartPtrExtrudableGeometry(new ExtrudableGeometry(cPtr, false));
        case 10:
            return new SmartPtrFeature(new Feature(cPtr, false));
        case 11:
            return new SmartPtrFlyTo(new FlyTo(cPtr, false));
        case 12:
            return new SmartPtrFolder(new Folder(cPtr, false));
        case 13:
            return new SmartPtrGeometry(new Geometry(cPtr, false));
        case 14:
            return new SmartPtrGroundOverlay(new GroundOverlay(cPtr, false));
        case 15:
            return new SmartPtrIcon(new Icon(cPtr, false));
        case 16:
            return new SmartPtrIconStyle(new IconStyle(cPtr, false));
        case 17:
            return new SmartPtrImagePyramid(new ImagePyramid(cPtr, false));
        case 18:
            return new SmartPtrLabelStyle(new LabelStyle(cPtr, false));
        case 19:
            return new SmartPtrLatLonAltBox(new LatLonAltBox(cPtr, false));
        case 20:
            return new SmartPtrLatLonBox(new LatLonBox(cPtr, false));
        case 21:
            return new SmartPtrLatLonQuad(new LatLonQuad(cPtr, false));
        case 22:
            return new SmartPtrLinearRing(new LinearRing(cPtr, false));
        case 23:
            return new SmartPtrLineString(new LineString(cPtr, false));
        case 24:
            return new SmartPtrLineStyle(new LineStyle(cPtr, false));
        case 25:
            return new SmartPtrLink(new Link(cPtr, false));
        case 26:
            return new SmartPtrListStyle(new ListStyle(cPtr, false));
        case 27:
            return new SmartPtrLocation(new Location(cPtr, false));
        case 28:
            return new SmartPtrLod(new Lod(cPtr, false));
        case 29:
            return new SmartPtrLookAt(new LookAt(cPtr, false));
        case 30:
            return new SmartPtrModel(new Model(cPtr, false));
        case 31:
            return new SmartPtrMultiGeometry(new MultiGeometry(cPtr, false));
        case 32:
            return new SmartPtrMultiTrack(new MultiTrack(cPtr, false));
        case 33:
            return new SmartPtrNetworkLink(new NetworkLink(cPtr, false));
        case 34:
            return new SmartPtrKmlObject(new KmlObject(cPtr, false));
        case 35:
            return new SmartPtrOrientation(new Orientation(cPtr, false));
        case 36:
            return new SmartPtrOverlay(new Overlay(cPtr, false));
        case 37:
            return new SmartPtrPhotoOverlay(new PhotoOverlay(cPtr, false));
        case 38:
            return new SmartPtrPlacemark(new Placemark(cPtr, false));
        case 39:
            return new SmartPtrPlaylist(new Playlist(cPtr, false));
        case 40:
            return new SmartPtrPoint(new Point(cPtr, false));
        case 41:
            return new SmartPtrPolygon(new Polygon(cPtr, false));
        case 42:
            return new SmartPtrPolyStyle(new PolyStyle(cPtr, false));
        case 43:
            return new SmartPtrRegion(new Region(cPtr, false));
        case 44:
            return new SmartPtrScale(new Scale(cPtr, false));
        case 45:
            return new SmartPtrScreenOverlay(new ScreenOverlay(cPtr, false));
        case 46:
            return new SmartPtrSoundCue(new SoundCue(cPtr, false));
        case 47:
            return new SmartPtrStyle(new Style(cPtr, false));
        case 48:
            return new SmartPtrStyleMap(new StyleMap(cPtr, false));
        case 49:
            return new SmartPtrStyleSelector(new StyleSelector(cPtr, false));
        case 50:
            return new SmartPtrSubStyle(new SubStyle(cPtr, false));
        case 51:
            return new SmartPtrTimePrimitive(new TimePrimitive(cPtr, false));
        case 52:
            return new SmartPtrTimeSpan(new TimeSpan(cPtr, false));
        case 53:
            return new SmartPtrTimeStamp(new TimeStamp(cPtr, false));
        case 54:
            return new SmartPtrTour(new Tour(cPtr, false));
        case 55:
            return new SmartPtrTourControl(new TourControl(cPtr, false));
        case 56:
            return new SmartPtrTourPrimitive(new TourPrimitive(cPtr, false));
        case 57:
            return new SmartPtrTrack(new Track(cPtr, false));
        case 58:
            return new SmartPtrWait(new Wait(cPtr, false));
        // Code 0 only lands here when native code returned a non-zero address; codes outside 0 to
        // 58 fall through to default.
        case 0:
            throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
        default:
            throw new ClassCastException("Can't cast to the desired KML type: " + type);
        }
    }

    public String getId() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getId(nativePtr, this);
    }

    public String getUrl() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getUrl(nativePtr, this);
    }

    /**
     * Both parent and owner come back as the general SmartPtrKmlObject; cast can narrow them if
     * needed.
     */
    public SmartPtrKmlObject getParentNode() {
        return new SmartPtrKmlObject(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getParentNode(nativePtr, this), true);
    }

    public SmartPtrKmlObject getOwnerDocument() {
        return new SmartPtrKmlObject(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getOwnerDocument(nativePtr, this), true);
    }

    /**
     * The id and flags go unchanged to native code; the copy is returned as an owning general
     * SmartPtrKmlObject.
     */
    public SmartPtrKmlObject clone(String id, int flags) {
        return new SmartPtrKmlObject(KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_clone(nativePtr, this, id, flags), true);
    }

    /**
     * addRef, release and getRefCount act on the native reference count directly and never touch
     * the owned flag, so they must be kept in balance apart from delete.
     */
    public void addRef() {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_addRef(nativePtr, this);
    }

    public void release() {
        KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_release(nativePtr, this);
    }

    public int getRefCount() {
        return KmlPhotoOverlaySwigJNI.SmartPtrPhotoOverlay_getRefCount(nativePtr, this);
    }
}
