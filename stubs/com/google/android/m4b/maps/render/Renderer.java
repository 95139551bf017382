// Stand-in for the m4b renderer internals: GL10 state helpers and the unit quad that sprites draw.
package com.google.android.m4b.maps.render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class Renderer {
  public final VertexArray texCoords = new VertexArray(new float[] {0, 1, 0, 0, 1, 1, 1, 0}, 2, true);
  public final VertexArray vertices =
      new VertexArray(new float[] {-1, -1, 0, -1, 1, 0, 1, -1, 0, 1, 1, 0}, 3, false);
  private final GL10 gl;

  public Renderer(GL10 gl) {
    this.gl = gl;
  }

  public GL10 getGL() {
    return gl;
  }

  public void prepareTextured() {
    gl.glEnable(GL10.GL_TEXTURE_2D);
    gl.glEnable(GL10.GL_BLEND);
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
  }

  public void saveState() {
    gl.glPushMatrix();
  }

  public void restoreState() {
    gl.glPopMatrix();
  }

  public static final class VertexArray {
    private final FloatBuffer data;
    private final int size;
    private final boolean texture;

    VertexArray(float[] values, int size, boolean texture) {
      data = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
          .asFloatBuffer();
      data.put(values).position(0);
      this.size = size;
      this.texture = texture;
    }

    public void bind(Renderer renderer) {
      if (texture) {
        renderer.gl.glTexCoordPointer(size, GL10.GL_FLOAT, 0, data);
      } else {
        renderer.gl.glVertexPointer(size, GL10.GL_FLOAT, 0, data);
      }
    }
  }
}
