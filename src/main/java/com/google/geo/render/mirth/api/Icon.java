/*
 * Wraps a native icon link, adding integer x, y, w and h accessors to Link. Each accessor passes
 * this type's own pointer to KmlIconSwigJNI, while Link keeps the upcast pointer.
 */
package com.google.geo.render.mirth.api;

public class Icon extends Link {
  private long nativePointer;
  protected Icon(long pointer, boolean isOwner) {
    super(KmlIconSwigJNI.Icon_SWIGUpcast(pointer), isOwner);
    nativePointer = pointer;
  }

  protected static long getPointer(Icon o) {
    return (o == null) ? 0 : o.nativePointer;
  }

  @Override
  public synchronized void delete() {
    // owned is the superclass flag: an owning wrapper throws here and never reaches Link's delete;
    // otherwise the pointer is cleared first and Link's delete follows.
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public void setX(int x) {  KmlIconSwigJNI.Icon_setX(nativePointer, this, x); }

  public void setY(int y) {  KmlIconSwigJNI.Icon_setY(nativePointer, this, y); }

  public void setW(int w) {  KmlIconSwigJNI.Icon_setW(nativePointer, this, w); }

  public void setH(int h) {  KmlIconSwigJNI.Icon_setH(nativePointer, this, h); }

  public int getX() {  return KmlIconSwigJNI.Icon_getX(nativePointer, this); }

  public int getY() {  return KmlIconSwigJNI.Icon_getY(nativePointer, this); }

  public int getW() {  return KmlIconSwigJNI.Icon_getW(nativePointer, this); }

  public int getH() {  return KmlIconSwigJNI.Icon_getH(nativePointer, this); }

}
