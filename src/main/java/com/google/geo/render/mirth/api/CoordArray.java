/*
 * Wraps a native sequence of coordinates addressed by a long position. Coordinates move between it
 * and ICoord objects: push and unshift take a coord and return a long, pop and shift take an
 * ICoord to receive a result, and get and set work at a given position. setCoordinates takes a
 * whole ICoordArray at once, and reverse and clear act on the sequence in place.
 */
package com.google.geo.render.mirth.api;

/** CoordArray wrapper class. */
public class CoordArray {
  /**
   * The constructor leaves this false, so delete only clears the handle and never reaches the
   * throwing branch.
   */
  private boolean swigCMemOwn = false;
  private long nativeHandle;

  protected CoordArray(long handle, boolean owner) {
    this.nativeHandle = handle;
  }

  /** Delete the coordinate array. */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
  }

  public void setCoordinates(ICoordArray coords) {
    // The ICoordArray is passed both as a raw handle and as its wrapper.
    KmlExtCoordArraySwigJNI.CoordArray_setCoordinates(nativeHandle, this, ICoordArray.getCPtr(
        coords), coords);
  }

  public long getLength() {
    return KmlExtCoordArraySwigJNI.CoordArray_getLength(nativeHandle, this);
  }

  public void get(long pos, ICoord coord) {
    // The coord is an out parameter here; native code receives its handle, not a copy.
    KmlExtCoordArraySwigJNI.CoordArray_get(nativeHandle, this, pos, ICoord.getCPtr(coord), coord);
  }

  public void set(long pos, ICoord coord) {
    KmlExtCoordArraySwigJNI.CoordArray_set(nativeHandle, this, pos, ICoord.getCPtr(coord), coord);
  }

  public long push(ICoord coord) {
    return KmlExtCoordArraySwigJNI.CoordArray_push(nativeHandle, this, ICoord.getCPtr(coord), coord);
  }

  public void pop(ICoord out) {
    KmlExtCoordArraySwigJNI.CoordArray_pop(nativeHandle, this, ICoord.getCPtr(out), out);
  }

  public long unshift(ICoord coord) {
    return KmlExtCoordArraySwigJNI.CoordArray_unshift(nativeHandle, this, ICoord.getCPtr(coord),
        coord);
  }

  public void shift(ICoord out) {
    KmlExtCoordArraySwigJNI.CoordArray_shift(nativeHandle, this, ICoord.getCPtr(out), out);
  }

  public void reverse() {
    KmlExtCoordArraySwigJNI.CoordArray_reverse(nativeHandle, this);
  }

  public void clear() {
    KmlExtCoordArraySwigJNI.CoordArray_clear(nativeHandle, this);
  }
}
