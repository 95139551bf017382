/*
 * Declares native calls for balloon style objects and their SmartPtrBalloonStyle handle. Calls on
 * an existing object pass its long address with its Java wrapper. Colors travel as IColor
 * address-and-wrapper pairs, text as a String and display mode as an int, and constructors return
 * bare long addresses.
 */
package com.google.geo.render.mirth.api;

public class KmlBalloonStyleSwigJNI {
    public final static native long BalloonStyle_SWIGUpcast(long jarg1);
    /**
     * Takes two IColor pairs, then a String; the handle form below uses the same order, so a
     * caller switching between the two keeps its arguments in place.
     */
    public final static native void BalloonStyle_set(long jarg1, BalloonStyle jarg1_,
        long jarg2, IColor jarg2_, long jarg3, IColor jarg3_,
        String jarg4);
    public final static native void BalloonStyle_setDisplayMode(long jarg1, BalloonStyle jarg1_,
        int jarg2);
    public final static native int BalloonStyle_getDisplayMode(long jarg1, BalloonStyle jarg1_);
    public final static native void BalloonStyle_setText(long jarg1, BalloonStyle jarg1_,
        String jarg2);
    public final static native String BalloonStyle_getText(long jarg1, BalloonStyle jarg1_);
    /**
     * Declared void, so any color it yields can reach Java only through the IColor argument the
     * caller supplies.
     */
    public final static native void BalloonStyle_getBgColor(long jarg1, BalloonStyle jarg1_,
        long jarg2, IColor jarg2_);
    /**
     * Has the same void shape as getBgColor, with the IColor pair as the only way data can come
     * back to Java.
     */
    public final static native void BalloonStyle_getTextColor(long jarg1, BalloonStyle jarg1_,
        long jarg2, IColor jarg2_);

    /**
     * Three constructors: empty, from a BalloonStyle pair, or from another handle pair; each
     * yields the new address.
     */
    public final static native long new_SmartPtrBalloonStyle__SWIG_0();

    public final static native long new_SmartPtrBalloonStyle__SWIG_1(long jarg1,
        BalloonStyle jarg1_);
    public final static native long new_SmartPtrBalloonStyle__SWIG_2(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    /**
     * The only handle call here given the address without its wrapper.
     */
    public final static native void delete_SmartPtrBalloonStyle(long jarg1);

    public final static native long SmartPtrBalloonStyle_cast(long jarg1,
        SmartPtrBalloonStyle jarg1_, int jarg2);
    public final static native String SmartPtrBalloonStyle_getUrl(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native String SmartPtrBalloonStyle_getId(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native long SmartPtrBalloonStyle_get(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native int SmartPtrBalloonStyle_getKmlClass(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native long SmartPtrBalloonStyle_getOwnerDocument(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native long SmartPtrBalloonStyle_getParentNode(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native void SmartPtrBalloonStyle_reset(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native void SmartPtrBalloonStyle_swap(long jarg1,
        SmartPtrBalloonStyle jarg1_, long jarg2, SmartPtrBalloonStyle jarg2_);
    public final static native long SmartPtrBalloonStyle_clone(long jarg1,
        SmartPtrBalloonStyle jarg1_, String factoryClassName, int depth);
    public final static native void SmartPtrBalloonStyle_addRef(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native int SmartPtrBalloonStyle_getRefCount(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native void SmartPtrBalloonStyle_release(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    /**
     * Handle form of BalloonStyle_set with the same argument order; here the string is named t.
     */
    public final static native void SmartPtrBalloonStyle_set(long jarg1,
        SmartPtrBalloonStyle jarg1_, long jarg2, IColor jarg2_, long jarg3,
        IColor jarg3_, String t);
    /**
     * Display mode goes in as int newMode and comes back as an int from getDisplayMode; no
     * conversion happens in Java.
     */
    public final static native void SmartPtrBalloonStyle_setDisplayMode(long jarg1,
        SmartPtrBalloonStyle jarg1_, int newMode);
    public final static native int SmartPtrBalloonStyle_getDisplayMode(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    public final static native void SmartPtrBalloonStyle_setText(long jarg1,
        SmartPtrBalloonStyle jarg1_, String t);
    public final static native String SmartPtrBalloonStyle_getText(long jarg1,
        SmartPtrBalloonStyle jarg1_);
    /**
     * Like BalloonStyle_getBgColor, it is void and takes an IColor pair, so the same rule about
     * the supplied IColor holds.
     */
    public final static native void SmartPtrBalloonStyle_getBgColor(long jarg1,
        SmartPtrBalloonStyle jarg1_, long jarg2, IColor jarg2_);
    public final static native void SmartPtrBalloonStyle_getTextColor(long jarg1,
        SmartPtrBalloonStyle jarg1_, long jarg2, IColor jarg2_);
    public final static native long SmartPtrBalloonStyle___deref__(long jarg1,
        SmartPtrBalloonStyle jarg1_);
}
