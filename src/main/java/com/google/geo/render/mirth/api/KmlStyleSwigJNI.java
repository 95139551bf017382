/*
 * Declares the native entry points for Style and its SmartPtrStyle handle. A style exposes icon,
 * label, line, polygon, balloon and list sub-styles, each returned as a native address. The smart
 * pointer repeats those six getters and adds the shared reference-counting, cloning, casting,
 * navigation and swap calls. Each call carries the native address as a long and, for existing
 * objects, the owning Java proxy.
 */
package com.google.geo.render.mirth.api;

public class KmlStyleSwigJNI {
  public final static native long Style_SWIGUpcast(long jarg1);
  /**
   * Each sub-style getter returns only an address; the Java side must wrap it in the right proxy
   * type before using it.
   */
  public final static native long Style_getIconStyle(long jarg1, Style jarg1_);
  public final static native long Style_getLabelStyle(long jarg1, Style jarg1_);
  public final static native long Style_getLineStyle(long jarg1, Style jarg1_);
  public final static native long Style_getPolyStyle(long jarg1, Style jarg1_);
  public final static native long Style_getBalloonStyle(long jarg1, Style jarg1_);
  public final static native long Style_getListStyle(long jarg1, Style jarg1_);
  public final static native void delete_SmartPtrStyle(long jarg1);
  public final static native long new_SmartPtrStyle__SWIG_0();
  public final static native long new_SmartPtrStyle__SWIG_1(long jarg1, Style jarg1_);
  public final static native long SmartPtrStyle_get(long jarg1, SmartPtrStyle jarg1_);
  public final static native int SmartPtrStyle_getKmlClass(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_clone(long jarg1, SmartPtrStyle jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrStyle_getOwnerDocument(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getParentNode(long jarg1, SmartPtrStyle jarg1_);
  public final static native long new_SmartPtrStyle__SWIG_2(long jarg1, SmartPtrStyle jarg1_);
  public final static native void SmartPtrStyle_addRef(long jarg1, SmartPtrStyle jarg1_);
  public final static native void SmartPtrStyle_release(long jarg1, SmartPtrStyle jarg1_);
  public final static native void SmartPtrStyle_reset(long jarg1, SmartPtrStyle jarg1_);
  public final static native int SmartPtrStyle_getRefCount(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_cast(long jarg1, SmartPtrStyle jarg1_, int jarg2);
  public final static native String SmartPtrStyle_getId(long jarg1, SmartPtrStyle jarg1_);
  public final static native String SmartPtrStyle_getUrl(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle___deref__(long jarg1, SmartPtrStyle jarg1_);
  /**
   * These are the same six sub-style getters, reached through the smart pointer without first
   * calling get to obtain the raw Style.
   */
  public final static native long SmartPtrStyle_getIconStyle(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getLabelStyle(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getLineStyle(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getPolyStyle(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getBalloonStyle(long jarg1, SmartPtrStyle jarg1_);
  public final static native long SmartPtrStyle_getListStyle(long jarg1, SmartPtrStyle jarg1_);
  /**
   * Exchanges the targets of two SmartPtrStyle handles.
   */
  public final static native void SmartPtrStyle_swap(long jarg1, SmartPtrStyle jarg1_, long jarg2, SmartPtrStyle jarg2_);
}
