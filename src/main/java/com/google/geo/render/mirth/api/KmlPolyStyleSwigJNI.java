/*
 * Declares the JNI entry points for a native polygon style and its smart pointer. Colors cross the
 * boundary as IColor proxies paired with their native address. Fill and outline are plain
 * booleans, and the color mode is an int. The combined set call takes a color, an int and two
 * booleans at once, so a caller can change all of them in one native crossing.
 */
package com.google.geo.render.mirth.api;

public class KmlPolyStyleSwigJNI {
  /**
   * The argument order is color, int, then two booleans. JNI carries no names, so exchanging the
   * two booleans compiles without error and silently swaps their meaning.
   */
  public final static native void PolyStyle_set(long jarg1, PolyStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, boolean jarg4, boolean jarg5);
  public final static native boolean PolyStyle_getFill(long jarg1, PolyStyle jarg1_);
  public final static native void PolyStyle_setFill(long jarg1, PolyStyle jarg1_, boolean jarg2);
  public final static native boolean PolyStyle_getOutline(long jarg1, PolyStyle jarg1_);
  public final static native void PolyStyle_setOutline(long jarg1, PolyStyle jarg1_, boolean jarg2);
  /**
   * Converts a PolyStyle address into its native base-class address, as the proxy hierarchy needs.
   */
  public final static native long PolyStyle_SWIGUpcast(long jarg1);
  /**
   * Suffix _0 takes no argument, _1 wraps a raw PolyStyle and _2 copies a smart pointer. Each
   * returned address must later reach delete_SmartPtrPolyStyle once.
   */
  public final static native long new_SmartPtrPolyStyle__SWIG_0();
  public final static native long new_SmartPtrPolyStyle__SWIG_1(long jarg1, PolyStyle jarg1_);
  public final static native long new_SmartPtrPolyStyle__SWIG_2(long jarg1, SmartPtrPolyStyle jarg1_);
  /**
   * Takes only the address, because it runs during proxy disposal. The address must not be used
   * again afterwards.
   */
  public final static native void delete_SmartPtrPolyStyle(long jarg1);
  public final static native void SmartPtrPolyStyle_swap(long jarg1, SmartPtrPolyStyle jarg1_, long jarg2, SmartPtrPolyStyle jarg2_);
  public final static native long SmartPtrPolyStyle_get(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native long SmartPtrPolyStyle___deref__(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native String SmartPtrPolyStyle_getId(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native String SmartPtrPolyStyle_getUrl(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native int SmartPtrPolyStyle_getRefCount(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_reset(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_addRef(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_release(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native long SmartPtrPolyStyle_getParentNode(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native int SmartPtrPolyStyle_getKmlClass(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native long SmartPtrPolyStyle_getOwnerDocument(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native long SmartPtrPolyStyle_clone(long jarg1, SmartPtrPolyStyle jarg1_, String jarg2, int jarg3);
  /**
   * The color mode is an int with no enum type here, so only codes that the native side recognises
   * should be passed.
   */
  public final static native int SmartPtrPolyStyle_getColorMode(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_setColorMode(long jarg1, SmartPtrPolyStyle jarg1_, int jarg2);
  /**
   * Returns void and takes an IColor, so the color comes back through that passed object. That
   * object must already wrap a live native color when the call is made.
   */
  public final static native void SmartPtrPolyStyle_getColor(long jarg1, SmartPtrPolyStyle jarg1_, long jarg2, IColor jarg2_);
  public final static native void SmartPtrPolyStyle_setColor(long jarg1, SmartPtrPolyStyle jarg1_, long jarg2, IColor jarg2_);
  public final static native boolean SmartPtrPolyStyle_getFill(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_setFill(long jarg1, SmartPtrPolyStyle jarg1_, boolean jarg2);
  public final static native boolean SmartPtrPolyStyle_getOutline(long jarg1, SmartPtrPolyStyle jarg1_);
  public final static native void SmartPtrPolyStyle_setOutline(long jarg1, SmartPtrPolyStyle jarg1_, boolean jarg2);
  /**
   * Has the same argument order as PolyStyle_set, reached through the smart pointer instead of the
   * raw style.
   */
  public final static native void SmartPtrPolyStyle_set(long jarg1, SmartPtrPolyStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, boolean jarg4, boolean jarg5);
  /**
   * The int selects the target type, and the caller must wrap the result in the matching proxy.
   */
  public final static native long SmartPtrPolyStyle_cast(long jarg1, SmartPtrPolyStyle jarg1_, int jarg2);
}
