/*
 * Declares static native entry points through which Java code reads and writes the properties of a
 * native link object, using either a plain Link wrapper or a SmartPtrLink wrapper. Every instance
 * call takes a long handle to the native object, followed by the Java wrapper passed alongside it.
 * JNI holds that wrapper as a local reference until the call returns, so it stays reachable while
 * native code uses the handle. The class has no state and no Java bodies. Each method works only
 * after a native library that exports matching symbols has been loaded; before that, the first
 * call throws UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

public class KmlLinkSwigJNI {
	/**
	 * Returns the href as a Java String. The int and float getters below return primitives
	 * directly, with no handle involved in the result.
	 */
	public final static native String Link_getHref(long jarg1, Link jarg1_);

	public final static native void Link_setHref(long jarg1,
			Link jarg1_, String jarg2);

	/**
	 * Refresh modes cross the boundary as raw ints. Nothing on the Java side checks the range of
	 * the value that setRefreshMode passes on.
	 */
	public final static native int Link_getRefreshMode(long jarg1,
			Link jarg1_);

	public final static native void Link_setRefreshMode(long jarg1,
			Link jarg1_, int jarg2);

	/**
	 * Refresh interval, view refresh time and view bound scale are 32-bit floats. A double from
	 * the caller must be cast explicitly and is rounded to float precision.
	 */
	public final static native float Link_getRefreshInterval(long jarg1,
			Link jarg1_);

	public final static native void Link_setRefreshInterval(long jarg1,
			Link jarg1_, float jarg2);

	public final static native float Link_getViewRefreshTime(long jarg1,
			Link jarg1_);

	public final static native void Link_setViewRefreshTime(long jarg1,
			Link jarg1_, float jarg2);

	public final static native float Link_getViewBoundScale(long jarg1,
			Link jarg1_);

	public final static native void Link_setViewBoundScale(long jarg1,
			Link jarg1_, float jarg2);

	public final static native String Link_getViewFormat(long jarg1,
			Link jarg1_);

	public final static native void Link_setViewFormat(long jarg1,
			Link jarg1_, String jarg2);

	public final static native int Link_getViewRefreshMode(long jarg1,
			Link jarg1_);

	public final static native void Link_setViewRefreshMode(long jarg1,
			Link jarg1_, int jarg2);

	/**
	 * Takes and returns only raw handles, with no wrapper object, so no Java object is kept
	 * reachable during this call.
	 */
	public final static native long Link_SWIGUpcast(long jarg1);

	/**
	 * The three constructors are told apart by suffix: _0 takes nothing, _1 takes a Link handle
	 * pair and _2 takes another SmartPtrLink pair. Each returns the new native handle as a long,
	 * which the caller must wrap itself.
	 */
	public final static native long new_SmartPtrLink__SWIG_0();

	public final static native long new_SmartPtrLink__SWIG_1(long jarg1, Link jarg1_);

	public final static native long new_SmartPtrLink__SWIG_2(long jarg1,
			SmartPtrLink jarg1_);

	/**
	 * Returns a raw handle as a long, as do clone, cast, getParentNode, getOwnerDocument and
	 * __deref__. A zero or stale value is not checked anywhere in Java.
	 */
	public final static native long SmartPtrLink_get(long jarg1,
			SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_reset(long jarg1,
			SmartPtrLink jarg1_);

	/**
	 * Takes two handle-and-wrapper pairs, so both wrappers stay reachable for the whole call.
	 */
	public final static native void SmartPtrLink_swap(long jarg1,
			SmartPtrLink jarg1_, long jarg2, SmartPtrLink jarg2_);

	/**
	 * Returns a new raw handle rather than a wrapper. The String and int are passed through as
	 * given, with no Java-side validation.
	 */
	public final static native long SmartPtrLink_clone(long jarg1,
			SmartPtrLink jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLink_cast(long jarg1,
			SmartPtrLink jarg1_, int jarg2);

	public final static native int SmartPtrLink_getKmlClass(long jarg1,
			SmartPtrLink jarg1_);

	/**
	 * Reference counting is exposed as three separate calls. A caller that uses addRef must make
	 * the matching release itself, because nothing here pairs them.
	 */
	public final static native int SmartPtrLink_getRefCount(long jarg1,
			SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_release(long jarg1,
			SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_addRef(long jarg1,
			SmartPtrLink jarg1_);

	public final static native String SmartPtrLink_getId(long jarg1,
			SmartPtrLink jarg1_);

	public final static native long SmartPtrLink_getParentNode(long jarg1,
			SmartPtrLink jarg1_);

	public final static native String SmartPtrLink_getUrl(long jarg1,
			SmartPtrLink jarg1_);

	public final static native long SmartPtrLink_getOwnerDocument(long jarg1,
			SmartPtrLink jarg1_);

	public final static native long SmartPtrLink___deref__(long jarg1,
			SmartPtrLink jarg1_);

	/**
	 * From here the SmartPtrLink entries repeat each Link accessor above with the same argument
	 * and return types. They differ only in the wrapper type passed with the handle.
	 */
	public final static native String SmartPtrLink_getHref(long jarg1,
			SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setHref(long jarg1,
			SmartPtrLink jarg1_, String jarg2);

	public final static native int SmartPtrLink_getRefreshMode(
			long jarg1, SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setRefreshMode(
			long jarg1, SmartPtrLink jarg1_, int jarg2);

	public final static native float SmartPtrLink_getRefreshInterval(
			long jarg1, SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setRefreshInterval(long jarg1,
			SmartPtrLink jarg1_, float jarg2);

	public final static native float SmartPtrLink_getViewRefreshTime(
			long jarg1, SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setViewRefreshTime(
			long jarg1, SmartPtrLink jarg1_, float jarg2);

	public final static native float SmartPtrLink_getViewBoundScale(
			long jarg1, SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setViewBoundScale(
			long jarg1, SmartPtrLink jarg1_, float jarg2);

	public final static native String SmartPtrLink_getViewFormat(long jarg1,
			SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setViewFormat(long jarg1,
			SmartPtrLink jarg1_, String jarg2);

	public final static native int SmartPtrLink_getViewRefreshMode(
			long jarg1, SmartPtrLink jarg1_);

	public final static native void SmartPtrLink_setViewRefreshMode(
			long jarg1, SmartPtrLink jarg1_, int jarg2);

	/**
	 * Takes only the handle, with no wrapper, so unlike the accessors this call keeps no Java
	 * object reachable.
	 */
	public final static native void delete_SmartPtrLink(long jarg1);
}
