/*
 * Declares the static native calls for an icon style object and its reference-counted handle; each
 * call passes a long native address plus the Java proxy that owns it. Heading and scale travel as
 * floats, and the facing, heading and colour modes as plain int codes. The icon goes in as a
 * handle address and comes out as a raw address. Hotspot and colour use caller-supplied output
 * objects instead of return values, so their getters return void.
 */
package com.google.geo.render.mirth.api;

public class KmlIconStyleSwigJNI {
  /**
   * Maps an IconStyle address to its base-class address, which may differ, so base proxies must
   * use this result.
   */
  public final static native long IconStyle_SWIGUpcast(long jarg1);
  public final static native int IconStyle_getFacingMode(long jarg1, IconStyle jarg1_);
  public final static native float IconStyle_getHeading(long jarg1, IconStyle jarg1_);
  public final static native int IconStyle_getHeadingMode(long jarg1, IconStyle jarg1_);
  /**
   * Returns void: the hotspot is written into the IHotSpot passed with its address, so the caller
   * must create that object first. The matching setter reads from an IHotSpot the same way.
   */
  public final static native void IconStyle_getHotSpot(long jarg1, IconStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public final static native long IconStyle_getIcon(long jarg1, IconStyle jarg1_);
  public final static native float IconStyle_getScale(long jarg1, IconStyle jarg1_);
  public final static native void IconStyle_setFacingMode(long jarg1, IconStyle jarg1_, int jarg2);
  public final static native void IconStyle_setHeading(long jarg1, IconStyle jarg1_, float jarg2);
  public final static native void IconStyle_setHeadingMode(long jarg1, IconStyle jarg1_, int jarg2);
  public final static native void IconStyle_setHotSpot(long jarg1, IconStyle jarg1_, long jarg2, IHotSpot jarg2_);
  /**
   * The icon is set through a handle address plus proxy and read back as a raw address that the
   * caller must wrap.
   */
  public final static native void IconStyle_setIcon(long jarg1, IconStyle jarg1_, long jarg2, SmartPtrIcon jarg2_);
  public final static native void IconStyle_setScale(long jarg1, IconStyle jarg1_, float jarg2);
  public final static native long SmartPtrIconStyle___deref__(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void SmartPtrIconStyle_addRef(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native long SmartPtrIconStyle_cast(long jarg1, SmartPtrIconStyle jarg1_, int jarg2);
  /**
   * The int of cast, and the String and int of clone, reach native code without any Java-side
   * check.
   */
  public final static native long SmartPtrIconStyle_clone(long jarg1, SmartPtrIconStyle jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrIconStyle_get(long jarg1, SmartPtrIconStyle jarg1_);
  /**
   * Colour and colour mode are declared only for the handle here, not for the raw IconStyle
   * address.
   */
  public final static native void SmartPtrIconStyle_getColor(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, IColor jarg2_);
  public final static native int SmartPtrIconStyle_getColorMode(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native int SmartPtrIconStyle_getFacingMode(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native float SmartPtrIconStyle_getHeading(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native int SmartPtrIconStyle_getHeadingMode(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void SmartPtrIconStyle_getHotSpot(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public final static native long SmartPtrIconStyle_getIcon(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native String SmartPtrIconStyle_getId(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native int SmartPtrIconStyle_getKmlClass(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native long SmartPtrIconStyle_getOwnerDocument(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native long SmartPtrIconStyle_getParentNode(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native int SmartPtrIconStyle_getRefCount(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native float SmartPtrIconStyle_getScale(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native String SmartPtrIconStyle_getUrl(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void SmartPtrIconStyle_release(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void SmartPtrIconStyle_reset(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void SmartPtrIconStyle_setColor(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, IColor jarg2_);
  public final static native void SmartPtrIconStyle_setColorMode(long jarg1, SmartPtrIconStyle jarg1_, int jarg2);
  public final static native void SmartPtrIconStyle_setFacingMode(long jarg1, SmartPtrIconStyle jarg1_, int jarg2);
  public final static native void SmartPtrIconStyle_setHeading(long jarg1, SmartPtrIconStyle jarg1_, float jarg2);
  public final static native void SmartPtrIconStyle_setHeadingMode(long jarg1, SmartPtrIconStyle jarg1_, int jarg2);
  public final static native void SmartPtrIconStyle_setHotSpot(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, IHotSpot jarg2_);
  public final static native void SmartPtrIconStyle_setIcon(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, SmartPtrIcon jarg2_);
  public final static native void SmartPtrIconStyle_setScale(long jarg1, SmartPtrIconStyle jarg1_, float jarg2);
  /**
   * Both handles are passed with their proxies, so both stay reachable during the exchange.
   */
  public final static native void SmartPtrIconStyle_swap(long jarg1, SmartPtrIconStyle jarg1_, long jarg2, SmartPtrIconStyle jarg2_);
  /**
   * The overloads return an empty handle, a handle wrapping a raw IconStyle with its proxy, or a
   * copy of an existing handle. delete_SmartPtrIconStyle later frees that address and takes no
   * proxy.
   */
  public final static native long new_SmartPtrIconStyle__SWIG_0();
  public final static native long new_SmartPtrIconStyle__SWIG_1(long jarg1, IconStyle jarg1_);
  public final static native long new_SmartPtrIconStyle__SWIG_2(long jarg1, SmartPtrIconStyle jarg1_);
  public final static native void delete_SmartPtrIconStyle(long jarg1);
}
