/*
 * Exposes a native photo overlay's view volume: four edge angles read one by one, two axis angles
 * set through setHorizontalFov and setVerticalFov, and a near value. PhotoOverlay.getViewVolume
 * creates these wrappers without ownership. This class has no finalize, so nothing here frees the
 * native volume.
 */
package com.google.geo.render.mirth.api;

public class PhotoOverlayViewVolume {
  private long cPtr;
  // Never owns the native object; the constructor's ownership flag is not used.
  private boolean cPtrOwn = false;

  protected PhotoOverlayViewVolume(long cPtr, boolean cPtrOwn) {
    this.cPtr = cPtr;
  }

  /**
   * Only zeroes cPtr. Accessors called afterwards pass pointer 0 to the native side.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cPtrOwn) {
        cPtrOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
  }

  /**
   * The four edge getters return floats, while getNear returns a double.
   */
  public float getLeftFov() {
    return KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_getLeftFov(cPtr, this);
  }

  public float getRightFov() {
    return KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_getRightFov(cPtr, this);
  }

  public float getBottomFov() {
    return KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_getBottomFov(cPtr, this);
  }

  public float getTopFov() {
    return KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_getTopFov(cPtr, this);
  }

  /**
   * No getter pairs with this setter. Read the outcome back through the edge getters.
   */
  public void setHorizontalFov(float angle) {
    KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_setHorizontalFov(cPtr, this, angle);
  }

  public void setVerticalFov(float angle) {
    KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_setVerticalFov(cPtr, this, angle);
  }

  public double getNear() {
    return KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_getNear(cPtr, this);
  }

  public void setNear(double value) {
    KmlPhotoOverlayViewVolumeSwigJNI.PhotoOverlayViewVolume_setNear(cPtr, this, value);
  }

}
