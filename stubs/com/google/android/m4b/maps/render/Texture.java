// Stand-in for the m4b renderer internals: a GL texture loaded from a bitmap resource.
package com.google.android.m4b.maps.render;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

public final class Texture {
  private final GL10 gl;
  private final int[] id = new int[1];
  private boolean alphaBlending;

  public Texture(Renderer renderer) {
    gl = renderer.getGL();
  }

  public void setAlphaBlending(boolean alphaBlending) {
    this.alphaBlending = alphaBlending;
  }

  public void load(Resources resources, int resId) {
    Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
    gl.glGenTextures(1, id, 0);
    gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
  }

  public void bind(GL10 gl) {
    gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
    if (alphaBlending) {
      gl.glEnable(GL10.GL_BLEND);
    } else {
      gl.glDisable(GL10.GL_BLEND);
    }
  }

  public void release() {
    if (id[0] != 0) {
      gl.glDeleteTextures(1, id, 0);
      id[0] = 0;
    }
  }
}
