/*
 * Wraps a native photo overlay, adding its view volume, image pyramid, rotation, point and shape
 * to what Overlay provides. The constructor gives Overlay the pointer upcast by
 * KmlPhotoOverlaySwigJNI and keeps the original for its own native calls. delete follows the same
 * order as Overlay, clearing this level before moving on to super.delete.
 */
package com.google.geo.render.mirth.api;

public class PhotoOverlay extends Overlay {
  private long cPtr;

  protected PhotoOverlay(long cPtr, boolean cMemoryOwn) {
    super(KmlPhotoOverlaySwigJNI.PhotoOverlay_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(PhotoOverlay obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero result becomes null. Otherwise the volume is wrapped without ownership, so deleting
   * that wrapper leaves the native volume alone.
   */
  public PhotoOverlayViewVolume getViewVolume() {
    long res = KmlPhotoOverlaySwigJNI.PhotoOverlay_getViewVolume(cPtr, this);
    return (res == 0) ? null : new PhotoOverlayViewVolume(res, false);
  }

  /**
   * Each call returns a new SmartPtrImagePyramid that owns the returned handle.
   */
  public SmartPtrImagePyramid getImagePyramid() {
    return new SmartPtrImagePyramid(KmlPhotoOverlaySwigJNI.PhotoOverlay_getImagePyramid(cPtr, this), true);
  }

  /**
   * Passes both the pointer from SmartPtrImagePyramid.getNativePtr and the wrapper itself.
   */
  public void setImagePyramid(SmartPtrImagePyramid ptr) {
    KmlPhotoOverlaySwigJNI.PhotoOverlay_setImagePyramid(cPtr, this, SmartPtrImagePyramid.getNativePtr(ptr), ptr);
  }

  public double getRotation() {
    return KmlPhotoOverlaySwigJNI.PhotoOverlay_getRotation(cPtr, this);
  }

  public void setRotation(double angle) {
    KmlPhotoOverlaySwigJNI.PhotoOverlay_setRotation(cPtr, this, angle);
  }

  public SmartPtrPoint getPoint() {
    return new SmartPtrPoint(KmlPhotoOverlaySwigJNI.PhotoOverlay_getPoint(cPtr, this), true);
  }

  /**
   * Passes both the pointer from SmartPtrPoint.getNativeHandle and the wrapper itself.
   */
  public void setPoint(SmartPtrPoint point) {
    KmlPhotoOverlaySwigJNI.PhotoOverlay_setPoint(cPtr, this, SmartPtrPoint.getNativeHandle(point), point);
  }

  /**
   * The shape is carried as a plain int code, with no enum check in Java.
   */
  public int getShape() {
    return KmlPhotoOverlaySwigJNI.PhotoOverlay_getShape(cPtr, this);
  }

  public void setShape(int shape) {
    KmlPhotoOverlaySwigJNI.PhotoOverlay_setShape(cPtr, this, shape);
  }

}
