/*
 * Declares the native entry points behind InstanceParameter and the SmartPtrInstanceParameter
 * holder. Each call takes the raw handle first and the matching Java wrapper second; as a JNI
 * argument, the wrapper stays referenced for the length of the call. The first block serves direct
 * parameter handles. The second block creates, copies, swaps and counts references on a holder and
 * repeats every parameter accessor on the holder's handle. Unlike InstanceSwigJNI, this class has
 * no static initializer, so loading it runs no module setup of its own.
 */
package com.google.geo.render.mirth.api;

public class InstanceParameterSwigJNI {

	/**
	 * Turns a parameter handle into the handle of its ObjectBase part, which the InstanceParameter
	 * constructor passes to its superclass.
	 */
	public final static native long InstanceParameter_SWIGUpcast(long jarg1);

	/**
	 * Direct accessors take the parameter handle and its wrapper; strings, booleans and numbers
	 * come back as Java values.
	 */
	public final static native String InstanceParameter_getName(long jarg1,
			InstanceParameter jarg1_);

	public final static native boolean InstanceParameter_isValid(long jarg1,
			InstanceParameter jarg1_);

	public final static native boolean InstanceParameter_isReadOnly(long jarg1,
			InstanceParameter jarg1_);

	public final static native int InstanceParameter_getType(long jarg1,
			InstanceParameter jarg1_);

	public final static native boolean InstanceParameter_getBool(long jarg1,
			InstanceParameter jarg1_);

	public final static native void InstanceParameter_setBool(long jarg1,
			InstanceParameter jarg1_, boolean jarg2);

	public final static native int InstanceParameter_getInt(long jarg1,
			InstanceParameter jarg1_);

	public final static native void InstanceParameter_setInt(long jarg1,
			InstanceParameter jarg1_, int jarg2);

	public final static native float InstanceParameter_getFloat(long jarg1,
			InstanceParameter jarg1_);

	public final static native void InstanceParameter_setFloat(long jarg1,
			InstanceParameter jarg1_, float jarg2);

	public final static native double InstanceParameter_getDouble(long jarg1,
			InstanceParameter jarg1_);

	public final static native void InstanceParameter_setDouble(long jarg1,
			InstanceParameter jarg1_, double jarg2);

	public final static native String InstanceParameter_getString(long jarg1,
			InstanceParameter jarg1_);

	public final static native void InstanceParameter_setString(long jarg1,
			InstanceParameter jarg1_, String jarg2);

	/**
	 * Three holder constructors: _0 takes no argument, _1 takes a raw InstanceParameter handle
	 * with its wrapper, and _2 copies from an existing holder handle; each returns the new
	 * holder's handle as a long.
	 */
	public final static native long new_SmartPtrInstanceParameter__SWIG_0();

	public final static native long new_SmartPtrInstanceParameter__SWIG_1(
			long jarg1, InstanceParameter jarg1_);

	public final static native long new_SmartPtrInstanceParameter__SWIG_2(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	/**
	 * Exchanges the targets of two holders, so both handles and both wrappers are passed.
	 */
	public final static native void SmartPtrInstanceParameter_swap(long jarg1,
			SmartPtrInstanceParameter jarg1_, long jarg2,
			SmartPtrInstanceParameter jarg2_);

	public final static native void SmartPtrInstanceParameter_reset(long jarg1,
			SmartPtrInstanceParameter jarg1_);

	/**
	 * get and __deref__ each return a raw parameter handle taken from the holder; getRefCount
	 * returns an int.
	 */
	public final static native long SmartPtrInstanceParameter_get(long jarg1,
			SmartPtrInstanceParameter jarg1_);

	public final static native int SmartPtrInstanceParameter_getRefCount(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native long SmartPtrInstanceParameter___deref__(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_addRef(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_release(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	/**
	 * From here on, each InstanceParameter accessor is repeated on the holder handle, with the
	 * same argument order and the same Java return type as its direct version above.
	 */
	public final static native String SmartPtrInstanceParameter_getName(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native boolean SmartPtrInstanceParameter_isValid(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native boolean SmartPtrInstanceParameter_isReadOnly(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native int SmartPtrInstanceParameter_getType(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native boolean SmartPtrInstanceParameter_getBool(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_setBool(
			long jarg1, SmartPtrInstanceParameter jarg1_, boolean jarg2);

	public final static native int SmartPtrInstanceParameter_getInt(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_setInt(
			long jarg1, SmartPtrInstanceParameter jarg1_, int jarg2);

	public final static native float SmartPtrInstanceParameter_getFloat(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_setFloat(
			long jarg1, SmartPtrInstanceParameter jarg1_, float jarg2);

	public final static native double SmartPtrInstanceParameter_getDouble(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_setDouble(
			long jarg1, SmartPtrInstanceParameter jarg1_, double jarg2);

	public final static native String SmartPtrInstanceParameter_getString(
			long jarg1, SmartPtrInstanceParameter jarg1_);

	public final static native void SmartPtrInstanceParameter_setString(
			long jarg1, SmartPtrInstanceParameter jarg1_, String jarg2);

	/**
	 * Takes the holder handle alone, with no wrapper argument.
	 */
	public final static native void delete_SmartPtrInstanceParameter(long jarg1);

}
