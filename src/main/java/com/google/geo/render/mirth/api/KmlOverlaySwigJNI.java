/*
 * Declares the native entry points for an overlay and its reference-counted pointer, each taking
 * the native address as a long with the Java wrapper beside it. The Overlay_ group covers only
 * color, draw order and icon. The SmartPtrOverlay_ group adds pointer management (create, count,
 * swap, clone, cast, free) and a wider set of accessors for name, description, style, region,
 * time, visibility and sibling nodes. Object-valued results come back as longs that a caller must
 * wrap before use.
 */
package com.google.geo.render.mirth.api;

public class KmlOverlaySwigJNI {
  /**
   * Color crosses as the address of an IColor. The getter returns void, so its result can only
   * come back written into the IColor the caller passes. That object must therefore exist before
   * the call.
   */
  public final static native void Overlay_setColor(long jarg0, Overlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void Overlay_getColor(long jarg0, Overlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void Overlay_setDrawOrder(long jarg0, Overlay jarg0_, int jarg1);
  public final static native int Overlay_getDrawOrder(long jarg0, Overlay jarg0_);
  /**
   * The setter takes the icon as a smart pointer address plus wrapper, while the getter returns a
   * bare long the caller wraps.
   */
  public final static native void Overlay_setIcon(long jarg0, Overlay jarg0_, long jarg1, SmartPtrIcon jarg1_);
  public final static native long Overlay_getIcon(long jarg0, Overlay jarg0_);
  /**
   * Returns the long to use when this overlay is handled as its parent type.
   */
  public final static native long Overlay_SWIGUpcast(long jarg0);
  public final static native void delete_SmartPtrOverlay(long jarg0);
  public final static native long new_SmartPtrOverlay__SWIG_0();
  public final static native long new_SmartPtrOverlay__SWIG_1(long jarg1, Overlay jarg1_);
  /**
   * The _SWIG_2 form builds from another SmartPtrOverlay, _SWIG_1 from a plain overlay and _SWIG_0
   * from nothing. All three return a new native address.
   */
  public final static native long new_SmartPtrOverlay__SWIG_2(long jarg1, SmartPtrOverlay jarg1_);
  public final static native void SmartPtrOverlay_reset(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_addRef(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_release(long jarg0, SmartPtrOverlay jarg0_);
  public final static native int SmartPtrOverlay_getRefCount(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Exchanges the contents of two pointers. Each is passed as address plus wrapper, so both
   * wrappers stay reachable during the call.
   */
  public final static native void SmartPtrOverlay_swap(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrOverlay jarg1_);
  public final static native long SmartPtrOverlay_get(long jarg0, SmartPtrOverlay jarg0_);
  public final static native long SmartPtrOverlay___deref__(long jarg0, SmartPtrOverlay jarg0_);
  public final static native String SmartPtrOverlay_getUrl(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Takes a string and an int along with the source and returns a new native address for the
   * caller to wrap.
   */
  public final static native long SmartPtrOverlay_clone(long jarg0, SmartPtrOverlay jarg0_, String jarg1, int jarg2);
  public final static native String SmartPtrOverlay_getId(long jarg0, SmartPtrOverlay jarg0_);
  public final static native long SmartPtrOverlay_getOwnerDocument(long jarg0, SmartPtrOverlay jarg0_);
  public final static native long SmartPtrOverlay_getParentNode(long jarg0, SmartPtrOverlay jarg0_);
  public final static native int SmartPtrOverlay_getKmlClass(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Unlike get, this takes an int that selects what the returned long refers to.
   */
  public final static native long SmartPtrOverlay_cast(long jarg0, SmartPtrOverlay jarg0_, int jarg1);
  public final static native void SmartPtrOverlay_setColor(long jarg0, SmartPtrOverlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void SmartPtrOverlay_getColor(long jarg0, SmartPtrOverlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void SmartPtrOverlay_setDrawOrder(long jarg0, SmartPtrOverlay jarg0_, int jarg1);
  public final static native int SmartPtrOverlay_getDrawOrder(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setIcon(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrIcon jarg1_);
  public final static native long SmartPtrOverlay_getIcon(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Takes nothing beyond the pointer and returns nothing, so its effect lies only in native state.
   */
  public final static native void SmartPtrOverlay_ensureVisible(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Object-valued properties (abstract view, shared style selector, region, style selector, time
   * primitive) all follow one pattern. The setter takes a smart pointer address and wrapper, and
   * the getter returns a bare long.
   */
  public final static native void SmartPtrOverlay_setAbstractView(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrAbstractView jarg1_);
  public final static native long SmartPtrOverlay_getAbstractView(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Text properties pass and return Java Strings, which JNI converts at the boundary in both
   * directions.
   */
  public final static native void SmartPtrOverlay_setAddress(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  public final static native String SmartPtrOverlay_getAddress(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setDescription(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  public final static native String SmartPtrOverlay_getDescription(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setName(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  public final static native String SmartPtrOverlay_getName(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setOpen(long jarg0, SmartPtrOverlay jarg0_, boolean jarg1);
  public final static native boolean SmartPtrOverlay_getOpen(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setSharedStyleSelector(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrOverlay_getSharedStyleSelector(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setRegion(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrRegion jarg1_);
  public final static native long SmartPtrOverlay_getRegion(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setSnippet(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  public final static native String SmartPtrOverlay_getSnippet(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Style mode crosses as a plain int, so nothing on the Java side limits which values reach
   * native code.
   */
  public final static native void SmartPtrOverlay_setStyleMode(long jarg0, SmartPtrOverlay jarg0_, int jarg1);
  public final static native int SmartPtrOverlay_getStyleMode(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setStyleSelector(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrOverlay_getStyleSelector(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setStyleUrl(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  public final static native String SmartPtrOverlay_getStyleUrl(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setTimePrimitive(long jarg0, SmartPtrOverlay jarg0_, long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrOverlay_getTimePrimitive(long jarg0, SmartPtrOverlay jarg0_);
  public final static native void SmartPtrOverlay_setVisibility(long jarg0, SmartPtrOverlay jarg0_, boolean jarg1);
  public final static native boolean SmartPtrOverlay_getVisibility(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * The only getter here that takes an argument beyond the pointer. The long it returns depends on
   * that string as well as on the overlay.
   */
  public final static native long SmartPtrOverlay_getRenderStyleSelector(long jarg0, SmartPtrOverlay jarg0_, String jarg1);
  /**
   * Sibling getters return neighbouring node addresses, so a caller can step from this overlay in
   * either direction.
   */
  public final static native long SmartPtrOverlay_getNextSibling(long jarg0, SmartPtrOverlay jarg0_);
  public final static native long SmartPtrOverlay_getPreviousSibling(long jarg0, SmartPtrOverlay jarg0_);
  /**
   * Returns the whole overlay as one String built by native code.
   */
  public final static native String SmartPtrOverlay_getKml(long jarg0, SmartPtrOverlay jarg0_);
}
