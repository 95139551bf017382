/*
 * Declares the static native entry points behind the Street View panorama wrappers: the plain
 * StreetViewPanoLink, StreetViewTimelinePanoLink and StreetViewPanoInfo objects, plus a
 * smart-pointer class for each of the three. Every method takes or returns a native address as a
 * long. Each instance call takes that address first and the Java wrapper second, which keeps the
 * wrapper referenced for the length of the native call. Java classes such as StreetViewPanoLink
 * hold the address in nativePtr and forward each getter here. Calls that return a long hand back
 * another native address for the caller to wrap, as StreetViewTimelinePanoLink.getImageDate does,
 * turning 0 into null.
 */
package com.google.geo.render.mirth.api;

public class StreetViewPanoInfoSwigJNI {
  /**
   * Maps an address of the derived native type to the address its base type expects.
   * StreetViewPanoLink's constructor passes the result to ObjectBase and keeps the original
   * address for its own calls.
   */
  public final static native long StreetViewPanoLink_SWIGUpcast(long jarg1);
  public final static native double StreetViewPanoLink_getHeading(long jarg1, StreetViewPanoLink jarg1_);
  public final static native String StreetViewPanoLink_getId(long jarg1, StreetViewPanoLink jarg1_);
  public final static native long StreetViewTimelinePanoLink_SWIGUpcast(long jarg1);
  /**
   * Returns an address rather than a date value. The Java side wraps a nonzero result in a
   * non-owning IDateTime and reports 0 as null.
   */
  public final static native long StreetViewTimelinePanoLink_getImageDate(long jarg1, StreetViewTimelinePanoLink jarg1_);
  public final static native String StreetViewTimelinePanoLink_getId(long jarg1, StreetViewTimelinePanoLink jarg1_);
  public final static native long StreetViewPanoInfo_SWIGUpcast(long jarg1);
  public final static native double StreetViewPanoInfo_getLatitude(long jarg1, StreetViewPanoInfo jarg1_);
  public final static native double StreetViewPanoInfo_getLongitude(long jarg1, StreetViewPanoInfo jarg1_);
  /**
   * The int argument picks one link of the panorama by position, and linkSize reports a count over
   * the same native object. getTimelineLink and timelineLinkSize follow the same pairing. The
   * result is a native address, not a Java object.
   */
  public final static native long StreetViewPanoInfo_getLink(long jarg1, StreetViewPanoInfo jarg1_, int jarg2);
  public final static native int StreetViewPanoInfo_linkSize(long jarg1, StreetViewPanoInfo jarg1_);
  public final static native long StreetViewPanoInfo_getTimelineLink(long jarg1, StreetViewPanoInfo jarg1_, int jarg2);
  public final static native int StreetViewPanoInfo_timelineLinkSize(long jarg1, StreetViewPanoInfo jarg1_);
  public final static native String StreetViewPanoInfo_getId(long jarg1, StreetViewPanoInfo jarg1_);
  public final static native long StreetViewPanoInfo_getImageDate(long jarg1, StreetViewPanoInfo jarg1_);
  /**
   * The smart-pointer block for StreetViewPanoInfo holds lifetime calls, three constructors and
   * accessors for the held object. It also repeats the plain object's getters, each taking the
   * smart pointer's address in place of the panorama's.
   */
  public final static native void SmartPtrStreetViewPanoInfo_addRef(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native void SmartPtrStreetViewPanoInfo_release(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native void SmartPtrStreetViewPanoInfo_swap(long jarg1, SmartPtrStreetViewPanoInfo jarg1_, long jarg2, SmartPtrStreetViewPanoInfo jarg2_);
  /**
   * The three constructors are told apart by suffix: _SWIG_0 takes no argument, _SWIG_1 takes a
   * plain StreetViewPanoInfo address and _SWIG_2 takes another smart pointer's address. Each
   * returns the new smart pointer's address.
   */
  public final static native long new_SmartPtrStreetViewPanoInfo__SWIG_0();
  public final static native long new_SmartPtrStreetViewPanoInfo__SWIG_1(long jarg1, StreetViewPanoInfo jarg1_);
  public final static native long new_SmartPtrStreetViewPanoInfo__SWIG_2(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  /**
   * Both calls return the address of the held StreetViewPanoInfo rather than a Java object.
   */
  public final static native long SmartPtrStreetViewPanoInfo___deref__(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native long SmartPtrStreetViewPanoInfo_get(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native int SmartPtrStreetViewPanoInfo_getRefCount(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native void SmartPtrStreetViewPanoInfo_reset(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  /**
   * Takes the address alone, with no wrapper argument, unlike every instance call above it.
   */
  public final static native void delete_SmartPtrStreetViewPanoInfo(long jarg1);
  /**
   * These getters reach the held panorama through the smart pointer. They have the same signatures
   * as the plain StreetViewPanoInfo calls, except for the first pair of arguments.
   */
  public final static native double SmartPtrStreetViewPanoInfo_getLatitude(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native double SmartPtrStreetViewPanoInfo_getLongitude(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native long SmartPtrStreetViewPanoInfo_getLink(long jarg1, SmartPtrStreetViewPanoInfo jarg1_, int jarg2);
  public final static native int SmartPtrStreetViewPanoInfo_linkSize(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native long SmartPtrStreetViewPanoInfo_getTimelineLink(long jarg1, SmartPtrStreetViewPanoInfo jarg1_, int jarg2);
  public final static native int SmartPtrStreetViewPanoInfo_timelineLinkSize(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native String SmartPtrStreetViewPanoInfo_getId(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  public final static native long SmartPtrStreetViewPanoInfo_getImageDate(long jarg1, SmartPtrStreetViewPanoInfo jarg1_);
  /**
   * The same smart-pointer block is repeated for StreetViewPanoLink, ending with its two getters.
   */
  public final static native void SmartPtrStreetViewPanoLink_addRef(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native void SmartPtrStreetViewPanoLink_release(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native void SmartPtrStreetViewPanoLink_swap(long jarg1, SmartPtrStreetViewPanoLink jarg1_, long jarg2, SmartPtrStreetViewPanoLink jarg2_);
  public final static native long new_SmartPtrStreetViewPanoLink__SWIG_0();
  public final static native long new_SmartPtrStreetViewPanoLink__SWIG_1(long jarg1, StreetViewPanoLink jarg1_);
  public final static native long new_SmartPtrStreetViewPanoLink__SWIG_2(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native long SmartPtrStreetViewPanoLink___deref__(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native long SmartPtrStreetViewPanoLink_get(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native int SmartPtrStreetViewPanoLink_getRefCount(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native void SmartPtrStreetViewPanoLink_reset(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native void delete_SmartPtrStreetViewPanoLink(long jarg1);
  public final static native double SmartPtrStreetViewPanoLink_getHeading(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  public final static native String SmartPtrStreetViewPanoLink_getId(long jarg1, SmartPtrStreetViewPanoLink jarg1_);
  /**
   * The same block again, for StreetViewTimelinePanoLink; its getImageDate also returns an
   * address, not a date value.
   */
  public final static native void SmartPtrStreetViewTimelinePanoLink_addRef(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native void SmartPtrStreetViewTimelinePanoLink_release(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native void SmartPtrStreetViewTimelinePanoLink_swap(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_, long jarg2, SmartPtrStreetViewTimelinePanoLink jarg2_);
  public final static native long new_SmartPtrStreetViewTimelinePanoLink__SWIG_0();
  public final static native long new_SmartPtrStreetViewTimelinePanoLink__SWIG_1(long jarg1, StreetViewTimelinePanoLink jarg1_);
  public final static native long new_SmartPtrStreetViewTimelinePanoLink__SWIG_2(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native long SmartPtrStreetViewTimelinePanoLink___deref__(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native long SmartPtrStreetViewTimelinePanoLink_get(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native int SmartPtrStreetViewTimelinePanoLink_getRefCount(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native void SmartPtrStreetViewTimelinePanoLink_reset(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native void delete_SmartPtrStreetViewTimelinePanoLink(long jarg1);
  public final static native String SmartPtrStreetViewTimelinePanoLink_getId(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
  public final static native long SmartPtrStreetViewTimelinePanoLink_getImageDate(long jarg1, SmartPtrStreetViewTimelinePanoLink jarg1_);
}
