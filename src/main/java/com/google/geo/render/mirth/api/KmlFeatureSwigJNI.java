/*
 * Declares the native entry points for KML features in two parallel sets: Feature_* methods act on
 * a raw Feature wrapper and SmartPtrFeature_* methods act through a smart-pointer wrapper, with
 * matching getters and setters. Each call takes the receiver's native address with its wrapper;
 * object arguments arrive as address plus wrapper, and object results return as a long address for
 * the caller to wrap. The smart-pointer set adds construction, destruction, reference counting,
 * swapping, cloning and casting of the held feature.
 */
package com.google.geo.render.mirth.api;

public class KmlFeatureSwigJNI {

  /**
   * Plain properties cross as String, boolean or int with no Java-side checks, so null strings and
   * any int reach native code as given.
   */
  public final static native String Feature_getAddress(long jarg1, Feature jarg1_);
  public final static native void Feature_setAddress(long jarg1, Feature jarg1_, String jarg2);
  public final static native boolean Feature_getOpen(long jarg1, Feature jarg1_);
  public final static native void Feature_setOpen(long jarg1, Feature jarg1_, boolean jarg2);
  public final static native String Feature_getSnippet(long jarg1, Feature jarg1_);
  public final static native void Feature_setSnippet(long jarg1, Feature jarg1_, String jarg2);
  /**
   * Style mode travels as a raw int, not an enum, so setStyleMode accepts any int value.
   */
  public final static native int Feature_getStyleMode(long jarg1, Feature jarg1_);
  public final static native void Feature_setStyleMode(long jarg1, Feature jarg1_, int jarg2);
  public final static native String Feature_getName(long jarg1, Feature jarg1_);
  public final static native void Feature_setName(long jarg1, Feature jarg1_, String jarg2);
  /**
   * getKml has no setter in this file; serialized KML can only be read.
   */
  public final static native String Feature_getKml(long jarg1, Feature jarg1_);
  /**
   * Sibling getters return native addresses; this class does no wrapping, that is left to the
   * caller.
   */
  public final static native long Feature_getNextSibling(long jarg1, Feature jarg1_);
  public final static native long Feature_getPreviousSibling(long jarg1, Feature jarg1_);
  /**
   * Shared and regular style selectors each pair a getter returning an address with a setter
   * taking a SmartPtrStyleSelector as address plus wrapper.
   */
  public final static native long Feature_getSharedStyleSelector(long jarg1, Feature jarg1_);
  public final static native void Feature_setSharedStyleSelector(long jarg1, Feature jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long Feature_getStyleSelector(long jarg1, Feature jarg1_);
  public final static native void Feature_setStyleSelector(long jarg1, Feature jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  /**
   * Unlike the other getters, this one takes a String, passed through unchanged to native code.
   */
  public final static native long Feature_getRenderStyleSelector(long jarg1, Feature jarg1_, String jarg2);
  public final static native String Feature_getStyleUrl(long jarg1, Feature jarg1_);
  public final static native void Feature_setStyleUrl(long jarg1, Feature jarg1_, String jarg2);
  /**
   * Abstract view, time primitive and region follow the same address-out, address-plus-wrapper-in
   * pattern as the style selectors.
   */
  public final static native long Feature_getAbstractView(long jarg1, Feature jarg1_);
  public final static native void Feature_setAbstractView(long jarg1, Feature jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native String Feature_getDescription(long jarg1, Feature jarg1_);
  public final static native void Feature_setDescription(long jarg1, Feature jarg1_, String jarg2);
  public final static native boolean Feature_getVisibility(long jarg1, Feature jarg1_);
  public final static native void Feature_setVisibility(long jarg1, Feature jarg1_, boolean jarg2);
  public final static native long Feature_getTimePrimitive(long jarg1, Feature jarg1_);
  public final static native void Feature_setTimePrimitive(long jarg1, Feature jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native long Feature_getRegion(long jarg1, Feature jarg1_);
  public final static native void Feature_setRegion(long jarg1, Feature jarg1_, long jarg2, SmartPtrRegion jarg2_);
  /**
   * Three overloads of the native SmartPtrFeature constructor: no argument, from a Feature given
   * as address plus wrapper, and from another SmartPtrFeature; each returns the new smart
   * pointer's address.
   */
  public final static native long new_SmartPtrFeature__SWIG_0();
  public final static native long new_SmartPtrFeature__SWIG_1(long jarg1, Feature jarg1_);
  public final static native long new_SmartPtrFeature__SWIG_2(long jarg1, SmartPtrFeature jarg1_);
  /**
   * Takes only the address, with no wrapper to keep reachable.
   */
  public final static native void delete_SmartPtrFeature(long jarg1);
  /**
   * __deref__ and get both yield a long address from the smart pointer; the Java side decides what
   * to build around it.
   */
  public final static native long SmartPtrFeature___deref__(long jarg1, SmartPtrFeature jarg1_);
  public final static native long SmartPtrFeature_get(long jarg1, SmartPtrFeature jarg1_);
  /**
   * reset and swap change what the native smart pointer holds; swap passes the second smart
   * pointer as address plus wrapper so both stay reachable during the exchange.
   */
  public final static native void SmartPtrFeature_reset(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_swap(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrFeature jarg2_);
  /**
   * The KML class comes back as a raw int for the caller to compare.
   */
  public final static native int SmartPtrFeature_getKmlClass(long jarg1, SmartPtrFeature jarg1_);
  public final static native String SmartPtrFeature_getId(long jarg1, SmartPtrFeature jarg1_);
  public final static native long SmartPtrFeature_getOwnerDocument(long jarg1, SmartPtrFeature jarg1_);
  public final static native long SmartPtrFeature_getParentNode(long jarg1, SmartPtrFeature jarg1_);
  public final static native String SmartPtrFeature_getKml(long jarg1, SmartPtrFeature jarg1_);
  /**
   * Manual reference counting on the held object; getRefCount reads the count back as an int.
   */
  public final static native void SmartPtrFeature_addRef(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_release(long jarg1, SmartPtrFeature jarg1_);
  public final static native int SmartPtrFeature_getRefCount(long jarg1, SmartPtrFeature jarg1_);
  /**
   * clone takes a String and an int, and cast takes an int; both return a new address, and nothing
   * on the Java side checks those values.
   */
  public final static native long SmartPtrFeature_clone(long jarg1, SmartPtrFeature jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrFeature_cast(long jarg1, SmartPtrFeature jarg1_, int jarg2);
  public final static native String SmartPtrFeature_getUrl(long jarg1, SmartPtrFeature jarg1_);
  /**
   * From here to setRegion the smart-pointer set repeats the Feature_* properties in the same
   * order.
   */
  public final static native String SmartPtrFeature_getAddress(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setAddress(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native boolean SmartPtrFeature_getOpen(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setOpen(long jarg1, SmartPtrFeature jarg1_, boolean jarg2);
  public final static native String SmartPtrFeature_getSnippet(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setSnippet(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native int SmartPtrFeature_getStyleMode(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setStyleMode(long jarg1, SmartPtrFeature jarg1_, int jarg2);
  public final static native String SmartPtrFeature_getName(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setName(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native long SmartPtrFeature_getNextSibling(long jarg1, SmartPtrFeature jarg1_);
  public final static native long SmartPtrFeature_getPreviousSibling(long jarg1, SmartPtrFeature jarg1_);
  public final static native long SmartPtrFeature_getSharedStyleSelector(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setSharedStyleSelector(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long SmartPtrFeature_getStyleSelector(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setStyleSelector(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long SmartPtrFeature_getRenderStyleSelector(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native String SmartPtrFeature_getStyleUrl(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setStyleUrl(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native long SmartPtrFeature_getAbstractView(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setAbstractView(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native String SmartPtrFeature_getDescription(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setDescription(long jarg1, SmartPtrFeature jarg1_, String jarg2);
  public final static native boolean SmartPtrFeature_getVisibility(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setVisibility(long jarg1, SmartPtrFeature jarg1_, boolean jarg2);
  public final static native long SmartPtrFeature_getTimePrimitive(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setTimePrimitive(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native long SmartPtrFeature_getRegion(long jarg1, SmartPtrFeature jarg1_);
  public final static native void SmartPtrFeature_setRegion(long jarg1, SmartPtrFeature jarg1_, long jarg2, SmartPtrRegion jarg2_);
  /**
   * ensureVisible is declared for both receiver kinds and returns nothing.
   */
  public final static native void Feature_ensureVisible(long jarg1, Feature jarg1_);
  /**
   * Maps a Feature address to its base-class address; it takes no wrapper and returns a long.
   */
  public final static native long Feature_SWIGUpcast(long jarg1);
  public final static native void SmartPtrFeature_ensureVisible(long jarg1, SmartPtrFeature jarg1_);
}
