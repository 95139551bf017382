/*
 * Declares native entry points for LineStyle objects and SmartPtrLineStyle wrappers. They cover
 * construction, reference handling, combined setters, colours, icon, widths, repeat, colour mode
 * and label visibility. Objects cross as long handles, usually paired with their Java wrappers.
 * Colour getters return nothing and write into an IColor the caller passes in. Every method is
 * static native and throws UnsatisfiedLinkError until a native library defining it is loaded.
 */
package com.google.geo.render.mirth.api;

public class KmlLinestyleSwigJNI {
	/**
	 * The suffix picks the form: no arguments, a LineStyle pair, or a SmartPtrLineStyle pair. Each
	 * yields a long handle.
	 */
	public final static native long new_SmartPtrLineStyle__SWIG_0();

	public final static native long new_SmartPtrLineStyle__SWIG_1(long jarg1, LineStyle jarg2);

	public final static native long new_SmartPtrLineStyle__SWIG_2(long jarg1, SmartPtrLineStyle jarg2);

	/**
	 * Each wrapper is passed with its handle, so both stay reachable while the native swap runs.
	 */
	public final static native void SmartPtrLineStyle_swap(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, SmartPtrLineStyle jarg2_);

	public final static native void delete_SmartPtrLineStyle(long jarg1);

	public final static native long SmartPtrLineStyle___deref__(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_addRef(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native long SmartPtrLineStyle_get(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_release(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_reset(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native long SmartPtrLineStyle_clone(long jarg1, SmartPtrLineStyle jarg1_, String jarg2, int jarg3);

	public final static native long SmartPtrLineStyle_cast(long jarg1, SmartPtrLineStyle jarg1_, int jarg2);

	public final static native int SmartPtrLineStyle_getRefCount(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native long LineStyle_SWIGUpcast(long jarg1);

	/**
	 * The shortest combined setter: an IColor pair, an int and a float, in that order after the
	 * style pair.
	 */
	public final static native void SmartPtrLineStyle_set__SWIG_0(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4);

	/**
	 * Extends the first form with a second IColor pair and a float. The suffix, not the argument
	 * types, decides which native form runs.
	 */
	public final static native void SmartPtrLineStyle_set__SWIG_1(long jarg1,
			SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, long jarg5, IColor jarg5_, float jarg6);

	/**
	 * Same shape as the second form, except that a SmartPtrIcon pair takes the place of the second
	 * colour.
	 */
	public final static native void SmartPtrLineStyle_set__SWIG_2(long jarg1,
			SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, long jarg5, SmartPtrIcon jarg5_, float jarg6);

	/**
	 * Returns void, so the colour can only come back through the IColor handle passed in. The
	 * caller must supply that IColor before the call.
	 */
	public final static native void SmartPtrLineStyle_getColor(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_);

	/**
	 * The colour is passed by IColor handle, not by value, so the IColor object has to exist
	 * before the call.
	 */
	public final static native void SmartPtrLineStyle_setColor(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native void LineStyle_set__SWIG_0(long jarg1, LineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4);

	public final static native void LineStyle_set__SWIG_1(long jarg1,
			LineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, long jarg5, IColor jarg5_, float jarg6);

	public final static native void LineStyle_set__SWIG_2(long jarg1,
			LineStyle jarg1_, long jarg2, IColor jarg2_, int jarg3, float jarg4, long jarg5, SmartPtrIcon jarg5_, float jarg6);

	/**
	 * Returns the icon as a raw long handle, whereas setIcon takes a SmartPtrIcon pair.
	 */
	public final static native long LineStyle_getIcon(long jarg1, LineStyle jarg1_);

	/**
	 * Takes the icon as a SmartPtrIcon handle and object, which keeps the icon wrapper reachable
	 * during the call.
	 */
	public final static native void SmartPtrLineStyle_setIcon(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, SmartPtrIcon jarg2_);

	public final static native float LineStyle_getWidth(long jarg1, LineStyle jarg1_);

	public final static native void SmartPtrLineStyle_setWidth(long jarg1, SmartPtrLineStyle jarg1_, float jarg2);

	public final static native void LineStyle_setIcon(long jarg1, LineStyle jarg1_, long jarg2, SmartPtrIcon jarg2_);

	/**
	 * Outer width and repeat are floats with no Java-side range check.
	 */
	public final static native float LineStyle_getOuterWidth(long jarg1, LineStyle jarg1_);

	public final static native void LineStyle_setOuterWidth(long jarg1, LineStyle jarg1_, float jarg2);

	public final static native float LineStyle_getRepeat(long jarg1, LineStyle jarg1_);

	public final static native void LineStyle_setRepeat(long jarg1, LineStyle jarg1_, float jarg2);

	/**
	 * Label visibility crosses as a Java boolean.
	 */
	public final static native boolean LineStyle_getLabelVisibility(long jarg1, LineStyle jarg1_);

	public final static native void LineStyle_setLabelVisibility(long jarg1, LineStyle jarg1_, boolean jarg2);

	public final static native void LineStyle_setWidth(long jarg1, LineStyle jarg1_, float jarg2);

	public final static native long SmartPtrLineStyle_getIcon(long jarg1, SmartPtrLineStyle jarg1_);

	/**
	 * Colour mode is a plain int; the Java side places no limit on the values passed.
	 */
	public final static native int SmartPtrLineStyle_getColorMode(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_setColorMode(long jarg1, SmartPtrLineStyle jarg1_, int jarg2);

	public final static native float SmartPtrLineStyle_getOuterWidth(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_setOuterWidth(long jarg1, SmartPtrLineStyle jarg1_, float jarg2);

	public final static native float SmartPtrLineStyle_getRepeat(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_setRepeat(long jarg1, SmartPtrLineStyle jarg1_, float jarg2);

	public final static native boolean SmartPtrLineStyle_getLabelVisibility(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_setLabelVisibility(long jarg1, SmartPtrLineStyle jarg1_, boolean jarg2);

	/**
	 * Writes the outer colour into the IColor passed in instead of returning it, like the inner
	 * colour getter.
	 */
	public final static native void LineStyle_getOuterColor(long jarg1, LineStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native void LineStyle_setOuterColor(long jarg1, LineStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native float SmartPtrLineStyle_getWidth(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native void SmartPtrLineStyle_getOuterColor(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_);

	public final static native void SmartPtrLineStyle_setOuterColor(long jarg1, SmartPtrLineStyle jarg1_, long jarg2, IColor jarg2_);

	/**
	 * The id and url come back as Strings, while the owner document and parent node come back as
	 * long handles for the caller to wrap.
	 */
	public final static native String SmartPtrLineStyle_getId(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native String SmartPtrLineStyle_getUrl(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native int SmartPtrLineStyle_getKmlClass(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native long SmartPtrLineStyle_getOwnerDocument(long jarg1, SmartPtrLineStyle jarg1_);

	public final static native long SmartPtrLineStyle_getParentNode(long jarg1, SmartPtrLineStyle jarg1_);
}
