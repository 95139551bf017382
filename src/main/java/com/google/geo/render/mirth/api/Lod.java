/*
 * Wraps a native KML level-of-detail object through a long handle. It exposes minimum and maximum
 * LOD pixels and fade extents, either one at a time or all together through set(), and every call
 * forwards the handle and this to KmlLodSwigJNI.
 */
package com.google.geo.render.mirth.api;

/**
 * KML LOD (Level of Detail)
 */
public class Lod extends KmlObject {
  /**
   * Native handle used by every accessor; it is zero once delete() has run on an unowned object.
   */
  private long nativePtr;

  protected Lod(long cPtr, boolean cMemoryOwn) {
    super(KmlLodSwigJNI.Lod_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  /**
   * A null wrapper maps to a zero handle.
   */
  protected static long getCPtr(Lod obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * An owned handle cannot be released from Java: ownership is cleared and
   * UnsupportedOperationException is thrown, which leaves the handle set and super.delete()
   * uncalled.
   */
  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public double getMinLodPixels() {
    return KmlLodSwigJNI.Lod_getMinLodPixels(nativePtr, this);
  }

  public void setMinLodPixels(double min_lod_pixels) {
    KmlLodSwigJNI.Lod_setMinLodPixels(nativePtr, this, min_lod_pixels);
  }

  public double getMaxLodPixels() {
    return KmlLodSwigJNI.Lod_getMaxLodPixels(nativePtr, this);
  }

  public void setMaxLodPixels(double max_lod_pixels) {
    KmlLodSwigJNI.Lod_setMaxLodPixels(nativePtr, this, max_lod_pixels);
  }

  public double getMinFadeExtent() {
    return KmlLodSwigJNI.Lod_getMinFadeExtent(nativePtr, this);
  }

  public void setMinFadeExtent(double min_fade_extent) {
    KmlLodSwigJNI.Lod_setMinFadeExtent(nativePtr, this, min_fade_extent);
  }

  public double getMaxFadeExtent() {
    return KmlLodSwigJNI.Lod_getMaxFadeExtent(nativePtr, this);
  }

  public void setMaxFadeExtent(double max_fade_extent) {
    KmlLodSwigJNI.Lod_setMaxFadeExtent(nativePtr, this, max_fade_extent);
  }

  /**
   * Arguments go in the order min pixels, max pixels, min fade extent, max fade extent.
   */
  public void set(double min_lod_pixels, double max_lod_pixels, 
      double min_fade_extent, double max_fade_extent) {
    KmlLodSwigJNI.Lod_set(nativePtr, this, min_lod_pixels, max_lod_pixels, min_fade_extent, max_fade_extent);
  }
}
