/*
 * Declares the static native calls behind the ground overlay proxies. A few act directly on a
 * GroundOverlay address. The rest act on its reference-counted handle and cover the overlay's
 * placement data, together with the feature, style, view, region and tree-navigation members it
 * shares with other handle types. Every instance call passes a long native address plus the Java
 * proxy that owns it, which keeps that proxy reachable during the call. Object results come back
 * as raw addresses for the caller to wrap. The handle is created by a new_ overload and freed by
 * delete_SmartPtrGroundOverlay.
 */
package com.google.geo.render.mirth.api;

public class KmlGroundOverlaySwigJNI {
  /**
   * Maps a GroundOverlay address to its base-class address. The two may differ, so a base proxy
   * must be built from this result.
   */
  public final static native long GroundOverlay_SWIGUpcast(long jarg1);
  /**
   * Altitude travels as a double and altitude mode as a plain int code, with no Java-side range
   * check. The same pair is repeated on the handle, so either kind of address can be used.
   */
  public final static native double GroundOverlay_getAltitude(long jarg1, GroundOverlay jarg1_);
  public final static native int GroundOverlay_getAltitudeMode(long jarg1, GroundOverlay jarg1_);
  public final static native long GroundOverlay_getLatLonBox(long jarg1, GroundOverlay jarg1_);
  public final static native void GroundOverlay_setAltitude(long jarg1, GroundOverlay jarg1_, double jarg2);
  public final static native void GroundOverlay_setAltitudeMode(long jarg1, GroundOverlay jarg1_, int jarg2);
  /**
   * The lat-lon box goes in as a handle address plus its proxy but comes out of the getter as a
   * bare address, which the caller must wrap before use.
   */
  public final static native void GroundOverlay_setLatLonBox(long jarg1, GroundOverlay jarg1_, long jarg2, SmartPtrLatLonBox jarg2_);
  public final static native long SmartPtrGroundOverlay___deref__(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native void SmartPtrGroundOverlay_addRef(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_cast(long jarg1, SmartPtrGroundOverlay jarg1_, int jarg2);
  /**
   * The int of cast, and the String and int of clone, are handed to native code unchecked; their
   * meanings are defined there.
   */
  public final static native long SmartPtrGroundOverlay_clone(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2, int jarg3);
  public final static native void SmartPtrGroundOverlay_ensureVisible(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_get(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getAbstractView(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getAddress(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native double SmartPtrGroundOverlay_getAltitude(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native int SmartPtrGroundOverlay_getAltitudeMode(long jarg1, SmartPtrGroundOverlay jarg1_);
  /**
   * Returns void, so the colour can only come back through the IColor whose address and proxy are
   * passed in. The caller creates that object before the call and reads it afterwards.
   */
  public final static native void SmartPtrGroundOverlay_getColor(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, IColor jarg2_);
  public final static native String SmartPtrGroundOverlay_getDescription(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native int SmartPtrGroundOverlay_getDrawOrder(long jarg1, SmartPtrGroundOverlay jarg1_);
  /**
   * The icon, like the abstract view, region, style selectors and time primitive, comes back as a
   * raw address; setIcon instead takes a handle address plus its proxy.
   */
  public final static native long SmartPtrGroundOverlay_getIcon(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getId(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getKml(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native int SmartPtrGroundOverlay_getKmlClass(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getLatLonBox(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getName(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getNextSibling(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native boolean SmartPtrGroundOverlay_getOpen(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getOwnerDocument(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getParentNode(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getPreviousSibling(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native int SmartPtrGroundOverlay_getRefCount(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getRegion(long jarg1, SmartPtrGroundOverlay jarg1_);
  /**
   * Unlike the plain style selector getter, this one also forwards a String to native code; how
   * that String is used is decided there.
   */
  public final static native long SmartPtrGroundOverlay_getRenderStyleSelector(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native long SmartPtrGroundOverlay_getSharedStyleSelector(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getSnippet(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native int SmartPtrGroundOverlay_getStyleMode(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getStyleSelector(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getStyleUrl(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native long SmartPtrGroundOverlay_getTimePrimitive(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native String SmartPtrGroundOverlay_getUrl(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native boolean SmartPtrGroundOverlay_getVisibility(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native void SmartPtrGroundOverlay_release(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native void SmartPtrGroundOverlay_reset(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native void SmartPtrGroundOverlay_setAbstractView(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native void SmartPtrGroundOverlay_setAddress(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native void SmartPtrGroundOverlay_setAltitude(long jarg1, SmartPtrGroundOverlay jarg1_, double jarg2);
  public final static native void SmartPtrGroundOverlay_setAltitudeMode(long jarg1, SmartPtrGroundOverlay jarg1_, int jarg2);
  /**
   * Mirrors getColor: the colour is read from a caller-owned IColor passed with its address, not
   * returned.
   */
  public final static native void SmartPtrGroundOverlay_setColor(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, IColor jarg2_);
  public final static native void SmartPtrGroundOverlay_setDescription(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native void SmartPtrGroundOverlay_setDrawOrder(long jarg1, SmartPtrGroundOverlay jarg1_, int jarg2);
  public final static native void SmartPtrGroundOverlay_setIcon(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrIcon jarg2_);
  public final static native void SmartPtrGroundOverlay_setLatLonBox(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrLatLonBox jarg2_);
  public final static native void SmartPtrGroundOverlay_setName(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native void SmartPtrGroundOverlay_setOpen(long jarg1, SmartPtrGroundOverlay jarg1_, boolean jarg2);
  public final static native void SmartPtrGroundOverlay_setRegion(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native void SmartPtrGroundOverlay_setSharedStyleSelector(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native void SmartPtrGroundOverlay_setSnippet(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native void SmartPtrGroundOverlay_setStyleMode(long jarg1, SmartPtrGroundOverlay jarg1_, int jarg2);
  public final static native void SmartPtrGroundOverlay_setStyleSelector(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native void SmartPtrGroundOverlay_setStyleUrl(long jarg1, SmartPtrGroundOverlay jarg1_, String jarg2);
  public final static native void SmartPtrGroundOverlay_setTimePrimitive(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native void SmartPtrGroundOverlay_setVisibility(long jarg1, SmartPtrGroundOverlay jarg1_, boolean jarg2);
  /**
   * Passes both handles with both proxies, so neither proxy can be collected while native code
   * exchanges their contents.
   */
  public final static native void SmartPtrGroundOverlay_swap(long jarg1, SmartPtrGroundOverlay jarg1_, long jarg2, SmartPtrGroundOverlay jarg2_);
  /**
   * The overloads return an empty handle, a handle wrapping a raw GroundOverlay with its proxy, or
   * a copy of an existing handle. Each must later be freed once through
   * delete_SmartPtrGroundOverlay, which takes the address alone.
   */
  public final static native long new_SmartPtrGroundOverlay__SWIG_0();
  public final static native long new_SmartPtrGroundOverlay__SWIG_1(long jarg1, GroundOverlay jarg1_);
  public final static native long new_SmartPtrGroundOverlay__SWIG_2(long jarg1, SmartPtrGroundOverlay jarg1_);
  public final static native void delete_SmartPtrGroundOverlay(long jarg1);
}
