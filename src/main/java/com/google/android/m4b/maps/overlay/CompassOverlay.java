package com.google.android.m4b.maps.overlay;

import android.content.res.Resources;
import android.view.View;

import com.google.android.m4b.maps.R;
import com.google.android.m4b.maps.animation.FadeAnimation;
import com.google.android.m4b.maps.camera.Camera;
import com.google.android.m4b.maps.model.Point;
import com.google.android.m4b.maps.render.Renderer;
import com.google.android.m4b.maps.render.Texture;
import com.google.android.m4b.maps.ui.Clickable;

import javax.microedition.khronos.opengles.GL10;

/**
 * A compass overlay in one of the top corners of the map display, which
 * indicates the current map heading.
 */
public final class CompassOverlay extends Overlay implements Clickable {
  /** Corner of the view this compass is located. */
  public enum Corner {
    UPPER_LEFT, UPPER_RIGHT
  }
  private final int size;
  private final int highlightColor;
  private int offsetY;
  private int mapWidth;
  private final Corner corner;
  private Resources resources;
  private Texture needleSprite;
  private Point anchor;
  private float scale;
  private int offsetX;
  private int rightOffset;
  private View.OnClickListener clickListener;
  private boolean touched;
  
  private boolean autoFade = false;
  private boolean fadeReady = true;
  private FadeAnimation fadeAnimation;

  /**
   * Fixed-point 16.16 alpha as used by glColor4x: 65536 (1 << 16) is fully opaque. At 0 the
   * compass is neither drawn nor hit-testable.
   */
  private volatile int alpha = 65536;

  public CompassOverlay(Resources resources, Corner corner) {
    this.resources = resources;
    this.corner = corner;
    size = resources.getDimensionPixelSize(R.dimen.dav_compass_size);
    highlightColor = resources.getColor(R.color.dav_highlight);
    final CompassOverlay self = this;
    // The listener is read at tap time, so it may be set after construction. It receives a null
    // view.
    setTapCallback(new Overlay.TapCallback() {
      @Override
      public void onTapped() {
        if (self.clickListener != null) {
          self.clickListener.onClick(null);
        }
      }
    });
  }

  @Override
  public OverlayType getType() {
    return OverlayType.COMPASS_OVERLAY;
  }

  /**
   * Sets where this compass should be rendered in the view. The compass is
   * offset either from the left or the right edge, depending on its corner.
   *
   * @param leftOffset horizontal offset in pixels from the left
   * @param topOffset vertical offset in pixels from the top
   * @param rightOffset horizontal offset in pixels from the right
   * @param bottomOffset vertical offset in pixels from the bottom (unused)
   */
  public void setOffsets(int leftOffset, int topOffset, int rightOffset,
      int bottomOffset) {
    this.offsetX = leftOffset;
    this.rightOffset = rightOffset;
    this.offsetY = topOffset;
  }

  @Override
  public boolean update(Camera view, Renderer renderer) {
    // The anchor is the compass centre, half the size in from the chosen edge and the top offset.
    // For example, size 48 with offsets (10, 20) in UPPER_LEFT puts it at screen (34, 44).
    final int anchorSize = size / 2;
    final int xOffset;
    switch (corner) {
      case UPPER_LEFT:
        xOffset = anchorSize + 0;
        anchor = view.fromScreen(offsetX + xOffset, offsetY + xOffset);
        break;
      case UPPER_RIGHT:
      default:
        xOffset = anchorSize + 0;
        anchor = view.fromScreen(
              view.getWidth() - (rightOffset + xOffset), offsetY + xOffset);
        break;
    }
    mapWidth = view.getWidth();

    // fromScreen may yield null. Scale then keeps its last value and draw skips the compass.
    if (anchor != null) {
      // Converts half the compass size in pixels into world units at the anchor's distance, so the
      // needle keeps a fixed on-screen size.
      scale = view.unitsForPixels(anchorSize, view.distanceTo(anchor, false));
    }

    // When north-up and untilted, one fade-out is scheduled, and fadeReady stops it restarting
    // every frame. Any bearing or tilt cancels the fade and restores full opacity.
    if (autoFade) {
      if ((view.getBearing() == 0.0f) && (view.getTilt() == 0.0f)) {
        if (!fadeReady) {
          fadeReady = true;
          fadeAnimation = new FadeAnimation(2000, 500, FadeAnimation.Type.FADE_OUT);
        }
      } else {
        // clear any fadeout animation
        fadeAnimation = null;
        fadeReady = false; // prevent scheduling fadeout until reset
        alpha = (1 << 16);
      }
    }
    return true;
  }

  private boolean isFading() {
    return fadeAnimation != null;
  }

  @Override
  public void release(Renderer renderer) {
    if (needleSprite != null) {
      needleSprite.release();
      needleSprite = null;
    }
  }

  @Override
  public void draw(Renderer renderer, Camera view, DrawContext context) {
    // Drawn only in the first pass, and never while unanchored or fully faded.
    if (context.getPass() > 0
        || anchor == null
        || alpha == 0) {
      return;
    }
    // The texture is created lazily on the GL thread. It is recreated here after release() drops
    // it.
    if (needleSprite == null) {
      needleSprite = new Texture(renderer);
      needleSprite.setAlphaBlending(true);
      needleSprite.load(resources, R.drawable.dav_compass_needle);
    }

    renderer.prepareTextured();
    GL10 gl = renderer.getGL();
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
    // GL_ONE expects premultiplied colour. With MODULATE and all four channels set to alpha, the
    // whole sprite fades uniformly.
    gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    renderer.texCoords.bind(renderer);

    // compute fade, but do not reschedule fadeout as visible
    if (isFading()) {
      alpha = fadeAnimation.getAlpha(renderer);
      // Dropping the finished animation stops draw from recomputing alpha. fadeReady stays true,
      // so update schedules no new fade until bearing or tilt change.
      if (alpha == 0) {
        fadeAnimation = null;
      }
    }

    // While touched, the highlight colour replaces the fade alpha.
    if (touched) {
      setColor(gl, highlightColor);
    } else {
      gl.glColor4x(alpha, alpha, alpha, alpha);
    }

    // Push/pop keeps these transforms from reaching later overlays.
    gl.glPushMatrix();
    float scaleFactor = scale;
    if (touched) {
      scaleFactor = scale * 1.33f;
    }
    OverlayTransform.apply(renderer, view, anchor, scaleFactor);

    // Render heading.
    float tiltAngle = view.getTilt();
    // The needle is only tilted by the part of the tilt beyond 35 degrees.
    if (tiltAngle > 35) {
      // Undo the current bearing.
      gl.glRotatef(-view.getBearing(), 0.0f, 0.0f, 1.0f);
      // Tilt about the x axis.
      gl.glRotatef(tiltAngle - 35.0f, 1.0f, 0.0f, 0.0f);
      // Reapply the bearing.
      gl.glRotatef(view.getBearing(), 0.0f, 0.0f, 1.0f);
    }
    needleSprite.bind(gl);

    renderer.vertices.bind(renderer);
    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

    gl.glPopMatrix();
  }

  @Override
  public boolean onTap(float x, float y, Point point, Camera view) {
    if (hitTest(x, y)) {
      notifyTapped();
      return true;
    }
    return false;
  }

  @Override
  public boolean onTouchDown(float x, float y, Camera view) {
    // touched stays set until onTouchUp, which clears it wherever the touch ends.
    if (hitTest(x, y)) {
      touched = true;
      return true;
    }
    return false;
  }

  @Override
  public void onTouchUp() {
    touched = false;
  }

  /**
   * The hit box is a size-by-size square at the offsets. It ignores the 1.33 enlargement shown
   * while touched.
   */
  private boolean hitTest(float x, float y) {
    // if it's not visible it cannot be selected
    if (alpha == 0) {
      return false;
    }
    float hitSize = size;
    float compareY = y - (offsetY + 0);
    switch (corner) {
      case UPPER_LEFT:
        float compareX = x - (offsetX + 0);
        if (compareX >= 0 && compareX <= hitSize) {
          return compareY >= 0 && compareY <= hitSize;
        }
        break;
      case UPPER_RIGHT:
      default:
        compareX = x + (rightOffset + 0);
        return compareX >= (mapWidth - hitSize) && compareX <= mapWidth
            && compareY >= 0 && compareY <= hitSize;
    }
    return false;
  }

  public void setAutoFade(boolean auto) {
    autoFade = auto;
    if (auto) {
      // if we are initializing, we expect it to be selectively displayed
      if (fadeReady && !isFading()) {
        alpha = 0;
      }
    } else {
      alpha = (1<<16);
    }
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }
}
