package com.google.geo.render.mirth.api;

/**
 * Java wrapper class for Mirth-generated native class.
 */
public class MultiGeometry extends Geometry {

  /**
   * Constructor that takes a native pointer and a flag indicating whether
   * this instance owns the corresponding native object, i.e., is responsible
   * for releasing the native object.
   */
  protected MultiGeometry(long nativePtr, boolean takeOwnership) {
    // The superclass stores the upcast Geometry pointer. This class keeps the MultiGeometry
    // pointer for its own native calls.
    super(KmlMultiGeometrySwigJNI.MultiGeometry_SWIGUpcast(nativePtr),
        takeOwnership);
    this.nativePtr = nativePtr;
  }

  protected static long getPointer(MultiGeometry instance) {
    // A null wrapper maps to pointer 0.
    return (instance == null) ? 0 : instance.nativePtr;
  }

  /**
   * Calls destructor of wrapped native object and clears native pointer.
   */
  @Override synchronized public void delete() {
    if (nativePtr != 0) {
      // owned is cleared before throwing, so a repeated delete() zeroes the pointer and reaches
      // super.delete().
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

  public GeometryContainer getGeometries() {
    // The container is created non-owning, so deleting it leaves the native geometries alone.
    return new GeometryContainer(
        KmlMultiGeometrySwigJNI.MultiGeometry_getGeometries(nativePtr, this),
        false);
  }

  // Native pointer to the corresponding C++ object.
  private long nativePtr;
}
