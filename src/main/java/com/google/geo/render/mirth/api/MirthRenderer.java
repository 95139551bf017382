/*
 * Connects a GLSurfaceView to a Mirth instance, with GLSurfaceView calling these methods on its
 * render thread. Surface creation goes to the listener, size changes resize the viewport of the
 * instance's window, and each frame calls doFrame.
 */
package com.google.geo.render.mirth.api;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Implementation of GLSurfaceView.Renderer that works with Mirth
 *
 */
public class MirthRenderer implements GLSurfaceView.Renderer {

  public MirthRenderer(SmartPtrInstance instance, OnSurfaceCreatedListener listener) {
    this.instance = instance;
    this.listener = listener;
  }

  @Override public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    listener.onSurfaceCreated();
  }

  @Override public void onSurfaceChanged(GL10 gl, int width, int height) {
    // The viewport starts at the origin and covers the whole surface, for example 0, 0, 1080,
    // 1920.
    instance.getWindow().setViewport(0, 0, width, height);
  }

  @Override public void onDrawFrame(GL10 gl) {
    instance.doFrame();
  }

  private final SmartPtrInstance instance;
  private final OnSurfaceCreatedListener listener;

  /* package */ interface OnSurfaceCreatedListener {

    public void onSurfaceCreated();
  }
}
