/*
 * Exposes the native Icon object and its smart pointer to Java as static native methods, with no
 * Java logic of their own. Each call names a native object by a long handle, and most calls also
 * take that object's Java wrapper (SmartPtrIcon or Icon) right after the handle. A SmartPtrIcon
 * handle comes from one of the constructor entry points, is then used with the accessors, and is
 * finally passed to delete_SmartPtrIcon. Calling any of these methods before the native library
 * that implements them is loaded throws UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

/**
 * Provides JNI functions to access C++ methods.
 * @hide
 */
public class KmlIconSwigJNI {
  /**
   * Takes no arguments, so the handle it returns is not built from any existing Icon.
   */
  public static final native long new_SmartPtrIcon__SWIG_0();
  /**
   * Builds a smart pointer from an existing Icon, given as its handle followed by its wrapper. The
   * returned long is the handle of the new smart pointer, not of the Icon.
   */
  public static final native long new_SmartPtrIcon__SWIG_1(long jarg1, Icon jarg2);
  /**
   * Builds a smart pointer from another SmartPtrIcon instead of from an Icon. Like every
   * constructor here, it returns a raw handle rather than a Java object.
   */
  public static final native long new_SmartPtrIcon__SWIG_2(long jarg1, SmartPtrIcon jarg2);
  /**
   * reset, release and addRef return nothing, so their effect can only be observed through later
   * calls such as get or getRefCount.
   */
  public static final native void SmartPtrIcon_reset(long jarg1, SmartPtrIcon jarg1_);
  public static final native long SmartPtrIcon_get(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_release(long jarg1, SmartPtrIcon jarg1_);
  public static final native int SmartPtrIcon_getRefCount(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_addRef(long jarg1, SmartPtrIcon jarg1_);
  /**
   * Takes two smart pointers, each as a handle followed by its wrapper, so both wrappers stay
   * reachable for the length of the call.
   */
  public static final native void SmartPtrIcon_swap(long jarg1, SmartPtrIcon jarg1_, long jarg2, SmartPtrIcon jarg2_);
  /**
   * Like get, cast, getParentNode and getOwnerDocument, this answers with a raw long handle rather
   * than a Java object.
   */
  public static final native long SmartPtrIcon_clone(long jarg1, SmartPtrIcon jarg1_, String jarg2, int jarg3);
  public static final native long SmartPtrIcon_cast(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  /**
   * The class comes back as an int code and is not mapped to a Java type here.
   */
  public static final native int SmartPtrIcon_getKmlClass(long jarg1, SmartPtrIcon jarg1_);
  public static final native String SmartPtrIcon_getId(long jarg1, SmartPtrIcon jarg1_);
  public static final native long SmartPtrIcon_getParentNode(long jarg1, SmartPtrIcon jarg1_);
  public static final native long SmartPtrIcon_getOwnerDocument(long jarg1, SmartPtrIcon jarg1_);
  /**
   * Shares the return shape of get: a long handle taken from the smart pointer.
   */
  public static final native long SmartPtrIcon___deref__(long jarg1, SmartPtrIcon jarg1_);
  /**
   * Accessors come in get/set pairs over the same handle. Setters return void, so reading a value
   * back needs a separate getter call.
   */
  public static final native String SmartPtrIcon_getHref(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setHref(long jarg1, SmartPtrIcon jarg1_, String jarg2);
  public static final native int SmartPtrIcon_getX(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setX(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  public static final native int SmartPtrIcon_getY(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setY(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  public static final native int SmartPtrIcon_getW(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setW(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  public static final native int SmartPtrIcon_getH(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setH(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  public static final native float SmartPtrIcon_getRefreshInterval(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setRefreshInterval(long jarg1, SmartPtrIcon jarg1_, float jarg2);
  /**
   * Both refresh modes, this one and the view refresh mode, cross the boundary as plain ints with
   * no enum check on the Java side.
   */
  public static final native int SmartPtrIcon_getRefreshMode(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setRefreshMode(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  /**
   * Has no matching setter among these methods.
   */
  public static final native String SmartPtrIcon_getUrl(long jarg1, SmartPtrIcon jarg1_);
  public static final native float SmartPtrIcon_getViewBoundScale(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setViewBoundScale(long jarg1, SmartPtrIcon jarg1_, float jarg2);
  public static final native String SmartPtrIcon_getViewFormat(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setViewFormat(long jarg1, SmartPtrIcon jarg1_, String jarg2);
  public static final native float SmartPtrIcon_getViewRefreshTime(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setViewRefreshTime(long jarg1, SmartPtrIcon jarg1_, float jarg2);
  public static final native int SmartPtrIcon_getViewRefreshMode(long jarg1, SmartPtrIcon jarg1_);
  public static final native void SmartPtrIcon_setViewRefreshMode(long jarg1, SmartPtrIcon jarg1_, int jarg2);
  /**
   * Takes only the handle, with no wrapper. After this call the handle must not be passed to any
   * other method here.
   */
  public static final native void delete_SmartPtrIcon(long jarg1);
  /**
   * Maps one Icon handle to another handle and takes no wrapper argument.
   */
  public static final native long Icon_SWIGUpcast(long jarg1);
  /**
   * At the Icon level only X, Y, W and H are exposed. Href, refresh and view fields are reachable
   * only through the SmartPtrIcon methods above.
   */
  public static final native int Icon_getX(long jarg1, Icon jarg1_);
  public static final native void Icon_setX(long jarg1, Icon jarg1_, int jarg2);
  public static final native int Icon_getY(long jarg1, Icon jarg1_);
  public static final native void Icon_setY(long jarg1, Icon jarg1_, int jarg2);
  public static final native int Icon_getW(long jarg1, Icon jarg1_);
  public static final native void Icon_setW(long jarg1, Icon jarg1_, int jarg2);
  public static final native int Icon_getH(long jarg1, Icon jarg1_);
  public static final native void Icon_setH(long jarg1, Icon jarg1_, int jarg2);
}
