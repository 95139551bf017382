/*
 * Declares static native entry points for a look-at view: latitude, longitude, altitude, altitude
 * mode, range, tilt and heading. These can be read and written one at a time, or all at once
 * through set. Each instance call takes a long native handle followed by its Java wrapper, a
 * LookAt or a SmartPtrLookAt, and JNI keeps that wrapper reachable as a local reference until the
 * call returns. The SmartPtrLookAt group repeats every LookAt accessor and adds constructors,
 * reference counting, casting, node lookups, a time primitive getter and setter, and two copy
 * calls. Handles returned as longs are raw, and the caller must wrap them before use.
 */
package com.google.geo.render.mirth.api;

public class KmlLookAtSwigJNI {
	public final static native double LookAt_getLatitude(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setLatitude(long jarg1,
			LookAt jarg1_, double jarg2);

	public final static native double LookAt_getLongitude(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setLongitude(long jarg1,
			LookAt jarg1_, double jarg2);

	public final static native double LookAt_getAltitude(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setAltitude(long jarg1,
			LookAt jarg1_, double jarg2);

	/**
	 * Altitude mode is the only int property here; every other look-at value is a double.
	 */
	public final static native int LookAt_getAltitudeMode(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setAltitudeMode(long jarg1,
			LookAt jarg1_, int jarg2);

	public final static native double LookAt_getRange(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setRange(long jarg1,
			LookAt jarg1_, double jarg2);

	public final static native double LookAt_getTilt(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setTilt(long jarg1,
			LookAt jarg1_, double jarg2);

	public final static native double LookAt_getHeading(long jarg1,
			LookAt jarg1_);

	public final static native void LookAt_setHeading(long jarg1,
			LookAt jarg1_, double jarg2);

	/**
	 * Sets seven values positionally in one call. jarg5 is the only int, the same type as the
	 * altitude mode accessors. The six doubles carry no names, so callers must match the parameter
	 * order exactly.
	 */
	public final static native void LookAt_set(long jarg1, LookAt jarg1_,
			double jarg2, double jarg3, double jarg4, int jarg5, double jarg6, double jarg7,
			double jarg8);

	/**
	 * Takes and returns bare handles, with no wrapper argument.
	 */
	public final static native long LookAt_SWIGUpcast(long jarg1);

	/**
	 * Three constructor forms are told apart by suffix: empty, from a LookAt pair, and from
	 * another SmartPtrLookAt pair. Each returns the new handle as a long.
	 */
	public final static native long new_SmartPtrLookAt__SWIG_0();

	public final static native long new_SmartPtrLookAt__SWIG_1(long jarg1,
			LookAt jarg1_);

	public final static native long new_SmartPtrLookAt__SWIG_2(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native long SmartPtrLookAt_get(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_reset(long jarg1,
			SmartPtrLookAt jarg1_);

	/**
	 * Both wrappers travel with their handles, so each stays reachable for the length of the swap.
	 */
	public final static native void SmartPtrLookAt_swap(long jarg1,
			SmartPtrLookAt jarg1_, long jarg2, SmartPtrLookAt jarg2_);

	public final static native long SmartPtrLookAt_clone(long jarg1,
			SmartPtrLookAt jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLookAt_cast(long jarg1,
			SmartPtrLookAt jarg1_, int jarg2);

	public final static native int SmartPtrLookAt_getKmlClass(long jarg1,
			SmartPtrLookAt jarg1_);

	/**
	 * Reference counts are read and changed through separate calls. A caller that uses addRef must
	 * make the matching release itself, as nothing here pairs them.
	 */
	public final static native int SmartPtrLookAt_getRefCount(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_release(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_addRef(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native String SmartPtrLookAt_getId(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native long SmartPtrLookAt_getParentNode(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native String SmartPtrLookAt_getUrl(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native long SmartPtrLookAt_getOwnerDocument(long jarg1,
			SmartPtrLookAt jarg1_);

	/**
	 * Returns the time primitive as a raw handle, while the setter below takes a
	 * SmartPtrTimePrimitive pair. Neither has a counterpart among the plain LookAt entries.
	 */
	public final static native long SmartPtrLookAt_getTimePrimitive(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setTimePrimitive(long jarg1,
			SmartPtrLookAt jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);

	public final static native long SmartPtrLookAt___deref__(long jarg1,
			SmartPtrLookAt jarg1_);

	/**
	 * Both copy calls take a String beside the handle pair and return a new raw handle. Only a
	 * long comes back, so the caller chooses which wrapper to put around the result.
	 */
	public final static native long SmartPtrLookAt_copyAsCamera(long jarg1, 
			SmartPtrLookAt jarg1_, String jarg2);

	public final static native long SmartPtrLookAt_copyAsLookAt(long jarg1, 
			SmartPtrLookAt jarg1_, String jarg2);

	public final static native double SmartPtrLookAt_getLatitude(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setLatitude(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	public final static native double SmartPtrLookAt_getLongitude(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setLongitude(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	public final static native double SmartPtrLookAt_getAltitude(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setAltitude(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	public final static native int SmartPtrLookAt_getAltitudeMode(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setAltitudeMode(long jarg1,
			SmartPtrLookAt jarg1_, int jarg2);

	public final static native double SmartPtrLookAt_getRange(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setRange(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	public final static native double SmartPtrLookAt_getTilt(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setTilt(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	public final static native double SmartPtrLookAt_getHeading(long jarg1,
			SmartPtrLookAt jarg1_);

	public final static native void SmartPtrLookAt_setHeading(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2);

	/**
	 * Takes the same seven positional values as LookAt_set, with the same order of types, but
	 * paired with a SmartPtrLookAt wrapper.
	 */
	public final static native void SmartPtrLookAt_set(long jarg1,
			SmartPtrLookAt jarg1_, double jarg2, double jarg3, double jarg4, int jarg5,
			double jarg6, double jarg7, double jarg8);

	/**
	 * Only the handle is passed, so this call keeps no wrapper reachable.
	 */
	public final static native void delete_SmartPtrLookAt(long jarg1);
}
