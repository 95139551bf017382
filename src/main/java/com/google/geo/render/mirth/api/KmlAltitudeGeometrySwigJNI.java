/*
 * Declares native calls for altitude geometry objects and their SmartPtrAltitudeGeometry handle,
 * using the same address-plus-wrapper convention. Calls on an existing object take its long
 * address and Java wrapper, while constructors and object lookups yield a bare long address.
 */
package com.google.geo.render.mirth.api;

public class KmlAltitudeGeometrySwigJNI {
    public final static native long AltitudeGeometry_SWIGUpcast(long jarg1);
    /**
     * Altitude mode crosses the boundary as a plain int in both directions, with no range check on
     * the Java side.
     */
    public final static native void AltitudeGeometry_setAltitudeMode(long jarg1, AltitudeGeometry jarg1_,
        int jarg2);
    public final static native int AltitudeGeometry_getAltitudeMode(long jarg1, AltitudeGeometry jarg1_);

    /**
     * Three constructors: empty, from an AltitudeGeometry pair, or from another handle pair; each
     * returns the new address.
     */
    public final static native long new_SmartPtrAltitudeGeometry__SWIG_0();

    public final static native long new_SmartPtrAltitudeGeometry__SWIG_1(long jarg1,
        AltitudeGeometry jarg1_);
    public final static native long new_SmartPtrAltitudeGeometry__SWIG_2(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    /**
     * Takes only the address; it is the one handle call here without a wrapper companion.
     */
    public final static native void delete_SmartPtrAltitudeGeometry(long jarg1);

    public final static native long SmartPtrAltitudeGeometry_cast(long jarg1,
        SmartPtrAltitudeGeometry jarg1_, int jarg2);
    public final static native String SmartPtrAltitudeGeometry_getUrl(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native String SmartPtrAltitudeGeometry_getId(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native long SmartPtrAltitudeGeometry_get(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native int SmartPtrAltitudeGeometry_getKmlClass(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native long SmartPtrAltitudeGeometry_getOwnerDocument(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native long SmartPtrAltitudeGeometry_getParentNode(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native void SmartPtrAltitudeGeometry_reset(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native void SmartPtrAltitudeGeometry_swap(long jarg1,
        SmartPtrAltitudeGeometry jarg1_, long jarg2, SmartPtrAltitudeGeometry jarg2_);
    public final static native long SmartPtrAltitudeGeometry_clone(long jarg1,
        SmartPtrAltitudeGeometry jarg1_, String factoryClassName, int depth);
    public final static native void SmartPtrAltitudeGeometry_addRef(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native int SmartPtrAltitudeGeometry_getRefCount(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native void SmartPtrAltitudeGeometry_release(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    /**
     * Mirrors AltitudeGeometry_setAltitudeMode but on the handle, with the int parameter named
     * mode.
     */
    public final static native void SmartPtrAltitudeGeometry_setAltitudeMode(long jarg1,
        SmartPtrAltitudeGeometry jarg1_, int mode);
    public final static native int SmartPtrAltitudeGeometry_getAltitudeMode(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native long SmartPtrAltitudeGeometry___deref__(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    /**
     * Draw order get and set exist only on the handle; this class declares no AltitudeGeometry_
     * counterpart for them, so it offers draw order only through a handle.
     */
    public final static native int SmartPtrAltitudeGeometry_getDrawOrder(long jarg1,
        SmartPtrAltitudeGeometry jarg1_);
    public final static native void SmartPtrAltitudeGeometry_setDrawOrder(long jarg1,
        SmartPtrAltitudeGeometry jarg1_, int jarg2);
}
