/*
 * Declares native operations on a coordinate array, each taking the array's address and wrapper.
 * Single coordinates cross as an ICoord address-and-wrapper pair, and whole arrays cross as an
 * ICoordArray pair.
 */
package com.google.geo.render.mirth.api;

public class KmlExtCoordArraySwigJNI {
  public final static native long CoordArray_getLength(long ptr, CoordArray self);
  public final static native long CoordArray_push(long ptr, CoordArray self, long coordPtr, ICoord coord);
  public final static native void CoordArray_pop(long ptr, CoordArray self, long coordPtr, ICoord coord);
  public final static native long CoordArray_unshift(long ptr, CoordArray self, long coordPtr, ICoord coord);
  public final static native void CoordArray_shift(long ptr, CoordArray self, long coordPtr, ICoord coord);
  public final static native void CoordArray_setCoordinates(long ptr, CoordArray self, long coordsPtr, ICoordArray coords);
  /**
   * get returns nothing, so whatever it produces can only reach the caller through the coordinate
   * argument. The index is a 64-bit long.
   */
  public final static native void CoordArray_get(long ptr, CoordArray self, long index, long coordPtr, ICoord coord);
  public final static native void CoordArray_set(long ptr, CoordArray self, long index, long coordPtr, ICoord coord);
  public final static native void CoordArray_clear(long ptr, CoordArray self);
  public final static native void CoordArray_reverse(long ptr, CoordArray self);
}
