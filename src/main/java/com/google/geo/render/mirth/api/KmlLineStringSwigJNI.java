/*
 * Declares native entry points for LineString objects and SmartPtrLineString wrappers in native
 * memory. They cover construction, reference handling, geometry flags, widths, caps and
 * coordinates. Objects are named by long handles, usually passed with their Java wrapper. Results
 * that are objects, such as coordinates, come back as further handles. Every method is static
 * native and needs a loaded native library defining it, or the call throws UnsatisfiedLinkError.
 */
package com.google.geo.render.mirth.api;

/**
 * Has no state and no instance methods; callers use only these static final natives.
 */
public class KmlLineStringSwigJNI {
	/**
	 * The suffix picks the form: no arguments, a LineString pair, or a SmartPtrLineString pair.
	 * Each returns the new wrapper as a long handle.
	 */
	public final static native long new_SmartPtrLineString__SWIG_0();

	public final static native long new_SmartPtrLineString__SWIG_1(long jarg1, LineString jarg2);

	public final static native long new_SmartPtrLineString__SWIG_2(long jarg1, SmartPtrLineString jarg2);

	/**
	 * Both wrappers travel with their handles, so neither Java object can be collected while the
	 * native swap runs.
	 */
	public final static native void SmartPtrLineString_swap(long jarg1, SmartPtrLineString jarg1_, long jarg2, SmartPtrLineString jarg2_);

	public final static native void delete_SmartPtrLineString(long jarg1);

	public final static native long SmartPtrLineString___deref__(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_addRef(long jarg1, SmartPtrLineString jarg1_);

	public final static native long SmartPtrLineString_get(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_release(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_reset(long jarg1, SmartPtrLineString jarg1_);

	/**
	 * Takes a String and an int beyond the pointer pair and returns an unwrapped long handle.
	 */
	public final static native long SmartPtrLineString_clone(long jarg1, SmartPtrLineString jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLineString_cast(long jarg1, SmartPtrLineString jarg1_, int jarg2);

	public final static native int SmartPtrLineString_getRefCount(long jarg1, SmartPtrLineString jarg1_);

	/**
	 * Converts one long handle to another without any Java object argument.
	 */
	public final static native long LineString_SWIGUpcast(long jarg1);

	/**
	 * Extrude and tessellate cross the boundary as Java booleans, so no value conversion happens
	 * on the Java side.
	 */
	public final static native boolean SmartPtrLineString_getExtrude(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setExtrude(long jarg1, SmartPtrLineString jarg1_, boolean jarg2);

	public final static native boolean SmartPtrLineString_getTessellate(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setTessellate(long jarg1, SmartPtrLineString jarg1_, boolean jarg2);

	/**
	 * Altitude mode is a plain int, so nothing on the Java side limits which values reach native
	 * code.
	 */
	public final static native int SmartPtrLineString_getAltitudeMode(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setAltitudeMode(long jarg1, SmartPtrLineString jarg1_, int jarg2);

	public final static native int SmartPtrLineString_getDrawOrder(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setDrawOrder(long jarg1, SmartPtrLineString jarg1_, int jarg2);

	/**
	 * Extrude width is a float while the other numeric settings are ints. Callers passing a double
	 * must narrow it first.
	 */
	public final static native float SmartPtrLineString_getExtrudeWidth(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setExtrudeWidth(long jarg1, SmartPtrLineString jarg1_, float jarg2);

	public final static native boolean SmartPtrLineString_getBeginCap(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setBeginCap(long jarg1, SmartPtrLineString jarg1_, boolean jarg2);

	public final static native boolean SmartPtrLineString_getEndCap(long jarg1, SmartPtrLineString jarg1_);

	public final static native void SmartPtrLineString_setEndCap(long jarg1, SmartPtrLineString jarg1_, boolean jarg2);

	/**
	 * Returns the coordinates as a long handle, not a Java collection; reading points needs a
	 * separate wrapper.
	 */
	public final static native long SmartPtrLineString_getCoordinates(long jarg1, SmartPtrLineString jarg1_);

	/**
	 * Works on a bare LineString handle rather than the smart pointer. In this class, extrude,
	 * tessellate, altitude mode and draw order are reached only through SmartPtrLineString.
	 */
	public final static native boolean LineString_getBeginCap(long jarg1, LineString jarg1_);

	public final static native void LineString_setBeginCap(long jarg1, LineString jarg1_, boolean jarg2);

	public final static native boolean LineString_getEndCap(long jarg1, LineString jarg1_);

	public final static native void LineString_setEndCap(long jarg1, LineString jarg1_, boolean jarg2);

	public final static native float LineString_getExtrudeWidth(long jarg1, LineString jarg1_);

	public final static native void LineString_setExtrudeWidth(long jarg1,	LineString jarg1_, float jarg2);

	public final static native long LineString_getCoordinates(long jarg1, LineString jarg1_);

	/**
	 * The id and url arrive as Strings, while the owner document and parent node arrive as handles
	 * to be wrapped.
	 */
	public final static native String SmartPtrLineString_getId(long jarg1, SmartPtrLineString jarg1_);

	public final static native String SmartPtrLineString_getUrl(long jarg1, SmartPtrLineString jarg1_);

	public final static native int SmartPtrLineString_getKmlClass(long jarg1, SmartPtrLineString jarg1_);

	public final static native long SmartPtrLineString_getOwnerDocument(long jarg1, SmartPtrLineString jarg1_);

	public final static native long SmartPtrLineString_getParentNode(long jarg1, SmartPtrLineString jarg1_);
}
