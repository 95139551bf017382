/*
 * Declares native calls for color style objects and their SmartPtrColorStyle handle. Colors cross
 * as IColor address-and-wrapper pairs, color mode as an int, and constructors return bare long
 * addresses. The ColorStyle_ calls and their handle counterparts take the same kinds of argument
 * in the same order.
 */
package com.google.geo.render.mirth.api;

public class KmlColorStyleSwigJNI {
    public final static native long ColorStyle_SWIGUpcast(long jarg1);
    /**
     * setColor and getColor share one signature; getColor is void, so any color it yields can
     * reach Java only through the IColor pair passed in.
     */
    public final static native void ColorStyle_setColor(long jarg1, ColorStyle jarg1_,
        long jarg2, IColor jarg2_);
    public final static native void ColorStyle_getColor(long jarg1, ColorStyle jarg1_,
        long jarg2, IColor jarg2_);
    /**
     * Color mode is a plain int both ways, with no checks on the Java side.
     */
    public final static native void ColorStyle_setColorMode(long jarg1, ColorStyle jarg1_,
        int jarg2);
    public final static native int ColorStyle_getColorMode(long jarg1, ColorStyle jarg1_);

    /**
     * Three constructors: empty, from a ColorStyle pair, or from another handle pair; each returns
     * the new address.
     */
    public final static native long new_SmartPtrColorStyle__SWIG_0();

    public final static native long new_SmartPtrColorStyle__SWIG_1(long jarg1,
        ColorStyle jarg1_);
    public final static native long new_SmartPtrColorStyle__SWIG_2(long jarg1,
        SmartPtrColorStyle jarg1_);
    /**
     * The only handle call here given the bare address with no wrapper companion.
     */
    public final static native void delete_SmartPtrColorStyle(long jarg1);

    public final static native long SmartPtrColorStyle_cast(long jarg1,
        SmartPtrColorStyle jarg1_, int jarg2);
    public final static native String SmartPtrColorStyle_getUrl(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native String SmartPtrColorStyle_getId(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native long SmartPtrColorStyle_get(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native int SmartPtrColorStyle_getKmlClass(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native long SmartPtrColorStyle_getOwnerDocument(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native long SmartPtrColorStyle_getParentNode(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native void SmartPtrColorStyle_reset(long jarg1,
        SmartPtrColorStyle jarg1_);
    /**
     * swap takes two handle pairs, each address with its own wrapper.
     */
    public final static native void SmartPtrColorStyle_swap(long jarg1,
        SmartPtrColorStyle jarg1_, long jarg2, SmartPtrColorStyle jarg2_);
    public final static native long SmartPtrColorStyle_clone(long jarg1,
        SmartPtrColorStyle jarg1_, String factoryClassName, int depth);
    public final static native void SmartPtrColorStyle_addRef(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native int SmartPtrColorStyle_getRefCount(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native void SmartPtrColorStyle_release(long jarg1,
        SmartPtrColorStyle jarg1_);
    public final static native void SmartPtrColorStyle_setColor(long jarg1,
        SmartPtrColorStyle jarg1_, long jarg2, IColor jarg2_);
    /**
     * Void like ColorStyle_getColor, so the same IColor rule applies.
     */
    public final static native void SmartPtrColorStyle_getColor(long jarg1,
        SmartPtrColorStyle jarg1_, long jarg2, IColor jarg2_);
    /**
     * Handle form of setColorMode, with the int parameter named colorMode.
     */
    public final static native void SmartPtrColorStyle_setColorMode(long jarg1,
        SmartPtrColorStyle jarg1_, int colorMode);
    public final static native int SmartPtrColorStyle_getColorMode(long jarg1,
        SmartPtrColorStyle jarg1_);
    /**
     * Returns a long address for the caller to wrap.
     */
    public final static native long SmartPtrColorStyle___deref__(long jarg1,
        SmartPtrColorStyle jarg1_);
}
