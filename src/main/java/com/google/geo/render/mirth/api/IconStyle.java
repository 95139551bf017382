/*
 * Wraps a native icon style built on ColorStyle, holding scale, heading, an icon, a hot spot and
 * heading and facing modes. Each getter and setter goes straight through KmlIconStyleSwigJNI with
 * this type's pointer, while ColorStyle holds the upcast pointer.
 */
package com.google.geo.render.mirth.api;

public class IconStyle extends ColorStyle {
  private long nativePointer;

  protected IconStyle(long pointer, boolean isOwner) {
    super(KmlIconStyleSwigJNI.IconStyle_SWIGUpcast(pointer), isOwner);
    nativePointer = pointer;
  }

  protected static long getPointer(IconStyle o) {
    return (o == null) ? 0 : o.nativePointer;
  }

  @Override
  public synchronized void delete() {
    // An owning wrapper clears owned and throws, skipping ColorStyle's delete; a non-owning one
    // clears its pointer and then runs it.
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public float getScale() {  return KmlIconStyleSwigJNI.IconStyle_getScale(nativePointer, this); }

  public void setScale(float s) {  KmlIconStyleSwigJNI.IconStyle_setScale(nativePointer, this, s); }

  public float getHeading() {  return KmlIconStyleSwigJNI.IconStyle_getHeading(nativePointer, this); }

  public void setHeading(float h) {  KmlIconStyleSwigJNI.IconStyle_setHeading(nativePointer, this, h); }

  /**
   * Each call builds a new SmartPtrIcon, marked as owning (true) the native result it wraps.
   */
  public SmartPtrIcon getIcon() {  return new SmartPtrIcon(KmlIconStyleSwigJNI.IconStyle_getIcon(nativePointer, this), true); }

  public void setIcon(SmartPtrIcon icon) {  KmlIconStyleSwigJNI.IconStyle_setIcon(nativePointer, this, SmartPtrIcon.getCPtr(icon), icon); }

  /**
   * The caller's IHotSpot is filled in place instead of a new one being returned.
   */
  public void getHotSpot(IHotSpot hotspot) {  KmlIconStyleSwigJNI.IconStyle_getHotSpot(nativePointer, this, IHotSpot.getCPtr(hotspot), hotspot); }

  public void setHotSpot(IHotSpot hotspot) {  KmlIconStyleSwigJNI.IconStyle_setHotSpot(nativePointer, this, IHotSpot.getCPtr(hotspot), hotspot); }

  /**
   * Modes are exchanged as plain ints, with no checking on the Java side.
   */
  public int getHeadingMode() {  return KmlIconStyleSwigJNI.IconStyle_getHeadingMode(nativePointer, this); }

  public void setHeadingMode(int headingMode) {  KmlIconStyleSwigJNI.IconStyle_setHeadingMode(nativePointer, this, headingMode); }

  public int getFacingMode() {  return KmlIconStyleSwigJNI.IconStyle_getFacingMode(nativePointer, this); }

  public void setFacingMode(int facingMode) { KmlIconStyleSwigJNI.IconStyle_setFacingMode(nativePointer, this, facingMode);}

}
