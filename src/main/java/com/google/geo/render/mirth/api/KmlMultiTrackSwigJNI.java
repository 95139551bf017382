/*
 * Native bridge for the Java SmartPtrMultiTrack and MultiTrack wrappers, declared as static
 * methods with no Java bodies. Instance calls pass the wrapper's native address as a long
 * alongside the wrapper object, and returned longs are native addresses for the caller to wrap.
 * Apart from the upcast, no call is made on the raw MultiTrack, so all property access goes
 * through the smart pointer.
 */
package com.google.geo.render.mirth.api;

public class KmlMultiTrackSwigJNI {

  public final static native long SmartPtrMultiTrack_get(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native long SmartPtrMultiTrack___deref__(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native String SmartPtrMultiTrack_getId(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native String SmartPtrMultiTrack_getUrl(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native long SmartPtrMultiTrack_getParentNode(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native long SmartPtrMultiTrack_getOwnerDocument(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native long SmartPtrMultiTrack_clone(long jarg1, SmartPtrMultiTrack jarg1_, String jarg2, int jarg3);
  /**
   * Altitude mode crosses the boundary as a plain int, and the Java side checks no range before
   * setAltitudeMode passes it on.
   */
  public final static native int SmartPtrMultiTrack_getAltitudeMode(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native void SmartPtrMultiTrack_setAltitudeMode(long jarg1, SmartPtrMultiTrack jarg1_, int jarg2);
  /**
   * Draw order is likewise an int passed straight through in both directions.
   */
  public final static native int SmartPtrMultiTrack_getDrawOrder(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native void SmartPtrMultiTrack_setDrawOrder(long jarg1, SmartPtrMultiTrack jarg1_, int jarg2);
  /**
   * Returns a class code in the numbering KmlObject.cast uses, in which 32 selects a MultiTrack
   * wrapper.
   */
  public final static native int SmartPtrMultiTrack_getKmlClass(long jarg1, SmartPtrMultiTrack jarg1_);
  /**
   * Turns a MultiTrack address into the address of its base part, for a superclass constructor in
   * the way KmlObject does.
   */
  public final static native long MultiTrack_SWIGUpcast(long jarg1);
  public final static native long new_SmartPtrMultiTrack__SWIG_0();
  public final static native long new_SmartPtrMultiTrack__SWIG_1(long jarg1, MultiTrack jarg1_);
  public final static native long new_SmartPtrMultiTrack__SWIG_2(long jarg1, SmartPtrMultiTrack p);
  /**
   * Takes the target class code as an int and returns a native address, the same shape of call
   * that KmlObject.cast makes, where a returned 0 counts as a failed cast.
   */
  public final static native long SmartPtrMultiTrack_cast(long jarg1, SmartPtrMultiTrack jarg1_, int jarg2);
  public final static native void SmartPtrMultiTrack_addRef(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native void SmartPtrMultiTrack_release(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native void SmartPtrMultiTrack_reset(long jarg1, SmartPtrMultiTrack jarg1_);
  public final static native void SmartPtrMultiTrack_swap(long jarg1, SmartPtrMultiTrack jarg1_, long jarg2, SmartPtrMultiTrack r);
  public final static native int SmartPtrMultiTrack_getRefCount(long jarg1, SmartPtrMultiTrack jarg1_);
  /**
   * Receives only the address; no wrapper object is passed.
   */
  public final static native void delete_SmartPtrMultiTrack(long jarg1);
}
