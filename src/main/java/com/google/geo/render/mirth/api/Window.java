/*
 * Wraps a native window through JNI calls on the stored handle: viewport position and size, pixel
 * aspect ratio and pixel density can be read or set, and captureFrame writes a frame in a numbered
 * file format into a native-backed buffer. delete only clears the handle and never frees native
 * memory.
 */
package com.google.geo.render.mirth.api;

public class Window {
  public static final class ImageFileFormat {
  }
  private boolean ownsNative = false;
  private long nativeHandle;

  protected Window(long handle, boolean refOwnsNative) {
    nativeHandle = handle;
    // Records whether this wrapper is responsible for the native object; delete checks it.
    ownsNative = refOwnsNative;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      // An owning window cannot be destroyed from Java: the flag is cleared and an exception is
      // thrown, so the handle stays set until a second delete zeroes it.
      if (ownsNative) {
        ownsNative = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
  }

  public void setViewport(long left, long top, long width, long height) {
    WindowSwigJNI.Window_setViewport(nativeHandle, this, left, top, width, height);
  }

  public long getLeft() {
    return WindowSwigJNI.Window_getLeft(nativeHandle, this);
  }

  public long getTop() {
    return WindowSwigJNI.Window_getTop(nativeHandle, this);
  }

  public long getWidth() {
    return WindowSwigJNI.Window_getWidth(nativeHandle, this);
  }

  public long getHeight() {
    return WindowSwigJNI.Window_getHeight(nativeHandle, this);
  }

  public double getPixelAspectRatio() {
    return WindowSwigJNI.Window_getPixelAspectRatio(nativeHandle, this);
  }

  public void setPixelAspectRatio(double ratio) {
    WindowSwigJNI.Window_setPixelAspectRatio(nativeHandle, this, ratio);
  }

  public float getPixelDensity() {
    return WindowSwigJNI.Window_getPixelDensity(nativeHandle, this);
  }

  public void setPixelDensity(float pixelDensity) {
    WindowSwigJNI.Window_setPixelDensity(nativeHandle, this, pixelDensity);
  }

  public void captureFrame(int fileFormat, IBuffer resultBuffer) {
    WindowSwigJNI.Window_captureFrame(nativeHandle, this, fileFormat, IBuffer.getCPtr(resultBuffer), resultBuffer);
  }
}
