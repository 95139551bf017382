/*
 * Declares the native entry points behind a reference-counted smart pointer to a track object:
 * creating, destroying, copying and swapping pointers, controlling the reference count, and
 * pass-through accessors for the track's class, id, parent, owner document, URL, altitude mode and
 * draw order. Each instance method takes the raw native address as a long together with the Java
 * wrapper that holds it, so the wrapper stays reachable while native code runs. Track_SWIGUpcast
 * maps a track's address to its base-class address for wrapper constructors.
 */
package com.google.geo.render.mirth.api;

public class KmlTrackSwigJNI {
  /**
   * Three constructor overloads build an empty pointer, one from a track's address, or a copy of
   * another smart pointer; each returns the new pointer's native address, which
   * delete_SmartPtrTrack takes.
   */
  public static final native long new_SmartPtrTrack__SWIG_0();
  public static final native long new_SmartPtrTrack__SWIG_1(long jarg1, Track jarg1_);
  public static final native long new_SmartPtrTrack__SWIG_2(long jarg1, SmartPtrTrack jarg1_);
  public static final native void delete_SmartPtrTrack(long jarg1);
  public static final native long SmartPtrTrack_get(long jarg1, SmartPtrTrack jarg1_);
  public static final native long SmartPtrTrack___deref__(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_addRef(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_release(long jarg1, SmartPtrTrack jarg1_);
  public static final native int SmartPtrTrack_getRefCount(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_reset(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_swap(long jarg1, SmartPtrTrack jarg1_, long jarg2, SmartPtrTrack jarg2_);
  public static final native long SmartPtrTrack_cast(long jarg1, SmartPtrTrack jarg1_, int jarg2);
  public static final native long SmartPtrTrack_clone(long jarg1, SmartPtrTrack jarg1_, String jarg2, int jarg3);
  public static final native int SmartPtrTrack_getKmlClass(long jarg1, SmartPtrTrack jarg1_);
  public static final native String SmartPtrTrack_getId(long jarg1, SmartPtrTrack jarg1_);
  public static final native long SmartPtrTrack_getParentNode(long jarg1, SmartPtrTrack jarg1_);
  public static final native long SmartPtrTrack_getOwnerDocument(long jarg1, SmartPtrTrack jarg1_);
  public static final native String SmartPtrTrack_getUrl(long jarg1, SmartPtrTrack jarg1_);
  public static final native int SmartPtrTrack_getAltitudeMode(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_setAltitudeMode(long jarg1, SmartPtrTrack jarg1_, int jarg2);
  public static final native int SmartPtrTrack_getDrawOrder(long jarg1, SmartPtrTrack jarg1_);
  public static final native void SmartPtrTrack_setDrawOrder(long jarg1, SmartPtrTrack jarg1_, int jarg2);
  public static final native long Track_SWIGUpcast(long jarg1);
}
