/*
 * Static native calls behind SmartPtrNetworkLink and NetworkLink. Most calls come in get/set pairs
 * on the smart pointer, and their values cross as Strings, booleans, ints or native addresses.
 * Object-valued getters return a bare long address. Object-valued setters take the new value's
 * address together with its smart-pointer wrapper. A smaller group of NetworkLink_ calls works on
 * the raw NetworkLink, and setObserver attaches an INetworkLinkObserver whose callback entry
 * points are in KmlNetworkLinkObserverSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class KmlNetworkLinkSwigJNI {

  public final static native long SmartPtrNetworkLink_get(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native long SmartPtrNetworkLink___deref__(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native String SmartPtrNetworkLink_getId(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native String SmartPtrNetworkLink_getUrl(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native long SmartPtrNetworkLink_getParentNode(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native long SmartPtrNetworkLink_getOwnerDocument(long jarg1, SmartPtrNetworkLink jarg1_);
  /**
   * Follows KmlObject.clone: a new id and int flags go in, and the copy's address comes out.
   */
  public final static native long SmartPtrNetworkLink_clone(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2, int jarg3);
  /**
   * Returns the abstract view's address, for the Java side to wrap; setAbstractView passes both
   * the new view's address and its SmartPtrAbstractView.
   */
  public final static native long SmartPtrNetworkLink_getAbstractView(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setAbstractView(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native String SmartPtrNetworkLink_getAddress(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setAddress(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  public final static native String SmartPtrNetworkLink_getDescription(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setDescription(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  /**
   * Returns an address for the features rather than a Java collection.
   */
  public final static native long SmartPtrNetworkLink_getFeatures(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native boolean SmartPtrNetworkLink_getFlyToView(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setFlyToView(long jarg1, SmartPtrNetworkLink jarg1_, boolean jarg2);
  /**
   * The KML comes back as a Java String.
   */
  public final static native String SmartPtrNetworkLink_getKml(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native long SmartPtrNetworkLink_getLink(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setLink(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrLink jarg2_);
  public final static native String SmartPtrNetworkLink_getName(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setName(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  /**
   * Sibling navigation returns bare addresses, like getParentNode, and the caller decides how to
   * wrap them.
   */
  public final static native long SmartPtrNetworkLink_getNextSibling(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native boolean SmartPtrNetworkLink_getOpen(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setOpen(long jarg1, SmartPtrNetworkLink jarg1_, boolean jarg2);
  public final static native long SmartPtrNetworkLink_getPreviousSibling(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native boolean SmartPtrNetworkLink_getRefreshVisibility(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setRefreshVisibility(long jarg1, SmartPtrNetworkLink jarg1_, boolean jarg2);
  public final static native long SmartPtrNetworkLink_getRegion(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setRegion(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrRegion jarg2_);
  /**
   * Unlike the other style calls, this one takes a String argument, which is passed through
   * unchanged.
   */
  public final static native long SmartPtrNetworkLink_getRenderStyleSelector(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  public final static native long SmartPtrNetworkLink_getSharedStyleSelector(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setSharedStyleSelector(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native String SmartPtrNetworkLink_getSnippet(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setSnippet(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  /**
   * Style mode is an int, with no range check before the call.
   */
  public final static native int SmartPtrNetworkLink_getStyleMode(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setStyleMode(long jarg1, SmartPtrNetworkLink jarg1_, int jarg2);
  public final static native long SmartPtrNetworkLink_getStyleSelector(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setStyleSelector(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native String SmartPtrNetworkLink_getStyleUrl(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setStyleUrl(long jarg1, SmartPtrNetworkLink jarg1_, String jarg2);
  public final static native long SmartPtrNetworkLink_getTimePrimitive(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setTimePrimitive(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native boolean SmartPtrNetworkLink_getVisibility(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setVisibility(long jarg1, SmartPtrNetworkLink jarg1_, boolean jarg2);
  /**
   * Class code in the numbering of KmlObject.cast, where 33 yields a NetworkLink wrapper.
   */
  public final static native int SmartPtrNetworkLink_getKmlClass(long jarg1, SmartPtrNetworkLink jarg1_);
  /**
   * Maps a NetworkLink address to its base part for a superclass constructor, as KmlObject's
   * constructor does with its own upcast.
   */
  public final static native long NetworkLink_SWIGUpcast(long jarg1);
  /**
   * Constructors taking nothing, a NetworkLink address, or another SmartPtrNetworkLink, each
   * returning the new native address.
   */
  public final static native long new_SmartPtrNetworkLink__SWIG_0();
  public final static native long new_SmartPtrNetworkLink__SWIG_1(long jarg1, NetworkLink jarg1_);
  public final static native long new_SmartPtrNetworkLink__SWIG_2(long jarg1, SmartPtrNetworkLink p);
  public final static native long SmartPtrNetworkLink_cast(long jarg1, SmartPtrNetworkLink jarg1_, int jarg2);
  public final static native void SmartPtrNetworkLink_addRef(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_release(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_reset(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_swap(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrNetworkLink r);
  public final static native int SmartPtrNetworkLink_getRefCount(long jarg1, SmartPtrNetworkLink jarg1_);
  /**
   * Sets a Link and two boolean flags in one call; the same signature appears below as
   * NetworkLink_set for the raw object.
   */
  public final static native void SmartPtrNetworkLink_set(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, SmartPtrLink jarg2_, boolean jarg3, boolean jarg4);
  /**
   * ensureVisible and forceRefresh take nothing beyond the smart pointer, and of the two only
   * forceRefresh also has a raw NetworkLink form below.
   */
  public final static native void SmartPtrNetworkLink_ensureVisible(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_forceRefresh(long jarg1, SmartPtrNetworkLink jarg1_);
  /**
   * resetObserver takes no observer, while setObserver passes the INetworkLinkObserver's native
   * address and object together.
   */
  public final static native void SmartPtrNetworkLink_resetObserver(long jarg1, SmartPtrNetworkLink jarg1_);
  public final static native void SmartPtrNetworkLink_setObserver(long jarg1, SmartPtrNetworkLink jarg1_, long jarg2, INetworkLinkObserver jarg2_);
  /**
   * On the raw NetworkLink the calls cover only fly-to-view, link, refresh visibility,
   * forceRefresh, set and the observer; every other property is reached through the smart pointer.
   */
  public final static native boolean NetworkLink_getFlyToView(long jarg1, NetworkLink jarg1_);
  public final static native void NetworkLink_setFlyToView(long jarg1, NetworkLink jarg1_, boolean jarg2);
  public final static native long NetworkLink_getLink(long jarg1, NetworkLink jarg1_);
  public final static native void NetworkLink_setLink(long jarg1, NetworkLink jarg1_, long jarg2, SmartPtrLink jarg2_);
  public final static native boolean NetworkLink_getRefreshVisibility(long jarg1, NetworkLink jarg1_);
  public final static native void NetworkLink_setRefreshVisibility(long jarg1, NetworkLink jarg1_, boolean jarg2);
  public final static native void NetworkLink_forceRefresh(long jarg1, NetworkLink jarg1_);
  public final static native void NetworkLink_set(long jarg1, NetworkLink jarg1_, long jarg2, SmartPtrLink jarg2_, boolean jarg3, boolean jarg4);
  public final static native void NetworkLink_resetObserver(long jarg1, NetworkLink jarg1_);
  public final static native void NetworkLink_setObserver(long jarg1, NetworkLink jarg1_, long jarg2, INetworkLinkObserver jarg2_);
  /**
   * Receives the smart pointer's address alone.
   */
  public final static native void delete_SmartPtrNetworkLink(long jarg1);
}
