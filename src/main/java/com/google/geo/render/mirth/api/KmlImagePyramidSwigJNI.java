/*
 * Exposes the native ImagePyramid object and its smart pointer to Java as static native methods.
 * Every call identifies its target by a long handle, usually followed by the matching Java
 * wrapper. Smart pointers are created through the new_ methods, read and written through paired
 * accessors, and released with delete_SmartPtrImagePyramid. Maximum sizes travel as BigInteger
 * objects, while grid origin and tile size travel as primitives.
 */
package com.google.geo.render.mirth.api;

/**
 * Provides JNI functions to access C++ methods.
 * @hide
 */
public class KmlImagePyramidSwigJNI {
  /**
   * Takes no arguments, so the smart pointer it returns is not built from any given ImagePyramid.
   */
  public static final native long new_SmartPtrImagePyramid__SWIG_0();
  /**
   * Wraps an existing ImagePyramid, passed as a handle plus its wrapper, and returns the new smart
   * pointer's handle.
   */
  public static final native long new_SmartPtrImagePyramid__SWIG_1(long jarg1, ImagePyramid jarg2);
  /**
   * Builds from another SmartPtrImagePyramid rather than from an ImagePyramid.
   */
  public static final native long new_SmartPtrImagePyramid__SWIG_2(long jarg1, SmartPtrImagePyramid jarg2);
  public static final native void SmartPtrImagePyramid_reset(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native long SmartPtrImagePyramid_get(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_release(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native int SmartPtrImagePyramid_getRefCount(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_addRef(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_swap(long jarg1, SmartPtrImagePyramid jarg1_, long jarg2, SmartPtrImagePyramid jarg2_);
  /**
   * Returns a handle; the String and int arguments go straight to the native side.
   */
  public static final native long SmartPtrImagePyramid_clone(long jarg1, SmartPtrImagePyramid jarg1_, String jarg2, int jarg3);
  public static final native long SmartPtrImagePyramid_cast(long jarg1, SmartPtrImagePyramid jarg1_, int jarg2);
  public static final native int SmartPtrImagePyramid_getKmlClass(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native String SmartPtrImagePyramid_getId(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native long SmartPtrImagePyramid_getParentNode(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native long SmartPtrImagePyramid_getOwnerDocument(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native long SmartPtrImagePyramid___deref__(long jarg1, SmartPtrImagePyramid jarg1_);
  /**
   * Heights and widths cross as java.math.BigInteger rather than long, so their values are not
   * limited to Java's signed 64-bit range. Each call also allocates an object instead of passing a
   * primitive.
   */
  public static final native java.math.BigInteger SmartPtrImagePyramid_getMaxHeight(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_setMaxHeight(long jarg1, SmartPtrImagePyramid jarg1_, java.math.BigInteger jarg2);
  public static final native java.math.BigInteger SmartPtrImagePyramid_getMaxWidth(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_setMaxWidth(long jarg1, SmartPtrImagePyramid jarg1_, java.math.BigInteger jarg2);
  /**
   * Read-only here: there is no setUrl.
   */
  public static final native String SmartPtrImagePyramid_getUrl(long jarg1, SmartPtrImagePyramid jarg1_);
  /**
   * Grid origin is a plain int in both directions.
   */
  public static final native int SmartPtrImagePyramid_getGridOrigin(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_setGridOrigin(long jarg1, SmartPtrImagePyramid jarg1_, int jarg2);
  /**
   * Tile size is a long both when read and when written.
   */
  public static final native long SmartPtrImagePyramid_getTileSize(long jarg1, SmartPtrImagePyramid jarg1_);
  public static final native void SmartPtrImagePyramid_setTileSize(long jarg1, SmartPtrImagePyramid jarg1_, long jarg2);
  /**
   * Only the handle is passed. The handle is unusable after this call.
   */
  public static final native void delete_SmartPtrImagePyramid(long jarg1);
  /**
   * Converts an ImagePyramid handle into another handle without taking a wrapper.
   */
  public static final native long ImagePyramid_SWIGUpcast(long jarg1);
  /**
   * The ImagePyramid-level accessors cover max height, max width, grid origin and tile size only.
   * Id, url, parent and owner lookups exist only on the smart pointer.
   */
  public static final native java.math.BigInteger ImagePyramid_getMaxHeight(long jarg1, ImagePyramid jarg1_);
  public static final native void ImagePyramid_setMaxHeight(long jarg1, ImagePyramid jarg1_, java.math.BigInteger jarg2);
  public static final native java.math.BigInteger ImagePyramid_getMaxWidth(long jarg1, ImagePyramid jarg1_);
  public static final native void ImagePyramid_setMaxWidth(long jarg1, ImagePyramid jarg1_, java.math.BigInteger jarg2);
  public static final native int ImagePyramid_getGridOrigin(long jarg1, ImagePyramid jarg1_);
  public static final native void ImagePyramid_setGridOrigin(long jarg1, ImagePyramid jarg1_, int jarg2);
  public static final native long ImagePyramid_getTileSize(long jarg1, ImagePyramid jarg1_);
  public static final native void ImagePyramid_setTileSize(long jarg1, ImagePyramid jarg1_, long jarg2);
}
