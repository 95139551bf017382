/*
 * Declares static native entry points that read and write a list style's background color and
 * maximum snippet lines, through either a ListStyle wrapper or a SmartPtrListStyle wrapper. Each
 * instance call passes a long native handle followed by its Java wrapper, which JNI keeps
 * reachable for the length of the call. The SmartPtrListStyle group carries the same construction,
 * reference counting, casting and node query calls as the smart pointer entries in the other files
 * here, then repeats both ListStyle accessors.
 */
package com.google.geo.render.mirth.api;

public class KmlListStyleSwigJNI {
	/**
	 * Returns void yet takes a second handle-and-wrapper pair for an IColor. The color therefore
	 * reaches the caller through that argument rather than as a return value.
	 */
	public final static native void ListStyle_getBgColor(long jarg1,
			ListStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native void ListStyle_setBgColor(long jarg1,
			ListStyle jarg1_, long jarg2, IColor jarg2_);

	/**
	 * Here the long is a plain value, not a handle: it stands alone, without the wrapper object
	 * that follows every handle in this class.
	 */
	public final static native long ListStyle_getMaxSnippetLines(long jarg1,
			ListStyle jarg1_);

	public final static native void ListStyle_setMaxSnippetLines(long jarg1,
			ListStyle jarg1_, long jarg2);

	public final static native long ListStyle_SWIGUpcast(long jarg1);

	/**
	 * Constructor variants are told apart by suffix: no argument, a ListStyle pair, or another
	 * SmartPtrListStyle pair. Each returns the new handle as a long.
	 */
	public final static native long new_SmartPtrListStyle__SWIG_0();

	public final static native long new_SmartPtrListStyle__SWIG_1(long jarg1,
			ListStyle jarg1_);

	public final static native long new_SmartPtrListStyle__SWIG_2(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native long SmartPtrListStyle_get(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native void SmartPtrListStyle_reset(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native void SmartPtrListStyle_swap(long jarg1,
			SmartPtrListStyle jarg1_, long jarg2, SmartPtrListStyle jarg2_);

	public final static native long SmartPtrListStyle_clone(long jarg1,
			SmartPtrListStyle jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrListStyle_cast(long jarg1,
			SmartPtrListStyle jarg1_, int jarg2);

	public final static native int SmartPtrListStyle_getKmlClass(
			long jarg1, SmartPtrListStyle jarg1_);

	public final static native int SmartPtrListStyle_getRefCount(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native void SmartPtrListStyle_release(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native void SmartPtrListStyle_addRef(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native String SmartPtrListStyle_getId(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native long SmartPtrListStyle_getParentNode(
			long jarg1, SmartPtrListStyle jarg1_);

	public final static native String SmartPtrListStyle_getUrl(long jarg1,
			SmartPtrListStyle jarg1_);

	public final static native long SmartPtrListStyle_getOwnerDocument(
			long jarg1, SmartPtrListStyle jarg1_);

	public final static native long SmartPtrListStyle___deref__(
			long jarg1, SmartPtrListStyle jarg1_);

	/**
	 * Same output-argument shape as ListStyle_getBgColor: nothing is returned, and the IColor pair
	 * carries the result.
	 */
	public final static native void SmartPtrListStyle_getBgColor(
			long jarg1, SmartPtrListStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native void SmartPtrListStyle_setBgColor(
			long jarg1, SmartPtrListStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native long SmartPtrListStyle_getMaxSnippetLines(
			long jarg1, SmartPtrListStyle jarg1_);

	public final static native void SmartPtrListStyle_setMaxSnippetLines(
			long jarg1, SmartPtrListStyle jarg1_, long jarg2);

	/**
	 * Only the handle is passed, so this call keeps no wrapper reachable.
	 */
	public final static native void delete_SmartPtrListStyle(long jarg1);
}
