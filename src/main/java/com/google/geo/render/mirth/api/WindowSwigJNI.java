/*
 * Native entry points behind Window. Each takes the window's raw pointer first, then the Java
 * wrapper, then its own arguments. Viewport values cross as Java long, the pixel aspect ratio as
 * double and the density as float.
 */
package com.google.geo.render.mirth.api;

public class WindowSwigJNI {
  public static final native void Window_setViewport(long paramLong1, Window paramWindow, long paramLong2, long paramLong3, long paramLong4, long paramLong5);
  public static final native long Window_getLeft(long paramLong, Window paramWindow);
  public static final native long Window_getTop(long paramLong, Window paramWindow);
  public static final native long Window_getWidth(long paramLong, Window paramWindow);
  public static final native long Window_getHeight(long paramLong, Window paramWindow);
  public static final native double Window_getPixelAspectRatio(long paramLong, Window paramWindow);
  public static final native void Window_setPixelAspectRatio(long paramLong1, Window paramWindow, double paramDouble);
  public static final native float Window_getPixelDensity(long paramLong, Window paramWindow);
  public static final native void Window_setPixelDensity(long paramLong, Window paramWindow, float paramFloat);
  /**
   * The buffer is passed both as its raw pointer and as its Java wrapper, which is how
   * Window.captureFrame calls it.
   */
  public static final native void Window_captureFrame(long paramLong1, Window paramWindow, int paramInt, long paramLong2, IBuffer paramIBuffer);
}
