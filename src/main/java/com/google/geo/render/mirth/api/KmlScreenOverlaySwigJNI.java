/*
 * Declares the native entry points for ScreenOverlay, a screen-placed overlay, and for
 * SmartPtrScreenOverlay, the reference-counted handle to it. Each method takes the object's native
 * address as a long, and calls on an existing object also pass the owning Java proxy. Positions,
 * rotation point and size move as IVec2 values and colour as an IColor, through caller-supplied
 * objects rather than return values. The raw entries cover only overlay geometry and rotation. The
 * smart-pointer entries add name, visibility, description, time, region, style, icon, colour and
 * draw-order members, plus reference counting, cloning, tree navigation and swap.
 */
package com.google.geo.render.mirth.api;

public class KmlScreenOverlaySwigJNI {
  /**
   * Converts a ScreenOverlay address to the address of the same object seen as its base type.
   */
  public final static native long ScreenOverlay_SWIGUpcast(long jarg1);
  /**
   * Getters returning void take a second address and IVec2 proxy: the native side writes the value
   * into that caller-owned vector, so the caller must create the IVec2 before the call and read it
   * afterwards.
   */
  public final static native void ScreenOverlay_getOverlayXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_getScreenXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_getRotationXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_getSize(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native double ScreenOverlay_getRotation(long jarg1, ScreenOverlay jarg1_);
  /**
   * Setters take the new value as an IVec2 address plus its proxy, so the vector must still be
   * alive when the call is made.
   */
  public final static native void ScreenOverlay_setOverlayXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_setScreenXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_setRotationXy(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_setSize(long jarg1, ScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void ScreenOverlay_setRotation(long jarg1, ScreenOverlay jarg1_, double jarg2);
  /**
   * Deletion takes only the address, with no proxy, so it can run after the Java wrapper has given
   * up its object.
   */
  public final static native void delete_SmartPtrScreenOverlay(long jarg1);
  /**
   * Overloads differ by suffix: _SWIG_0 takes nothing, _SWIG_1 wraps a raw ScreenOverlay, and
   * _SWIG_2 copies an existing SmartPtrScreenOverlay; each returns the address of the new smart
   * pointer.
   */
  public final static native long new_SmartPtrScreenOverlay__SWIG_0();
  public final static native long new_SmartPtrScreenOverlay__SWIG_1(long jarg1, ScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay_get(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native int SmartPtrScreenOverlay_getKmlClass(long jarg1, SmartPtrScreenOverlay jarg1_);
  /**
   * Clone takes a string and an int besides the source, and returns the address of the new object.
   */
  public final static native long SmartPtrScreenOverlay_clone(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrScreenOverlay_getOwnerDocument(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay_getParentNode(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long new_SmartPtrScreenOverlay__SWIG_2(long jarg1, SmartPtrScreenOverlay jarg1_);
  /**
   * addRef and release move the native reference count that getRefCount reports; they need to stay
   * balanced, one release for each addRef.
   */
  public final static native void SmartPtrScreenOverlay_addRef(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_release(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_reset(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native int SmartPtrScreenOverlay_getRefCount(long jarg1, SmartPtrScreenOverlay jarg1_);
  /**
   * Cast takes an int selector and returns an address, which the caller wraps in the proxy type it
   * asked for.
   */
  public final static native long SmartPtrScreenOverlay_cast(long jarg1, SmartPtrScreenOverlay jarg1_, int jarg2);
  public final static native String SmartPtrScreenOverlay_getId(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native String SmartPtrScreenOverlay_getUrl(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay___deref__(long jarg1, SmartPtrScreenOverlay jarg1_);
  /**
   * From here the smart pointer forwards accessors that the raw ScreenOverlay entries in this
   * class do not declare, such as name, visibility, open state and description.
   */
  public final static native String SmartPtrScreenOverlay_getName(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setName(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  public final static native boolean SmartPtrScreenOverlay_getVisibility(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setVisibility(long jarg1, SmartPtrScreenOverlay jarg1_, boolean jarg2);
  public final static native boolean SmartPtrScreenOverlay_getOpen(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setOpen(long jarg1, SmartPtrScreenOverlay jarg1_, boolean jarg2);
  public final static native long SmartPtrScreenOverlay_getAbstractView(long jarg1, SmartPtrScreenOverlay jarg1_);
  /**
   * Object-valued setters take the new child as a smart-pointer address plus its proxy, and the
   * matching getters return a bare address for the caller to wrap.
   */
  public final static native void SmartPtrScreenOverlay_setAbstractView(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native String SmartPtrScreenOverlay_getDescription(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setDescription(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  public final static native void SmartPtrScreenOverlay_setSnippet(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  public final static native String SmartPtrScreenOverlay_getSnippet(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native String SmartPtrScreenOverlay_getAddress(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setAddress(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  public final static native long SmartPtrScreenOverlay_getTimePrimitive(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setTimePrimitive(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native long SmartPtrScreenOverlay_getRegion(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setRegion(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native long SmartPtrScreenOverlay_getPreviousSibling(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay_getNextSibling(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay_getSharedStyleSelector(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setSharedStyleSelector(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native String SmartPtrScreenOverlay_getKml(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native long SmartPtrScreenOverlay_getStyleSelector(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setStyleSelector(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native int SmartPtrScreenOverlay_getStyleMode(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setStyleMode(long jarg1, SmartPtrScreenOverlay jarg1_, int jarg2);
  public final static native String SmartPtrScreenOverlay_getStyleUrl(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setStyleUrl(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  /**
   * Unlike the other style getters, this lookup takes a string argument along with the overlay.
   */
  public final static native long SmartPtrScreenOverlay_getRenderStyleSelector(long jarg1, SmartPtrScreenOverlay jarg1_, String jarg2);
  public final static native long SmartPtrScreenOverlay_getIcon(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setIcon(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrIcon jarg2_);
  /**
   * Colour follows the same out-parameter pattern as the vectors: the native side fills the IColor
   * the caller passes in.
   */
  public final static native void SmartPtrScreenOverlay_getColor(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IColor jarg2_);
  public final static native void SmartPtrScreenOverlay_setColor(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IColor jarg2_);
  public final static native int SmartPtrScreenOverlay_getDrawOrder(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setDrawOrder(long jarg1, SmartPtrScreenOverlay jarg1_, int jarg2);
  /**
   * These smart-pointer geometry accessors repeat the raw ScreenOverlay ones above, taking the
   * same IVec2 address and proxy pair.
   */
  public final static native void SmartPtrScreenOverlay_getOverlayXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_setOverlayXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_getScreenXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_setScreenXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_getRotationXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_setRotationXy(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_getSize(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native void SmartPtrScreenOverlay_setSize(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, IVec2 jarg2_);
  public final static native double SmartPtrScreenOverlay_getRotation(long jarg1, SmartPtrScreenOverlay jarg1_);
  public final static native void SmartPtrScreenOverlay_setRotation(long jarg1, SmartPtrScreenOverlay jarg1_, double jarg2);
  /**
   * Exchanges the targets of two smart pointers, so each Java wrapper then refers to the other's
   * native object.
   */
  public final static native void SmartPtrScreenOverlay_swap(long jarg1, SmartPtrScreenOverlay jarg1_, long jarg2, SmartPtrScreenOverlay jarg2_);
  /**
   * Returns nothing and takes only the overlay, so any effect happens on the native side.
   */
  public final static native void SmartPtrScreenOverlay_ensureVisible(long jarg1, SmartPtrScreenOverlay jarg1_);
}
