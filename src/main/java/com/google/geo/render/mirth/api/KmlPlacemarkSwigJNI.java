/*
 * Declares the JNI entry points through which Java proxies reach a native placemark and the smart
 * pointer that holds it. Each call passes the native address as a long together with the Java
 * proxy that owns it. Under SWIG's JNI convention, that proxy argument keeps the object reachable
 * during the call, so it cannot be finalized and freed while native code runs. Methods prefixed
 * Placemark_ act on the raw object. The SmartPtrPlacemark_ ones go through the smart pointer,
 * which also exposes feature, style and node accessors. Calling any of these before the native
 * library that defines them is loaded throws UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

public class KmlPlacemarkSwigJNI {
  /**
   * Returns a native address, not an object, and the caller must wrap it in a proxy; in SWIG's
   * convention a zero address stands for a null native pointer.
   */
  public final static native long Placemark_getGeometry(long jarg1, Placemark jarg1_);
  /**
   * The geometry goes in as its smart pointer's address plus proxy, so that proxy must still hold
   * a live native pointer at the time of the call.
   */
  public final static native void Placemark_setGeometry(long jarg1, Placemark jarg1_, long jarg2, SmartPtrGeometry jarg2_);
  /**
   * Converts a Placemark address into the address of its native base class, as a derived proxy
   * needs when it initialises its base proxy; under C++ multiple inheritance the result can differ
   * from the input, so never assume they are equal.
   */
  public final static native long Placemark_SWIGUpcast(long jarg1);
  /**
   * The three constructor overloads differ only by suffix. _0 takes no argument, _1 wraps a raw
   * Placemark address and _2 copies an existing smart pointer. Each returns the address of a new
   * smart pointer, which the owning proxy later passes to delete_SmartPtrPlacemark.
   */
  public final static native long new_SmartPtrPlacemark__SWIG_0();
  public final static native long new_SmartPtrPlacemark__SWIG_1(long jarg1, Placemark jarg1_);
  public final static native long new_SmartPtrPlacemark__SWIG_2(long jarg1, SmartPtrPlacemark jarg1_);
  /**
   * Takes only the address and no proxy, because it runs while the proxy is being disposed; after
   * this call the address must not be passed to any other method here.
   */
  public final static native void delete_SmartPtrPlacemark(long jarg1);
  /**
   * Both proxies are passed so that both stay reachable while the native exchange runs.
   */
  public final static native void SmartPtrPlacemark_swap(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrPlacemark jarg2_);
  /**
   * get hands back the address of the held Placemark rather than of a smart pointer, so its result
   * pairs with the Placemark_ methods above, not the SmartPtrPlacemark_ ones.
   */
  public final static native long SmartPtrPlacemark_get(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native long SmartPtrPlacemark_getGeometry(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setGeometry(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrGeometry jarg2_);
  /**
   * Mirrors the C++ arrow operator, which is how SWIG lets the SmartPtrPlacemark_ methods below
   * reach the members of the held object.
   */
  public final static native long SmartPtrPlacemark___deref__(long jarg1, SmartPtrPlacemark jarg1_);
  /**
   * Strings cross the boundary as java.lang.String, and JNI converts them on every call, so
   * repeated reads each produce a fresh Java string.
   */
  public final static native String SmartPtrPlacemark_getAddress(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setAddress(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native long SmartPtrPlacemark_getAbstractView(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setAbstractView(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native long SmartPtrPlacemark_getRegion(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setRegion(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native long SmartPtrPlacemark_getTimePrimitive(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setTimePrimitive(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native String SmartPtrPlacemark_getId(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native String SmartPtrPlacemark_getName(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setName(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native boolean SmartPtrPlacemark_getVisibility(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setVisibility(long jarg1, SmartPtrPlacemark jarg1_, boolean jarg2);
  public final static native boolean SmartPtrPlacemark_getOpen(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setOpen(long jarg1, SmartPtrPlacemark jarg1_, boolean jarg2);
  public final static native String SmartPtrPlacemark_getUrl(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native String SmartPtrPlacemark_getDescription(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setDescription(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native int SmartPtrPlacemark_getStyleMode(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setStyleMode(long jarg1, SmartPtrPlacemark jarg1_, int jarg2);
  public final static native String SmartPtrPlacemark_getSnippet(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setSnippet(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native String SmartPtrPlacemark_getKml(long jarg1, SmartPtrPlacemark jarg1_);
  /**
   * getRefCount, addRef and release expose the held object's reference count to Java directly,
   * separately from the construction and deletion of the smart pointer itself.
   */
  public final static native int SmartPtrPlacemark_getRefCount(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_reset(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_addRef(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_release(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native long SmartPtrPlacemark_getStyleSelector(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setStyleSelector(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native long SmartPtrPlacemark_getSharedStyleSelector(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setSharedStyleSelector(long jarg1, SmartPtrPlacemark jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  /**
   * Unlike the other style getters, this one also takes a String, so the selector address it
   * returns depends on that argument as well as on the placemark.
   */
  public final static native long SmartPtrPlacemark_getRenderStyleSelector(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native String SmartPtrPlacemark_getStyleUrl(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native void SmartPtrPlacemark_setStyleUrl(long jarg1, SmartPtrPlacemark jarg1_, String jarg2);
  public final static native void SmartPtrPlacemark_ensureVisible(long jarg1, SmartPtrPlacemark jarg1_);
  /**
   * The sibling, parent and owner-document lookups return bare addresses, so the caller chooses
   * which proxy type to wrap each one in.
   */
  public final static native long SmartPtrPlacemark_getPreviousSibling(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native long SmartPtrPlacemark_getNextSibling(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native long SmartPtrPlacemark_getParentNode(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native int SmartPtrPlacemark_getKmlClass(long jarg1, SmartPtrPlacemark jarg1_);
  public final static native long SmartPtrPlacemark_getOwnerDocument(long jarg1, SmartPtrPlacemark jarg1_);
  /**
   * Besides the receiver, clone takes a String and an int and returns a new native address. That
   * int, like the ones in cast and getKmlClass, is a plain code with no Java enum type, so the
   * caller must pass exactly a value the native side accepts.
   */
  public final static native long SmartPtrPlacemark_clone(long jarg1, SmartPtrPlacemark jarg1_, String jarg2, int jarg3);
  /**
   * The returned address has whatever type the int argument selects, and the caller must wrap it
   * in the matching proxy class; the declaration cannot enforce that match.
   */
  public final static native long SmartPtrPlacemark_cast(long jarg1, SmartPtrPlacemark jarg1_, int jarg2);
}
