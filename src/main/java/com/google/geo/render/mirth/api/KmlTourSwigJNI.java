/*
 * Static native bindings for a smart pointer around Tour, the widest of these tables. Besides the
 * shared pointer lifecycle, it carries accessors for view, style, region, time, naming, text and
 * flags, plus node and tree navigation. No state lives here: each call runs in native code through
 * JNI, with the target's address and its Java wrapper, and object arguments arrive the same way.
 */
package com.google.geo.render.mirth.api;

public class KmlTourSwigJNI {
  /**
   * The constructors take nothing, a raw Tour, or another SmartPtrTour to copy. Each returns the
   * address of the new pointer.
   */
  public final static native long new_SmartPtrTour__SWIG_0();
  public final static native long new_SmartPtrTour__SWIG_1(long jarg1, Tour jarg1_);
  public final static native long new_SmartPtrTour__SWIG_2(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_addRef(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_release(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_swap(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrTour jarg2_);
  public final static native void SmartPtrTour_reset(long jarg1, SmartPtrTour jarg1_);
  public final static native int SmartPtrTour_getRefCount(long jarg1, SmartPtrTour jarg1_);
  public final static native long SmartPtrTour_get(long jarg1, SmartPtrTour jarg1_);
  public final static native long SmartPtrTour___deref__(long jarg1, SmartPtrTour jarg1_);
  /**
   * Destruction takes the address alone. Every later method except the final upcast acts through
   * the smart pointer.
   */
  public final static native void delete_SmartPtrTour(long jarg1);
  /**
   * Setters for child objects take the new child as an address plus wrapper, while the matching
   * getters return a bare address for the caller to wrap.
   */
  public final static native void SmartPtrTour_setAbstractView(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native long SmartPtrTour_getAbstractView(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_ensureVisible(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setSharedStyleSelector(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long SmartPtrTour_getSharedStyleSelector(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setRegion(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native long SmartPtrTour_getRegion(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setTimePrimitive(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native long SmartPtrTour_getTimePrimitive(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setStyleUrl(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native String SmartPtrTour_getStyleUrl(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setStyleSelector(long jarg1, SmartPtrTour jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long SmartPtrTour_getStyleSelector(long jarg1, SmartPtrTour jarg1_);
  /**
   * Unlike getStyleSelector, this lookup also takes a String, which is passed to native code as
   * given.
   */
  public final static native long SmartPtrTour_getRenderStyleSelector(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native void SmartPtrTour_setName(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native String SmartPtrTour_getName(long jarg1, SmartPtrTour jarg1_);
  /**
   * Flags and text cross as Java boolean and String values directly, with no address conversion.
   */
  public final static native void SmartPtrTour_setVisibility(long jarg1, SmartPtrTour jarg1_, boolean jarg2);
  public final static native boolean SmartPtrTour_getVisibility(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setOpen(long jarg1, SmartPtrTour jarg1_, boolean jarg2);
  public final static native boolean SmartPtrTour_getOpen(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setAddress(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native String SmartPtrTour_getAddress(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setDescription(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native String SmartPtrTour_getDescription(long jarg1, SmartPtrTour jarg1_);
  public final static native void SmartPtrTour_setSnippet(long jarg1, SmartPtrTour jarg1_, String jarg2);
  public final static native String SmartPtrTour_getSnippet(long jarg1, SmartPtrTour jarg1_);
  /**
   * Style mode travels as a plain int in both directions.
   */
  public final static native void SmartPtrTour_setStyleMode(long jarg1, SmartPtrTour jarg1_, int jarg2);
  public final static native int SmartPtrTour_getStyleMode(long jarg1, SmartPtrTour jarg1_);
  public final static native String SmartPtrTour_getId(long jarg1, SmartPtrTour jarg1_);
  public final static native String SmartPtrTour_getUrl(long jarg1, SmartPtrTour jarg1_);
  /**
   * getKml returns a String directly, unlike the tree accessors below, which return addresses.
   */
  public final static native String SmartPtrTour_getKml(long jarg1, SmartPtrTour jarg1_);
  public final static native long SmartPtrTour_getOwnerDocument(long jarg1, SmartPtrTour jarg1_);
  public final static native long SmartPtrTour_getParentNode(long jarg1, SmartPtrTour jarg1_);
  /**
   * Sibling and parent lookups each return an address, and wrapping it is left to the caller.
   */
  public final static native long SmartPtrTour_getPreviousSibling(long jarg1, SmartPtrTour jarg1_);
  public final static native long SmartPtrTour_getNextSibling(long jarg1, SmartPtrTour jarg1_);
  public final static native int SmartPtrTour_getKmlClass(long jarg1, SmartPtrTour jarg1_);
  /**
   * cast takes an int and returns an address; clone adds a String and an int, both passed through
   * unchanged.
   */
  public final static native long SmartPtrTour_cast(long jarg1, SmartPtrTour jarg1_, int jarg2);
  public final static native long SmartPtrTour_clone(long jarg1, SmartPtrTour jarg1_, String jarg2, int jarg3);
  /**
   * Maps a Tour address to the address of its base type, so the tour can be given to bindings
   * written for the base.
   */
  public final static native long Tour_SWIGUpcast(long jarg1);
}
