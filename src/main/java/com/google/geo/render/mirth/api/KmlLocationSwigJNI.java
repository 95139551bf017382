/*
 * Declares static native entry points for getting and setting a location's longitude, latitude and
 * altitude as doubles, through either a Location wrapper or a SmartPtrLocation wrapper. Every
 * instance call takes the object's native handle as a long plus the Java wrapper it belongs to.
 * That wrapper stays reachable as a JNI local reference until the call returns. The
 * SmartPtrLocation entries add constructors, reference counting, casting and node lookups, then
 * mirror each Location accessor one for one. The coordinates get no range checks in Java, since
 * the class holds only declarations.
 */
package com.google.geo.render.mirth.api;

public class KmlLocationSwigJNI {
	/**
	 * Coordinates are doubles throughout, unlike the float fields of the link entries, so values
	 * keep full double precision across the call.
	 */
	public final static native double Location_getLongitude(long jarg1,
			Location jarg1_);

	public final static native void Location_setLongitude(long jarg1,
			Location jarg1_, double jarg2);

	public final static native double Location_getLatitude(long jarg1,
			Location jarg1_);

	public final static native void Location_setLatitude(long jarg1,
			Location jarg1_, double jarg2);

	public final static native double Location_getAltitude(long jarg1,
			Location jarg1_);

	public final static native void Location_setAltitude(long jarg1,
			Location jarg1_, double jarg2);

	/**
	 * Sets three doubles in one native call instead of three. The parameters are only numbered, so
	 * nothing but the method name ties each position to a coordinate.
	 */
	public final static native void Location_setLatLngAlt(long jarg1,
			Location jarg1_, double jarg2, double jarg3, double jarg4);

	public final static native long Location_SWIGUpcast(long jarg1);

	/**
	 * Constructor variants are told apart by suffix: no argument, a Location pair, or another
	 * SmartPtrLocation pair. Each returns the new handle as a long that the caller must wrap.
	 */
	public final static native long new_SmartPtrLocation__SWIG_0();

	public final static native long new_SmartPtrLocation__SWIG_1(long jarg1,
			Location jarg1_);

	public final static native long new_SmartPtrLocation__SWIG_2(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native long SmartPtrLocation_get(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_reset(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_swap(long jarg1,
			SmartPtrLocation jarg1_, long jarg2, SmartPtrLocation jarg2_);

	/**
	 * Returns a new raw handle. The String and int go through unchecked on the Java side.
	 */
	public final static native long SmartPtrLocation_clone(long jarg1,
			SmartPtrLocation jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLocation_cast(long jarg1,
			SmartPtrLocation jarg1_, int jarg2);

	public final static native int SmartPtrLocation_getKmlClass(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native int SmartPtrLocation_getRefCount(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_release(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_addRef(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native String SmartPtrLocation_getId(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native long SmartPtrLocation_getParentNode(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native String SmartPtrLocation_getUrl(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native long SmartPtrLocation_getOwnerDocument(
			long jarg1, SmartPtrLocation jarg1_);

	public final static native long SmartPtrLocation___deref__(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native double SmartPtrLocation_getLongitude(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_setLongitude(long jarg1,
			SmartPtrLocation jarg1_, double jarg2);

	public final static native double SmartPtrLocation_getLatitude(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_setLatitude(long jarg1,
			SmartPtrLocation jarg1_, double jarg2);

	public final static native double SmartPtrLocation_getAltitude(long jarg1,
			SmartPtrLocation jarg1_);

	public final static native void SmartPtrLocation_setAltitude(long jarg1,
			SmartPtrLocation jarg1_, double jarg2);

	/**
	 * Mirrors Location_setLatLngAlt with the same three positional doubles, but the handle comes
	 * paired with a SmartPtrLocation wrapper.
	 */
	public final static native void SmartPtrLocation_setLatLngAlt(long jarg1,
			SmartPtrLocation jarg1_, double jarg2, double jarg3, double jarg4);

	/**
	 * Takes only the handle, without a wrapper, so this call keeps no Java object reachable.
	 */
	public final static native void delete_SmartPtrLocation(long jarg1);
}
