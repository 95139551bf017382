/*
 * Native entry points for Bitmap and for SmartPtrBitmap, whose getters mirror Bitmap's accessors
 * and are reached through the smart pointer. SmartPtrBitmap also has reference-count calls
 * (addRef, release, getRefCount), reset, swap with another smart pointer, raw-pointer access via
 * __deref__ and get, and an explicit delete. Three constructors differ by argument: none, a
 * Bitmap, or another SmartPtrBitmap.
 */
package com.google.geo.render.mirth.api;

public class BitmapSwigJNI {
    /**
     * Bitmap's constructor passes this result, not the Bitmap pointer itself, to its superclass.
     */
    public final static native long Bitmap_SWIGUpcast(long jarg1);
    public final static native long Bitmap_getComponents(long jarg1, Bitmap jarg1_);
    public final static native long Bitmap_getData(long jarg1, Bitmap jarg1_);
    public final static native long Bitmap_getHeight(long jarg1, Bitmap jarg1_);
    public final static native int Bitmap_getLoadStatus(long jarg1, Bitmap jarg1_);
    public final static native long Bitmap_getStride(long jarg1, Bitmap jarg1_);
    public final static native long Bitmap_getWidth(long jarg1, Bitmap jarg1_);
    /**
     * Both this and SmartPtrBitmap_get below return a raw pointer as a long, which a caller must
     * wrap.
     */
    public final static native long SmartPtrBitmap___deref__(long jarg1, SmartPtrBitmap jarg1_);
    public final static native void SmartPtrBitmap_addRef(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_get(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_getComponents(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_getData(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_getHeight(long jarg1, SmartPtrBitmap jarg1_);
    public final static native int SmartPtrBitmap_getLoadStatus(long jarg1, SmartPtrBitmap jarg1_);
    /**
     * The reference count comes back as an int, while the size getters return long.
     */
    public final static native int SmartPtrBitmap_getRefCount(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_getStride(long jarg1, SmartPtrBitmap jarg1_);
    public final static native long SmartPtrBitmap_getWidth(long jarg1, SmartPtrBitmap jarg1_);
    public final static native void SmartPtrBitmap_release(long jarg1, SmartPtrBitmap jarg1_);
    public final static native void SmartPtrBitmap_reset(long jarg1, SmartPtrBitmap jarg1_);
    /**
     * The pointer and Java object of the second smart pointer follow those of the first.
     */
    public final static native void SmartPtrBitmap_swap(long jarg1, SmartPtrBitmap jarg1_, long jarg2, SmartPtrBitmap jarg2_);
    public final static native void delete_SmartPtrBitmap(long jarg1);
    /**
     * The suffixes _0, _1 and _2 select the no-argument, Bitmap and SmartPtrBitmap constructors.
     */
    public final static native long new_SmartPtrBitmap__SWIG_0();
    public final static native long new_SmartPtrBitmap__SWIG_1(long jarg1, Bitmap jarg1_);
    public final static native long new_SmartPtrBitmap__SWIG_2(long jarg1, SmartPtrBitmap jarg1_);
}
