/*
 * Declares native calls for a view object and for its SmartPtrAbstractView handle; every method
 * here is static and native. Calls on an existing object pass its raw long address together with
 * its Java wrapper, and JNI keeps that wrapper reachable while the native code runs. Constructors
 * and object lookups return new addresses as bare longs for the caller to wrap.
 */
package com.google.geo.render.mirth.api;

public class KmlAbstractViewSwigJNI {
    /**
     * Takes and returns only addresses, with no wrapper object, so the result is another raw
     * address for the caller to wrap.
     */
    public final static native long AbstractView_SWIGUpcast(long jarg1);
    public final static native long AbstractView_copyAsCamera(long jarg1, AbstractView jarg1_,
        String jarg2);
    public final static native long AbstractView_copyAsLookAt(long jarg1, AbstractView jarg1_,
        String jarg2);
    public final static native void AbstractView_setTimePrimitive(long jarg1, AbstractView jarg1_,
        long jarg2, SmartPtrTimePrimitive jarg2_);
    public final static native long AbstractView_getTimePrimitive(long jarg1, AbstractView jarg1_);

    /**
     * The three constructors differ only by source: none, an AbstractView pair, or another
     * SmartPtrAbstractView pair; each returns the new handle's address.
     */
    public final static native long new_SmartPtrAbstractView__SWIG_0();

    public final static native long new_SmartPtrAbstractView__SWIG_1(long jarg1,
        AbstractView jarg1_);
    public final static native long new_SmartPtrAbstractView__SWIG_2(long jarg1,
        SmartPtrAbstractView jarg1_);
    /**
     * Unlike every other method here that takes a SmartPtrAbstractView address, it receives the
     * bare address with no wrapper companion.
     */
    public final static native void delete_SmartPtrAbstractView(long jarg1);

    public final static native long SmartPtrAbstractView_cast(long jarg1,
        SmartPtrAbstractView jarg1_, int jarg2);
    public final static native String SmartPtrAbstractView_getUrl(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native String SmartPtrAbstractView_getId(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native long SmartPtrAbstractView_get(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native int SmartPtrAbstractView_getKmlClass(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native long SmartPtrAbstractView_getOwnerDocument(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native long SmartPtrAbstractView_getParentNode(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native void SmartPtrAbstractView_reset(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native void SmartPtrAbstractView_swap(long jarg1,
        SmartPtrAbstractView jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
    public final static native long SmartPtrAbstractView_clone(long jarg1,
        SmartPtrAbstractView jarg1_, String factoryClassName, int depth);
    public final static native void SmartPtrAbstractView_addRef(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native int SmartPtrAbstractView_getRefCount(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native void SmartPtrAbstractView_release(long jarg1,
        SmartPtrAbstractView jarg1_);
    /**
     * These copy calls mirror AbstractView_copyAsCamera and copyAsLookAt but start from the
     * handle, taking the id as a named String and returning a long.
     */
    public final static native long SmartPtrAbstractView_copyAsCamera(long jarg1,
        SmartPtrAbstractView jarg1_, String id);
    public final static native long SmartPtrAbstractView_copyAsLookAt(long jarg1,
        SmartPtrAbstractView jarg1_, String id);
    /**
     * The time primitive is passed as its own address plus SmartPtrTimePrimitive wrapper, the same
     * pairing used for the view itself.
     */
    public final static native void SmartPtrAbstractView_setTimePrimitive(long jarg1,
        SmartPtrAbstractView jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
    public final static native long SmartPtrAbstractView_getTimePrimitive(long jarg1,
        SmartPtrAbstractView jarg1_);
    public final static native long SmartPtrAbstractView___deref__(long jarg1,
        SmartPtrAbstractView jarg1_);
}
