/*
 * Wraps a native toolkit object by its address and forwards each operation to KmlToolkitSwigJNI.
 * Every call passes this object's address and this wrapper first, then each object argument as its
 * address followed by its wrapper. Balloon queries return a String or boolean directly. Calls that
 * yield native objects wrap the returned address in a newly constructed smart-pointer wrapper
 * built with true.
 */
package com.google.geo.render.mirth.api;

public class KmlToolkit {
  /**
   * Address of the native toolkit. It is zero once delete has cleared it, but later method calls
   * still pass that zero to native code.
   */
  private long nativePointer;
  private boolean memoryOwned = false;

  /**
   * Protected, so only this package or subclasses can wrap an address.
   */
  protected KmlToolkit(long cPtr, boolean memoryOwned) {
    this.nativePointer = cPtr;
    this.memoryOwned = memoryOwned;
  }

  public final static class CameraAxis {
  }

  /**
   * For an owned object, the first call clears memoryOwned and throws, leaving the address set. A
   * second call then finds memoryOwned false and zeroes the address. An unowned object is simply
   * zeroed on the first call.
   */
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
  }

  public String getBalloonText(SmartPtrFeature feature, IColor textColor,
      IColor bgColor) {
    return KmlToolkitSwigJNI.KmlToolkit_getBalloonText(nativePointer, this,
        SmartPtrFeature.getPointer(feature), feature, IColor.getCPtr(textColor), textColor,
        IColor.getCPtr(bgColor), bgColor);
  }

  public boolean hasBalloon(SmartPtrFeature feature) {
    return KmlToolkitSwigJNI.KmlToolkit_hasBalloon(nativePointer, this,
        SmartPtrFeature.getPointer(feature), feature);
  }

  public SmartPtrLatLonBox computeBoundingBox(String world, SmartPtrFeature feature) {
    return new SmartPtrLatLonBox(KmlToolkitSwigJNI.KmlToolkit_computeBoundingBox(nativePointer,
        this, world, SmartPtrFeature.getPointer(feature), feature), true);
  }

  public SmartPtrLookAt getFeatureViewAsLookAt(String world, SmartPtrFeature feature) {
    return new SmartPtrLookAt(KmlToolkitSwigJNI.KmlToolkit_getFeatureViewAsLookAt(nativePointer,
        this, world, SmartPtrFeature.getPointer(feature), feature), true);
  }

  public SmartPtrCamera getFeatureViewAsCamera(String world, SmartPtrFeature feature) {
    return new SmartPtrCamera(KmlToolkitSwigJNI.KmlToolkit_getFeatureViewAsCamera(nativePointer,
        this, world, SmartPtrFeature.getPointer(feature), feature), true);
  }

  public void rotateCamera(SmartPtrCamera camera, int axis, double angleRad) {
    KmlToolkitSwigJNI.KmlToolkit_rotateCamera(nativePointer, this,
        SmartPtrCamera.getCPtr(camera), camera, axis, angleRad);
  }

  public SmartPtrBitmap getIconBitmap(SmartPtrIcon icon) {
    return new SmartPtrBitmap(KmlToolkitSwigJNI.KmlToolkit_getIconBitmap(nativePointer, this,
        SmartPtrIcon.getCPtr(icon), icon), true);
  }
}
