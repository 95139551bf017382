/*
 * Declares the native entry points for StyleMap and its SmartPtrStyleMap handle. A style map links
 * a normal and a highlight style, and each can be set either as a SmartPtrStyle object or by URL
 * string. Each call passes the native address as a long, plus the owning Java proxy when it acts
 * on an existing object. The smart-pointer entries forward the same style-map accessors and add
 * reference counting, cloning, casting, tree navigation and swap. Style getters return a bare
 * address for the caller to wrap.
 */
package com.google.geo.render.mirth.api;

public class KmlStyleMapSwigJNI {
  public final static native long StyleMap_SWIGUpcast(long jarg1);
  public final static native void StyleMap_setNormalStyleUrl(long jarg1, StyleMap jarg1_, String jarg2);
  public final static native String StyleMap_getNormalStyleUrl(long jarg1, StyleMap jarg1_);
  /**
   * Styles are passed as SmartPtrStyle address and proxy pairs, so the map is given a
   * smart-pointer handle rather than a raw Style.
   */
  public final static native void StyleMap_setNormalStyle(long jarg1, StyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_);
  public final static native long StyleMap_getNormalStyle(long jarg1, StyleMap jarg1_);
  public final static native void StyleMap_setHighlightStyle(long jarg1, StyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_);
  public final static native void StyleMap_setHighlightStyleUrl(long jarg1, StyleMap jarg1_, String jarg2);
  public final static native String StyleMap_getHighlightStyleUrl(long jarg1, StyleMap jarg1_);
  public final static native long StyleMap_getHighlightStyle(long jarg1, StyleMap jarg1_);
  /**
   * Sets both styles in one native call, taking two SmartPtrStyle address and proxy pairs.
   */
  public final static native void StyleMap_setStyle(long jarg1, StyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_, long jarg3, SmartPtrStyle jarg3_);
  /**
   * Sets both style URLs in one call, taking two strings.
   */
  public final static native void StyleMap_setUrl(long jarg1, StyleMap jarg1_, String jarg2, String jarg3);
  public final static native void delete_SmartPtrStyleMap(long jarg1);
  public final static native long new_SmartPtrStyleMap__SWIG_0();
  public final static native long new_SmartPtrStyleMap__SWIG_1(long jarg1, StyleMap jarg1_);
  public final static native long SmartPtrStyleMap_get(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native int SmartPtrStyleMap_getKmlClass(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long SmartPtrStyleMap_clone(long jarg1, SmartPtrStyleMap jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrStyleMap_getOwnerDocument(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long SmartPtrStyleMap_getParentNode(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long new_SmartPtrStyleMap__SWIG_2(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_addRef(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_release(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_reset(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native int SmartPtrStyleMap_getRefCount(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long SmartPtrStyleMap_cast(long jarg1, SmartPtrStyleMap jarg1_, int jarg2);
  public final static native String SmartPtrStyleMap_getId(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native String SmartPtrStyleMap_getUrl(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long SmartPtrStyleMap___deref__(long jarg1, SmartPtrStyleMap jarg1_);
  /**
   * The smart pointer repeats each style-map accessor with the same arguments, so code holding
   * only a SmartPtrStyleMap can set styles or URLs directly.
   */
  public final static native void SmartPtrStyleMap_setNormalStyleUrl(long jarg1, SmartPtrStyleMap jarg1_, String jarg2);
  public final static native String SmartPtrStyleMap_getNormalStyleUrl(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_setNormalStyle(long jarg1, SmartPtrStyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_);
  public final static native long SmartPtrStyleMap_getNormalStyle(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_setHighlightStyle(long jarg1, SmartPtrStyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_);
  public final static native void SmartPtrStyleMap_setHighlightStyleUrl(long jarg1, SmartPtrStyleMap jarg1_, String jarg2);
  public final static native String SmartPtrStyleMap_getHighlightStyleUrl(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native long SmartPtrStyleMap_getHighlightStyle(long jarg1, SmartPtrStyleMap jarg1_);
  public final static native void SmartPtrStyleMap_setStyle(long jarg1, SmartPtrStyleMap jarg1_, long jarg2, SmartPtrStyle jarg2_, long jarg3, SmartPtrStyle jarg3_);
  public final static native void SmartPtrStyleMap_setUrl(long jarg1, SmartPtrStyleMap jarg1_, String jarg2, String jarg3);
  /**
   * Exchanges the targets of two SmartPtrStyleMap handles.
   */
  public final static native void SmartPtrStyleMap_swap(long jarg1, SmartPtrStyleMap jarg1_, long jarg2, SmartPtrStyleMap jarg2_);
}
