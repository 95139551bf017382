/*
 * Declares the native functions behind DateTime: construction in three argument shapes, field
 * setters and getters, an upcast to the base-class address, and destruction. Every call after
 * construction takes the native address plus its DateTime wrapper.
 */
package com.google.geo.render.mirth.api;

public class DateTimeSwigJNI {

	/**
	 * Maps a DateTime address to its IDateTime base address, which can differ, so the base wrapper
	 * must use this value.
	 */
	public static final native long DateTime_SWIGUpcast(long jarg1);

	public final static native long new_DateTime__SWIG_0();

	public final static native long new_DateTime__SWIG_1(int jarg1, int jarg2, int jarg3);

	public final static native long new_DateTime__SWIG_2(int jarg1, int jarg2, int jarg3, int jarg4,
			int jarg5, int jarg6, int jarg7, int jarg8, int jarg9);

	/**
	 * Years cross the boundary as a BigInteger, while months and days use long.
	 */
	public final static native void DateTime_setDate(long jarg1, DateTime jarg1_,
			java.math.BigInteger jarg2, long jarg3, long jarg4);

	public final static native void DateTime_setTime(long jarg1, DateTime jarg1_, long jarg2,
			long jarg3, long jarg4, long jarg5, int jarg6, long jarg7);

	public final static native java.math.BigInteger DateTime_getYears(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getMonths(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getDays(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getHours(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getMinutes(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getSeconds(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getNanoseconds(long jarg1, DateTime jarg1_);

	public final static native int DateTime_getTimeZoneHours(long jarg1, DateTime jarg1_);

	public final static native long DateTime_getTimeZoneMinutes(long jarg1, DateTime jarg1_);

	/**
	 * Frees the native object. It must be called at most once per address.
	 */
	public final static native void delete_DateTime(long jarg1);
}
