/*
 * Declares the native entry points for a photo overlay and its reference-counted pointer. Every
 * call takes a native address as a long with its Java wrapper beside it. The PhotoOverlay_ group
 * covers rotation, view volume, image pyramid, point and shape. The SmartPtrPhotoOverlay_ group
 * repeats those and adds the color, draw order and icon accessors also found on overlays, plus the
 * name, style, region, time, visibility and sibling accessors. Its pointer methods create, count,
 * swap, clone, cast and free. Every object-valued result is a bare long that a caller wraps. The
 * view volume returned here is edited through the methods of KmlPhotoOverlayViewVolumeSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class KmlPhotoOverlaySwigJNI {
  /**
   * Rotation crosses as a double in both directions, so no precision is lost at the boundary.
   */
  public final static native void PhotoOverlay_setRotation(long jarg0, PhotoOverlay jarg0_, double jarg1);
  public final static native double PhotoOverlay_getRotation(long jarg0, PhotoOverlay jarg0_);
  /**
   * Has no setter in this class. A caller edits the volume by wrapping the returned address and
   * using the view-volume setters on it.
   */
  public final static native long PhotoOverlay_getViewVolume(long jarg0, PhotoOverlay jarg0_);
  /**
   * Image pyramid and point are object-valued: the setter takes a smart pointer address and
   * wrapper, and the getter returns a bare long that must be wrapped before use.
   */
  public final static native void PhotoOverlay_setImagePyramid(long jarg0, PhotoOverlay jarg0_, long jarg1, SmartPtrImagePyramid jarg1_);
  public final static native long PhotoOverlay_getImagePyramid(long jarg0, PhotoOverlay jarg0_);
  public final static native void PhotoOverlay_setPoint(long jarg0, PhotoOverlay jarg0_, long jarg1, SmartPtrPoint jarg1_);
  public final static native long PhotoOverlay_getPoint(long jarg0, PhotoOverlay jarg0_);
  /**
   * Shape crosses as a plain int, so nothing on the Java side limits which values reach native
   * code.
   */
  public final static native void PhotoOverlay_setShape(long jarg0, PhotoOverlay jarg0_, int jarg1);
  public final static native int PhotoOverlay_getShape(long jarg0, PhotoOverlay jarg0_);
  /**
   * Returns the long to use when this photo overlay is handled as its parent type.
   */
  public final static native long PhotoOverlay_SWIGUpcast(long jarg0);
  public final static native void delete_SmartPtrPhotoOverlay(long jarg0);
  /**
   * The no-argument form makes an empty pointer, _SWIG_1 wraps a plain photo overlay and _SWIG_2
   * builds from another smart pointer. Each returns an address that delete_SmartPtrPhotoOverlay
   * later frees.
   */
  public final static native long new_SmartPtrPhotoOverlay__SWIG_0();
  public final static native long new_SmartPtrPhotoOverlay__SWIG_1(long jarg1, PhotoOverlay jarg1_);
  public final static native long new_SmartPtrPhotoOverlay__SWIG_2(long jarg1, SmartPtrPhotoOverlay jarg1_);
  public final static native void SmartPtrPhotoOverlay_reset(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_addRef(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_release(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Returns, as an int, the count that addRef and release change.
   */
  public final static native int SmartPtrPhotoOverlay_getRefCount(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Both pointers in the swap pass address and wrapper, keeping both wrappers reachable while
   * native code runs.
   */
  public final static native void SmartPtrPhotoOverlay_swap(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrPhotoOverlay jarg1_);
  public final static native long SmartPtrPhotoOverlay_get(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native long SmartPtrPhotoOverlay___deref__(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native String SmartPtrPhotoOverlay_getUrl(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Returns a new native address built from the source pointer, a string and an int.
   */
  public final static native long SmartPtrPhotoOverlay_clone(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1, int jarg2);
  public final static native String SmartPtrPhotoOverlay_getId(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native long SmartPtrPhotoOverlay_getOwnerDocument(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native long SmartPtrPhotoOverlay_getParentNode(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native int SmartPtrPhotoOverlay_getKmlClass(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Takes an int that selects what the returned long refers to.
   */
  public final static native long SmartPtrPhotoOverlay_cast(long jarg0, SmartPtrPhotoOverlay jarg0_, int jarg1);
  public final static native void SmartPtrPhotoOverlay_setRotation(long jarg0, SmartPtrPhotoOverlay jarg0_, double jarg1);
  public final static native double SmartPtrPhotoOverlay_getRotation(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * The same view-volume read as the plain method, reached without first dereferencing the
   * pointer.
   */
  public final static native long SmartPtrPhotoOverlay_getViewVolume(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setImagePyramid(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrImagePyramid jarg1_);
  public final static native long SmartPtrPhotoOverlay_getImagePyramid(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setPoint(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrPoint jarg1_);
  public final static native long SmartPtrPhotoOverlay_getPoint(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setShape(long jarg0, SmartPtrPhotoOverlay jarg0_, int jarg1);
  public final static native int SmartPtrPhotoOverlay_getShape(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * The getter returns void, so the color arrives written into the IColor passed in, which the
   * caller must create first.
   */
  public final static native void SmartPtrPhotoOverlay_setColor(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void SmartPtrPhotoOverlay_getColor(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, IColor jarg1_);
  public final static native void SmartPtrPhotoOverlay_setDrawOrder(long jarg0, SmartPtrPhotoOverlay jarg0_, int jarg1);
  public final static native int SmartPtrPhotoOverlay_getDrawOrder(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setIcon(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrIcon jarg1_);
  public final static native long SmartPtrPhotoOverlay_getIcon(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Takes nothing beyond the pointer and returns nothing, so any effect lies in native state.
   */
  public final static native void SmartPtrPhotoOverlay_ensureVisible(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setAbstractView(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrAbstractView jarg1_);
  public final static native long SmartPtrPhotoOverlay_getAbstractView(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Text properties (address, description, name, snippet, style URL) pass and return Java Strings,
   * which JNI converts at the boundary.
   */
  public final static native void SmartPtrPhotoOverlay_setAddress(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native String SmartPtrPhotoOverlay_getAddress(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setDescription(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native String SmartPtrPhotoOverlay_getDescription(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setName(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native String SmartPtrPhotoOverlay_getName(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setOpen(long jarg0, SmartPtrPhotoOverlay jarg0_, boolean jarg1);
  public final static native boolean SmartPtrPhotoOverlay_getOpen(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setSharedStyleSelector(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrPhotoOverlay_getSharedStyleSelector(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setRegion(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrRegion jarg1_);
  public final static native long SmartPtrPhotoOverlay_getRegion(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setSnippet(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native String SmartPtrPhotoOverlay_getSnippet(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setStyleMode(long jarg0, SmartPtrPhotoOverlay jarg0_, int jarg1);
  public final static native int SmartPtrPhotoOverlay_getStyleMode(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Both the shared and the plain style selector pass smart pointer address plus wrapper on set
   * and return a bare long on get.
   */
  public final static native void SmartPtrPhotoOverlay_setStyleSelector(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrStyleSelector jarg1_);
  public final static native long SmartPtrPhotoOverlay_getStyleSelector(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setStyleUrl(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native String SmartPtrPhotoOverlay_getStyleUrl(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setTimePrimitive(long jarg0, SmartPtrPhotoOverlay jarg0_, long jarg1, SmartPtrTimePrimitive jarg1_);
  public final static native long SmartPtrPhotoOverlay_getTimePrimitive(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native void SmartPtrPhotoOverlay_setVisibility(long jarg0, SmartPtrPhotoOverlay jarg0_, boolean jarg1);
  public final static native boolean SmartPtrPhotoOverlay_getVisibility(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * The only getter here with a String argument. Its result depends on that string as well as on
   * the photo overlay.
   */
  public final static native long SmartPtrPhotoOverlay_getRenderStyleSelector(long jarg0, SmartPtrPhotoOverlay jarg0_, String jarg1);
  public final static native long SmartPtrPhotoOverlay_getNextSibling(long jarg0, SmartPtrPhotoOverlay jarg0_);
  public final static native long SmartPtrPhotoOverlay_getPreviousSibling(long jarg0, SmartPtrPhotoOverlay jarg0_);
  /**
   * Returns the whole photo overlay as one String built by native code.
   */
  public final static native String SmartPtrPhotoOverlay_getKml(long jarg0, SmartPtrPhotoOverlay jarg0_);
}
