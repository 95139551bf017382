/*
 * Declares native calls centred on the SmartPtrAnimatedUpdate handle. Apart from the upcast and
 * one constructor, no call here takes a plain AnimatedUpdate address, so everything past
 * construction goes through the handle.
 */
package com.google.geo.render.mirth.api;

public class KmlAnimatedUpdateSwigJNI {
    /**
     * Maps one address to another without any wrapper argument and returns a long.
     */
    public final static native long AnimatedUpdate_SWIGUpcast(long jarg1);

    /**
     * Constructors take nothing, an AnimatedUpdate pair, or another handle pair, and return the
     * new address.
     */
    public final static native long new_SmartPtrAnimatedUpdate__SWIG_0();

    public final static native long new_SmartPtrAnimatedUpdate__SWIG_1(long jarg1,
        AnimatedUpdate jarg1_);
    public final static native long new_SmartPtrAnimatedUpdate__SWIG_2(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    /**
     * The only handle call here that takes the bare address without its wrapper.
     */
    public final static native void delete_SmartPtrAnimatedUpdate(long jarg1);

    public final static native long SmartPtrAnimatedUpdate_cast(long jarg1,
        SmartPtrAnimatedUpdate jarg1_, int jarg2);
    public final static native String SmartPtrAnimatedUpdate_getUrl(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native String SmartPtrAnimatedUpdate_getId(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native long SmartPtrAnimatedUpdate_get(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native int SmartPtrAnimatedUpdate_getKmlClass(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native long SmartPtrAnimatedUpdate_getOwnerDocument(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native long SmartPtrAnimatedUpdate_getParentNode(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native void SmartPtrAnimatedUpdate_reset(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native void SmartPtrAnimatedUpdate_swap(long jarg1,
        SmartPtrAnimatedUpdate jarg1_, long jarg2, SmartPtrAnimatedUpdate jarg2_);
    public final static native long SmartPtrAnimatedUpdate_clone(long jarg1,
        SmartPtrAnimatedUpdate jarg1_, String factoryClassName, int depth);
    /**
     * addRef, getRefCount and release all act on the handle's address; getRefCount is the only one
     * of the three that returns a value, an int.
     */
    public final static native void SmartPtrAnimatedUpdate_addRef(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native int SmartPtrAnimatedUpdate_getRefCount(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    public final static native void SmartPtrAnimatedUpdate_release(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
    /**
     * Returns a long address, which the caller wraps itself.
     */
    public final static native long SmartPtrAnimatedUpdate___deref__(long jarg1,
        SmartPtrAnimatedUpdate jarg1_);
}
