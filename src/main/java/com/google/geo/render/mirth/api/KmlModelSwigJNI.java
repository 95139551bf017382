/*
 * Declares static native entry points for a model's link, location, orientation and scale, each
 * exchanged as a native handle, through either a Model wrapper or a SmartPtrModel wrapper. Getters
 * return the child as a raw long handle. Setters take the child as a handle paired with its smart
 * pointer wrapper, so a plain Link or Location object cannot be passed directly. Every instance
 * call also passes the model's own handle with its Java wrapper, which keeps that wrapper
 * reachable for the call. The SmartPtrModel group mirrors the four Model accessors and adds
 * altitude mode and draw order, which the plain Model entries lack.
 */
package com.google.geo.render.mirth.api;

public class KmlModelSwigJNI {
	/**
	 * Returns a raw handle rather than a SmartPtrLink, so the caller decides how to wrap it. A
	 * zero value is not filtered here.
	 */
	public final static native long Model_getLink(long jarg1, Model jarg1_);

	/**
	 * Takes the new link as a SmartPtrLink handle pair, so that wrapper stays reachable along with
	 * the model's own wrapper.
	 */
	public final static native void Model_setLink(long jarg1,
			Model jarg1_, long jarg2, SmartPtrLink jarg2_);

	public final static native long Model_getLocation(long jarg1,
			Model jarg1_);

	public final static native void Model_setLocation(long jarg1,
			Model jarg1_, long jarg2, SmartPtrLocation jarg2_);

	public final static native long Model_getOrientation(long jarg1,
			Model jarg1_);

	public final static native void Model_setOrientation(long jarg1,
			Model jarg1_, long jarg2, SmartPtrOrientation jarg2_);

	public final static native long Model_getScale(long jarg1, Model jarg1_);

	public final static native void Model_setScale(long jarg1,
			Model jarg1_, long jarg2, SmartPtrScale jarg2_);

	/**
	 * Handle in, handle out, with no wrapper argument.
	 */
	public final static native long Model_SWIGUpcast(long jarg1);

	/**
	 * Constructor forms are told apart by suffix: empty, from a Model pair, or from another
	 * SmartPtrModel pair. Each returns the new handle as a long.
	 */
	public final static native long new_SmartPtrModel__SWIG_0();

	public final static native long new_SmartPtrModel__SWIG_1(long jarg1, Model jarg1_);

	public final static native long new_SmartPtrModel__SWIG_2(long jarg1,
			SmartPtrModel jarg1_);

	public final static native long SmartPtrModel_get(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_reset(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_swap(long jarg1,
			SmartPtrModel jarg1_, long jarg2, SmartPtrModel jarg2_);

	/**
	 * Returns a new raw handle. The String and int are forwarded with no checks on the Java side.
	 */
	public final static native long SmartPtrModel_clone(long jarg1,
			SmartPtrModel jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrModel_cast(long jarg1,
			SmartPtrModel jarg1_, int jarg2);

	public final static native int SmartPtrModel_getKmlClass(long jarg1,
			SmartPtrModel jarg1_);

	public final static native int SmartPtrModel_getRefCount(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_release(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_addRef(long jarg1,
			SmartPtrModel jarg1_);

	public final static native String SmartPtrModel_getId(long jarg1,
			SmartPtrModel jarg1_);

	public final static native long SmartPtrModel_getParentNode(long jarg1,
			SmartPtrModel jarg1_);

	public final static native String SmartPtrModel_getUrl(long jarg1,
			SmartPtrModel jarg1_);

	public final static native long SmartPtrModel_getOwnerDocument(long jarg1,
			SmartPtrModel jarg1_);

	public final static native long SmartPtrModel___deref__(long jarg1,
			SmartPtrModel jarg1_);

	/**
	 * The SmartPtrModel child accessors use the same handle-out, handle-pair-in shape as the Model
	 * ones above.
	 */
	public final static native long SmartPtrModel_getLink(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setLink(long jarg1,
			SmartPtrModel jarg1_, long jarg2, SmartPtrLink jarg2_);

	public final static native long SmartPtrModel_getLocation(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setLocation(long jarg1,
			SmartPtrModel jarg1_, long jarg2, SmartPtrLocation jarg2_);

	public final static native long SmartPtrModel_getOrientation(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setOrientation(long jarg1,
			SmartPtrModel jarg1_, long jarg2, SmartPtrOrientation jarg2_);

	public final static native long SmartPtrModel_getScale(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setScale(long jarg1,
			SmartPtrModel jarg1_, long jarg2, SmartPtrScale jarg2_);

	/**
	 * Altitude mode and draw order cross the boundary as raw ints and exist only on the
	 * SmartPtrModel side of this class.
	 */
	public final static native int SmartPtrModel_getAltitudeMode(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setAltitudeMode(long jarg1,
			SmartPtrModel jarg1_, int jarg2);

	public final static native int SmartPtrModel_getDrawOrder(long jarg1,
			SmartPtrModel jarg1_);

	public final static native void SmartPtrModel_setDrawOrder(long jarg1,
			SmartPtrModel jarg1_, int jarg2);

	/**
	 * Only the handle is passed, without a wrapper, so this call keeps no Java object reachable.
	 */
	public final static native void delete_SmartPtrModel(long jarg1);
}
