/*
 * Wraps a native KML ground overlay as an Overlay. It reads and writes altitude, altitude mode and
 * the lat/lon box through KmlGroundOverlaySwigJNI. Box getters return new owning wrappers, and the
 * setter passes the box's raw address together with the wrapper.
 */
package com.google.geo.render.mirth.api;

public class GroundOverlay extends Overlay {
  private long cPtr;

  protected GroundOverlay(long cPtr, boolean cMemoryOwn) {
    super(KmlGroundOverlaySwigJNI.GroundOverlay_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(GroundOverlay obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * An owned overlay makes the first delete throw after clearing owned. The second call zeroes
   * cPtr and deletes the base.
   */
  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public double getAltitude() {
    return KmlGroundOverlaySwigJNI.GroundOverlay_getAltitude(cPtr, this);
  }

  /**
   * The altitude value is sent as a double without any check on range or sign.
   */
  public void setAltitude(double altitude) {
    KmlGroundOverlaySwigJNI.GroundOverlay_setAltitude(cPtr, this, altitude);
  }

  public int getAltitudeMode() {
    return KmlGroundOverlaySwigJNI.GroundOverlay_getAltitudeMode(cPtr, this);
  }

  /**
   * The altitude mode travels as a plain int. This class never checks which values are valid.
   */
  public void setAltitudeMode(int altitude_mode) {
    KmlGroundOverlaySwigJNI.GroundOverlay_setAltitudeMode(cPtr, this, altitude_mode);
  }

  public SmartPtrLatLonBox getLatLonBox() {
    // A new owning SmartPtrLatLonBox is built on every call, even if the same box was returned
    // before.
    return new SmartPtrLatLonBox(KmlGroundOverlaySwigJNI.GroundOverlay_getLatLonBox(cPtr, this), true);
  }

  public void setLatLonBox(SmartPtrLatLonBox lat_lon_box) {
    // The raw box address comes from SmartPtrLatLonBox.getPointer, and the wrapper is passed
    // alongside it.
    KmlGroundOverlaySwigJNI.GroundOverlay_setLatLonBox(cPtr, this, SmartPtrLatLonBox.getPointer(lat_lon_box), lat_lon_box);
  }

}
