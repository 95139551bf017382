/*
 * Declares static native entry points that read and write four level-of-detail values as doubles:
 * minimum and maximum lod pixels, and minimum and maximum fade extent. They work through a Lod
 * wrapper or a SmartPtrLod wrapper. Each instance call passes the native handle as a long together
 * with its Java wrapper, so the wrapper stays reachable during the call. Besides the one-at-a-time
 * accessors, both wrapper types have a set entry that takes all four doubles in one call. The
 * SmartPtrLod group also carries the construction, reference counting, casting and node query
 * calls shared with the other smart pointer classes here.
 */
package com.google.geo.render.mirth.api;

public class KmlLodSwigJNI {
	/**
	 * Pixel thresholds are doubles, not ints, so fractional values pass through unchanged.
	 */
	public final static native double Lod_getMinLodPixels(long jarg1, Lod jarg1_);

	public final static native void Lod_setMinLodPixels(long jarg1,
			Lod jarg1_, double jarg2);

	public final static native double Lod_getMaxLodPixels(long jarg1, Lod jarg1_);

	public final static native void Lod_setMaxLodPixels(long jarg1,
			Lod jarg1_, double jarg2);

	public final static native double Lod_getMinFadeExtent(long jarg1, Lod jarg1_);

	public final static native void Lod_setMinFadeExtent(long jarg1,
			Lod jarg1_, double jarg2);

	public final static native double Lod_getMaxFadeExtent(long jarg1, Lod jarg1_);

	public final static native void Lod_setMaxFadeExtent(long jarg1,
			Lod jarg1_, double jarg2);

	/**
	 * Handle in, handle out, with no wrapper passed. Nothing in Java checks the input handle.
	 */
	public final static native long Lod_SWIGUpcast(long jarg1);

	/**
	 * Three constructor forms are told apart by suffix: empty, from a Lod pair, and from another
	 * SmartPtrLod pair.
	 */
	public final static native long new_SmartPtrLod__SWIG_0();

	public final static native long new_SmartPtrLod__SWIG_1(long jarg1, Lod jarg1_);

	public final static native long new_SmartPtrLod__SWIG_2(long jarg1,
			SmartPtrLod jarg1_);

	public final static native long SmartPtrLod_get(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_reset(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_swap(long jarg1,
			SmartPtrLod jarg1_, long jarg2, SmartPtrLod jarg2_);

	/**
	 * Returns a fresh raw handle. The String and int are passed through with no Java-side checks.
	 */
	public final static native long SmartPtrLod_clone(long jarg1,
			SmartPtrLod jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLod_cast(long jarg1,
			SmartPtrLod jarg1_, int jarg2);

	public final static native int SmartPtrLod_getKmlClass(long jarg1,
			SmartPtrLod jarg1_);

	public final static native int SmartPtrLod_getRefCount(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_release(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_addRef(long jarg1,
			SmartPtrLod jarg1_);

	public final static native String SmartPtrLod_getId(long jarg1,
			SmartPtrLod jarg1_);

	public final static native long SmartPtrLod_getParentNode(long jarg1,
			SmartPtrLod jarg1_);

	public final static native String SmartPtrLod_getUrl(long jarg1,
			SmartPtrLod jarg1_);

	public final static native long SmartPtrLod_getOwnerDocument(long jarg1,
			SmartPtrLod jarg1_);

	public final static native long SmartPtrLod___deref__(long jarg1,
			SmartPtrLod jarg1_);

	/**
	 * The SmartPtrLod accessors repeat the Lod ones with identical double types, paired with the
	 * smart pointer wrapper instead.
	 */
	public final static native double SmartPtrLod_getMinLodPixels(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_setMinLodPixels(long jarg1,
			SmartPtrLod jarg1_, double jarg2);

	public final static native double SmartPtrLod_getMaxLodPixels(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_setMaxLodPixels(long jarg1,
			SmartPtrLod jarg1_, double jarg2);

	public final static native double SmartPtrLod_getMinFadeExtent(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_setMinFadeExtent(long jarg1,
			SmartPtrLod jarg1_, double jarg2);

	public final static native double SmartPtrLod_getMaxFadeExtent(long jarg1,
			SmartPtrLod jarg1_);

	public final static native void SmartPtrLod_setMaxFadeExtent(long jarg1,
			SmartPtrLod jarg1_, double jarg2);

	/**
	 * Only the handle is passed, without a wrapper, so this call keeps no Java object reachable.
	 */
	public final static native void delete_SmartPtrLod(long jarg1);

	/**
	 * Sets four doubles in one call. The parameters are only numbered, so nothing in the Java
	 * signature says which of the four lod values each position fills.
	 */
	public final static native void SmartPtrLod_set(long jarg1,
			SmartPtrLod jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);

	/**
	 * Takes the same four positional doubles as SmartPtrLod_set, paired with a plain Lod wrapper.
	 */
	public final static native void Lod_set(long jarg1,
			Lod jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
}
