/*
 * Declares native accessors for a photo overlay's view volume, read and written through its
 * address and wrapper. The near value crosses as a double. Field-of-view values cross as floats,
 * so a caller holding doubles must narrow them first.
 */
package com.google.geo.render.mirth.api;

public class KmlPhotoOverlayViewVolumeSwigJNI {
  public final static native void PhotoOverlayViewVolume_setNear(long jarg0, PhotoOverlayViewVolume jarg0_, double jarg1);
  public final static native double PhotoOverlayViewVolume_getNear(long jarg0, PhotoOverlayViewVolume jarg0_);
  /**
   * Each side has its own float getter, but the only field-of-view writes here are
   * setHorizontalFov and setVerticalFov.
   */
  public final static native float PhotoOverlayViewVolume_getLeftFov(long jarg0, PhotoOverlayViewVolume jarg0_);
  public final static native float PhotoOverlayViewVolume_getRightFov(long jarg0, PhotoOverlayViewVolume jarg0_);
  public final static native float PhotoOverlayViewVolume_getBottomFov(long jarg0, PhotoOverlayViewVolume jarg0_);
  public final static native float PhotoOverlayViewVolume_getTopFov(long jarg0, PhotoOverlayViewVolume jarg0_);
  public final static native void PhotoOverlayViewVolume_setHorizontalFov(long jarg0, PhotoOverlayViewVolume jarg0_, float jarg1);
  public final static native void PhotoOverlayViewVolume_setVerticalFov(long jarg0, PhotoOverlayViewVolume jarg0_, float jarg1);
}
