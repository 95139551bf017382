package com.google.geo.render.mirth.api;

/**
 * A KML BalloonStyle element in Mirth.
 */
public class BalloonStyle extends SubStyle {
  private long swigCPtr;

  protected BalloonStyle(long cPtr, boolean cMemoryOwn) {
    super(KmlBalloonStyleSwigJNI.BalloonStyle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BalloonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The color of the balloon's body.
   */
  public void getBgColor(IColor outBgColor) {
    // Out-parameter: the color is written into the caller's IColor rather than returned, so the
    // caller creates that object and keeps ownership of it.
    KmlBalloonStyleSwigJNI.BalloonStyle_getBgColor(swigCPtr, this,
        IColor.getCPtr(outBgColor), outBgColor);
  }

  /**
   * The color of the text.
   */
  public void getTextColor(IColor outTextColor) {
    KmlBalloonStyleSwigJNI.BalloonStyle_getTextColor(swigCPtr, this,
        IColor.getCPtr(outTextColor), outTextColor);
  }

  /**
   * The content of the text.
   */
  public java.lang.String getText() {
    return KmlBalloonStyleSwigJNI.BalloonStyle_getText(swigCPtr, this);
  }

  /**
   * The content of the text.
   */
  public void setText(java.lang.String value) {
    KmlBalloonStyleSwigJNI.BalloonStyle_setText(swigCPtr, this, value);
  }

  /**
   * Sets all the fields of the BalloonStyle.
   */
  public void set(IColor bgColor, IColor textColor, java.lang.String text) {
    // Sets both colors and the text in one native call. A null color is sent as pointer 0.
    KmlBalloonStyleSwigJNI.BalloonStyle_set(swigCPtr, this, IColor.getCPtr(bgColor), bgColor,
        IColor.getCPtr(textColor), textColor, text);
  }

  /**
   * Determines how the balloon will be displayed.
   */
  public int getDisplayMode() {
    return KmlBalloonStyleSwigJNI.BalloonStyle_getDisplayMode(swigCPtr, this);
  }

  /**
   * Determines how the balloon will be displayed.
   */
  public void setDisplayMode(int value) {
    // The display mode is a raw int passed through without a range check.
    KmlBalloonStyleSwigJNI.BalloonStyle_setDisplayMode(swigCPtr, this, value);
  }

}
