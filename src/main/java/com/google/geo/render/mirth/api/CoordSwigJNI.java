/*
 * Declares the static native functions behind Coord: two constructors, per-component getters and
 * setters, a combined set, a get that takes a raw pointer as a long, the destructor and the upcast
 * to the base-class handle.
 */
package com.google.geo.render.mirth.api;

public class CoordSwigJNI {
  /**
   * Arguments are latitude, longitude and altitude in that order, as Coord passes them.
   */
  public final static native long new_Coord__SWIG_0(double jarg1, double jarg2, double jarg3);
  public final static native long new_Coord__SWIG_1();
  public final static native double Coord_getLatitude(long jarg1, Coord jarg1_);
  public final static native void Coord_setLatitude(long jarg1, Coord jarg1_, double jarg2);
  public final static native double Coord_getLongitude(long jarg1, Coord jarg1_);
  public final static native void Coord_setLongitude(long jarg1, Coord jarg1_, double jarg2);
  public final static native double Coord_getAltitude(long jarg1, Coord jarg1_);
  public final static native void Coord_setAltitude(long jarg1, Coord jarg1_, double jarg2);
  public final static native void Coord_set(long jarg1, Coord jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void Coord_get(long jarg1, Coord jarg1_, long jarg2);
  public final static native void delete_Coord(long jarg1);
  public final static native long Coord_SWIGUpcast(long jarg1);
}
