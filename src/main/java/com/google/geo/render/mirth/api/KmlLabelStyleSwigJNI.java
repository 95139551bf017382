/*
 * Exposes the native LabelStyle object and its smart pointer to Java as static native methods.
 * Calls pass a long handle for the target, usually followed by its Java wrapper, and object-valued
 * arguments such as IColor and IHotSpot are passed the same way. Some getters return void and fill
 * an object supplied by the caller instead of returning a value. A smart pointer handle is created
 * through new_SmartPtrLabelStyle, used with the accessors, and freed through
 * delete_SmartPtrLabelStyle.
 */
package com.google.geo.render.mirth.api;

/**
 * Provides JNI functions to access C++ methods.
 * @hide
 */
public class KmlLabelStyleSwigJNI {
  /**
   * Has no parameters, so the resulting smart pointer is not built from any given LabelStyle.
   */
  public static final native long new_SmartPtrLabelStyle__SWIG_0();
  /**
   * Wraps an existing LabelStyle handle and wrapper, and returns the smart pointer's own handle.
   */
  public static final native long new_SmartPtrLabelStyle__SWIG_1(long jarg1, LabelStyle jarg2);
  /**
   * Copies from another SmartPtrLabelStyle rather than from a LabelStyle.
   */
  public static final native long new_SmartPtrLabelStyle__SWIG_2(long jarg1, SmartPtrLabelStyle jarg2);
  public static final native void SmartPtrLabelStyle_reset(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native long SmartPtrLabelStyle_get(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_release(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native int SmartPtrLabelStyle_getRefCount(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_addRef(long jarg1, SmartPtrLabelStyle jarg1_);
  /**
   * Both smart pointers arrive as handle and wrapper pairs, which keeps each wrapper reachable
   * while the native call runs.
   */
  public static final native void SmartPtrLabelStyle_swap(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, SmartPtrLabelStyle jarg2_);
  public static final native long SmartPtrLabelStyle_clone(long jarg1, SmartPtrLabelStyle jarg1_, String jarg2, int jarg3);
  public static final native long SmartPtrLabelStyle_cast(long jarg1, SmartPtrLabelStyle jarg1_, int jarg2);
  public static final native int SmartPtrLabelStyle_getKmlClass(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native String SmartPtrLabelStyle_getId(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native long SmartPtrLabelStyle_getParentNode(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native long SmartPtrLabelStyle_getOwnerDocument(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native long SmartPtrLabelStyle___deref__(long jarg1, SmartPtrLabelStyle jarg1_);
  /**
   * No setter accompanies this getter.
   */
  public static final native String SmartPtrLabelStyle_getUrl(long jarg1, SmartPtrLabelStyle jarg1_);
  /**
   * The three set overloads build on each other. SWIG_0 takes a color, an int and a float. SWIG_1
   * adds two ints. SWIG_2 adds an IHotSpot as a further handle and wrapper pair. For example,
   * SWIG_1 receives eight arguments: the smart pointer pair, the color pair, an int, a float, and
   * two ints.
   */
  public static final native void SmartPtrLabelStyle_set__SWIG_0(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4);
  public static final native void SmartPtrLabelStyle_set__SWIG_1(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, int jarg5, int jarg6);
  public static final native void SmartPtrLabelStyle_set__SWIG_2(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, int jarg5, int jarg6, long jarg7, IHotSpot jarg7_);
  /**
   * Returns nothing, so the color comes back by being written into the IColor passed in, which the
   * caller must create beforehand.
   */
  public static final native void SmartPtrLabelStyle_getColor(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_);
  public static final native void SmartPtrLabelStyle_setColor(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_);
  public static final native int SmartPtrLabelStyle_getColorMode(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_setColorMode(long jarg1, SmartPtrLabelStyle jarg1_, int jarg2);
  public static final native float SmartPtrLabelStyle_getScale(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_setScale(long jarg1, SmartPtrLabelStyle jarg1_, float jarg2);
  /**
   * Heading and facing modes are exchanged as raw ints with no Java-side validation.
   */
  public static final native int SmartPtrLabelStyle_getHeadingMode(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_setHeadingMode(long jarg1, SmartPtrLabelStyle jarg1_, int jarg2);
  public static final native int SmartPtrLabelStyle_getFacingMode(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_setFacingMode(long jarg1, SmartPtrLabelStyle jarg1_, int jarg2);
  /**
   * Works like getColor: the hot spot is delivered into the caller-supplied IHotSpot rather than
   * returned.
   */
  public static final native void SmartPtrLabelStyle_getHotSpot(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public static final native void SmartPtrLabelStyle_setHotSpot(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IHotSpot jarg2_);
  /**
   * The only boolean property among these methods.
   */
  public static final native boolean SmartPtrLabelStyle_getOverlappable(long jarg1, SmartPtrLabelStyle jarg1_);
  public static final native void SmartPtrLabelStyle_setOverlappable(long jarg1, SmartPtrLabelStyle jarg1_, boolean jarg2);
  /**
   * Also an out-parameter getter: the outline color is written into the IColor given.
   */
  public static final native void SmartPtrLabelStyle_getOutlineColor(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_);
  public static final native void SmartPtrLabelStyle_setOutlineColor(long jarg1, SmartPtrLabelStyle jarg1_, long jarg2, IColor jarg2_);
  /**
   * Frees by handle alone. The handle must not be reused afterwards.
   */
  public static final native void delete_SmartPtrLabelStyle(long jarg1);
  /**
   * Turns a LabelStyle handle into another handle and takes no wrapper.
   */
  public static final native long LabelStyle_SWIGUpcast(long jarg1);
  /**
   * Has the same overload ladder as the smart-pointer set: color, int and float, then two more
   * ints, then a hot spot.
   */
  public static final native void LabelStyle_set__SWIG_0(long jarg1, LabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4);
  public static final native void LabelStyle_set__SWIG_1(long jarg1, LabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, int jarg5, int jarg6);
  public static final native void LabelStyle_set__SWIG_2(long jarg1, LabelStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, int jarg5, int jarg6, long jarg7, IHotSpot jarg7_);
  /**
   * At the LabelStyle level there is no color or color-mode accessor. Those are reached only
   * through SmartPtrLabelStyle.
   */
  public static final native int LabelStyle_getHeadingMode(long jarg1, LabelStyle jarg1_);
  public static final native void LabelStyle_setHeadingMode(long jarg1, LabelStyle jarg1_, int jarg2);
  public static final native int LabelStyle_getFacingMode(long jarg1, LabelStyle jarg1_);
  public static final native void LabelStyle_setFacingMode(long jarg1, LabelStyle jarg1_, int jarg2);
  public static final native void LabelStyle_getHotSpot(long jarg1, LabelStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public static final native void LabelStyle_setHotSpot(long jarg1, LabelStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public static final native float LabelStyle_getScale(long jarg1, LabelStyle jarg1_);
  public static final native void LabelStyle_setScale(long jarg1, LabelStyle jarg1_, float jarg2);
  /**
   * The outline color is again returned through the supplied IColor.
   */
  public static final native void LabelStyle_getOutlineColor(long jarg1, LabelStyle jarg1_, long jarg2, IColor jarg2_);
  public static final native void LabelStyle_setOutlineColor(long jarg1, LabelStyle jarg1_, long jarg2, IColor jarg2_);
  public static final native boolean LabelStyle_getOverlappable(long jarg1, LabelStyle jarg1_);
  public static final native void LabelStyle_setOverlappable(long jarg1, LabelStyle jarg1_, boolean jarg2);
}
