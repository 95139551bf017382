package com.google.geo.render.mirth.api;

/** Java wrapper class for Mirth-generated native class. */
public class Model extends AltitudeGeometry {

  /**
   * Constructor that takes a native pointer and a flag indicating whether
   * this instance owns the corresponding native object, i.e., is responsible
   * for releasing the native object.
   */
  protected Model(long nativePtr, boolean takeOwnership) {
    // The base class gets the upcast pointer, while this class keeps the raw Model pointer for the
    // Model calls below.
    super(KmlModelSwigJNI.Model_SWIGUpcast(nativePtr), takeOwnership);
    this.nativePtr = nativePtr;
  }

  protected static long getPointer(Model instance) {
    // A null wrapper maps to pointer 0.
    return (instance == null) ? 0 : instance.nativePtr;
  }

  /** Calls destructor of wrapped native object and clears native pointer. */
  @Override public synchronized void delete() {
    if (nativePtr != 0) {
      // owned is cleared before throwing. A second delete() therefore skips the throw, zeroes the
      // pointer and reaches super.delete().
      if (owned) {
        owned = false;
        // JNI-generated code shouldn't reach here, because destructors are
        // protected and unaccessible.
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public SmartPtrLocation getLocation() {
    // Returned wrappers own their native smart pointer.
    return new SmartPtrLocation(
        KmlModelSwigJNI.Model_getLocation(nativePtr, this), true);
  }

  public void setLocation(SmartPtrLocation pos) {
    // The wrapper is passed alongside its pointer so it stays reachable and cannot be finalized
    // during the native call.
    KmlModelSwigJNI.Model_setLocation(nativePtr, this,
        SmartPtrLocation.getCPtr(pos), pos);
  }

  public SmartPtrOrientation getOrientation() {
    return new SmartPtrOrientation(
        KmlModelSwigJNI.Model_getOrientation(nativePtr, this), true);
  }

  public void setOrientation(SmartPtrOrientation orientation) {
    KmlModelSwigJNI.Model_setOrientation(nativePtr, this,
        SmartPtrOrientation.getCPtr(orientation), orientation);
  }

  public SmartPtrScale getScale() {
    return new SmartPtrScale(
        KmlModelSwigJNI.Model_getScale(nativePtr, this), true);
  }

  public void setScale(SmartPtrScale scale) {
    KmlModelSwigJNI.Model_setScale(nativePtr, this,
        SmartPtrScale.getNativePtr(scale), scale);
  }

  public SmartPtrLink getLink() {
    return new SmartPtrLink(
        KmlModelSwigJNI.Model_getLink(nativePtr, this), true);
  }

  public void setLink(SmartPtrLink link) {
    KmlModelSwigJNI.Model_setLink(nativePtr, this,
        SmartPtrLink.pointerOf(link), link);
  }

  // Native pointer to the corresponding C++ object.
  private long nativePtr;
}
