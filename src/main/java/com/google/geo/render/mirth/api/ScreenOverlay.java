/*
 * Wraps a native screen overlay. The parent receives the upcast address, and this class keeps the
 * derived address for its own JNI calls. Overlay, screen and rotation positions and the size move
 * through IVec2 values, while rotation itself is a plain double.
 */
package com.google.geo.render.mirth.api;

public class ScreenOverlay extends Overlay {
  private long nativePtr;

  protected ScreenOverlay(long cPtr, boolean cMemoryOwn) {
    super(KmlScreenOverlaySwigJNI.ScreenOverlay_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(ScreenOverlay obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  public synchronized void delete() {
    // Uses the same ownership rule as Scale: an owning wrapper clears the flag and throws rather
    // than destroying, so only non-owning or already-cleared instances reach super.delete().
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Returns nothing. The value comes back through the caller-supplied IVec2, whose address and
   * Java object are both handed to native code.
   */
  public void getOverlayXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_getOverlayXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  /**
   * Each setter takes the same IVec2 form, passing the vector's address together with the object.
   */
  public void setOverlayXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_setOverlayXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  public void getScreenXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_getScreenXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  public void setScreenXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_setScreenXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  public void getRotationXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_getRotationXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  public void setRotationXy(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_setRotationXy(nativePtr, this, IVec2.getPointer(value),
        value);
  }

  public void getSize(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_getSize(nativePtr, this, IVec2.getPointer(value), value);
  }

  public void setSize(IVec2 value) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_setSize(nativePtr, this, IVec2.getPointer(value), value);
  }

  /**
   * Unlike the xy accessors, rotation is returned directly as a double rather than through an
   * output vector.
   */
  public double getRotation() {
    return KmlScreenOverlaySwigJNI.ScreenOverlay_getRotation(nativePtr, this);
  }

  public void setRotation(double rotation) {
    KmlScreenOverlaySwigJNI.ScreenOverlay_setRotation(nativePtr, this, rotation);
  }

}
