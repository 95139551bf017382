/*
 * Declares the native entry points for StyleSelector and its SmartPtrStyleSelector handle. It has
 * no selector-specific accessors, only upcasting, construction, deletion, cloning, tree
 * navigation, reference counting, casting, id and URL lookup, and swap. Each call passes the
 * native address as a long, plus the owning Java proxy when it acts on an existing object.
 */
package com.google.geo.render.mirth.api;

public class KmlStyleSelectorSwigJNI {
  public final static native long StyleSelector_SWIGUpcast(long jarg1);
  public final static native void delete_SmartPtrStyleSelector(long jarg1);
  /**
   * The _SWIG_0 overload makes an empty handle; _SWIG_1 wraps a raw StyleSelector and _SWIG_2
   * copies another handle.
   */
  public final static native long new_SmartPtrStyleSelector__SWIG_0();
  public final static native long new_SmartPtrStyleSelector__SWIG_1(long jarg1, StyleSelector jarg1_);
  public final static native long SmartPtrStyleSelector_get(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native int SmartPtrStyleSelector_getKmlClass(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrStyleSelector_clone(long jarg1, SmartPtrStyleSelector jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrStyleSelector_getOwnerDocument(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrStyleSelector_getParentNode(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long new_SmartPtrStyleSelector__SWIG_2(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native void SmartPtrStyleSelector_addRef(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native void SmartPtrStyleSelector_release(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native void SmartPtrStyleSelector_reset(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native int SmartPtrStyleSelector_getRefCount(long jarg1, SmartPtrStyleSelector jarg1_);
  /**
   * Returns the address of the object for the type chosen by the int argument, which the caller
   * wraps in the matching proxy.
   */
  public final static native long SmartPtrStyleSelector_cast(long jarg1, SmartPtrStyleSelector jarg1_, int jarg2);
  public final static native String SmartPtrStyleSelector_getId(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native String SmartPtrStyleSelector_getUrl(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrStyleSelector___deref__(long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native void SmartPtrStyleSelector_swap(long jarg1, SmartPtrStyleSelector jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
}
