/*
 * Declares native calls for camera objects and their SmartPtrCamera handle. Calls on an existing
 * object pass its long address with its Java wrapper. Position and orientation values travel as
 * doubles and altitude mode as an int, while constructors and copy calls return bare long
 * addresses for the caller to wrap. Each camera field has its own setter and getter on both the
 * Camera side and the handle side, besides the all-in-one set.
 */
package com.google.geo.render.mirth.api;

public class KmlCameraSwigJNI {
    public final static native long Camera_SWIGUpcast(long jarg1);
    /**
     * Sets all seven fields at once; the handle form below names them, in order, lon, lat, alt,
     * mode, head, tilt, roll, so jarg2 is the longitude and jarg8 the roll. For example,
     * Camera_set(addr, cam, 10.0, 20.0, 300.0, mode, 0.0, 45.0, 0.0) passes longitude 10, latitude
     * 20, altitude 300, heading 0, tilt 45 and roll 0.
     */
    public final static native void Camera_set(long jarg1, Camera jarg1_, double jarg2,
        double jarg3, double jarg4, int jarg5, double jarg6, double jarg7,
        double jarg8);
    public final static native void Camera_setLongitude(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getLongitude(long jarg1, Camera jarg1_);
    public final static native void Camera_setLatitude(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getLatitude(long jarg1, Camera jarg1_);
    public final static native void Camera_setAltitude(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getAltitude(long jarg1, Camera jarg1_);
    /**
     * Altitude mode is the only int among the camera fields; every other field is a double.
     */
    public final static native void Camera_setAltitudeMode(long jarg1, Camera jarg1_,
        int jarg2);
    public final static native int Camera_getAltitudeMode(long jarg1, Camera jarg1_);
    public final static native void Camera_setHeading(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getHeading(long jarg1, Camera jarg1_);
    public final static native void Camera_setTilt(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getTilt(long jarg1, Camera jarg1_);
    public final static native void Camera_setRoll(long jarg1, Camera jarg1_,
        double jarg2);
    public final static native double Camera_getRoll(long jarg1, Camera jarg1_);

    /**
     * Three constructors: empty, from a Camera pair, or from another handle pair; each returns the
     * new address.
     */
    public final static native long new_SmartPtrCamera__SWIG_0();

    public final static native long new_SmartPtrCamera__SWIG_1(long jarg1,
        Camera jarg1_);
    public final static native long new_SmartPtrCamera__SWIG_2(long jarg1,
        SmartPtrCamera jarg1_);
    /**
     * The only handle call here that is passed the bare address without its wrapper.
     */
    public final static native void delete_SmartPtrCamera(long jarg1);

    public final static native long SmartPtrCamera_cast(long jarg1,
        SmartPtrCamera jarg1_, int jarg2);
    public final static native String SmartPtrCamera_getUrl(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native String SmartPtrCamera_getId(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native long SmartPtrCamera_get(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native int SmartPtrCamera_getKmlClass(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native long SmartPtrCamera_getOwnerDocument(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native long SmartPtrCamera_getParentNode(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_reset(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_swap(long jarg1,
        SmartPtrCamera jarg1_, long jarg2, SmartPtrCamera jarg2_);
    /**
     * Besides the handle pair, clone takes a factory class name and an int depth, and it returns a
     * long.
     */
    public final static native long SmartPtrCamera_clone(long jarg1,
        SmartPtrCamera jarg1_, String factoryClassName, int depth);
    /**
     * addRef and release return nothing; getRefCount returns an int.
     */
    public final static native void SmartPtrCamera_addRef(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native int SmartPtrCamera_getRefCount(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_release(long jarg1,
        SmartPtrCamera jarg1_);
    /**
     * The two copy calls take an id String and return a long address. This class declares no
     * Camera_ copy or time-primitive calls, so these are reached only through the handle.
     */
    public final static native long SmartPtrCamera_copyAsCamera(long jarg1,
        SmartPtrCamera jarg1_, String id);
    public final static native long SmartPtrCamera_copyAsLookAt(long jarg1,
        SmartPtrCamera jarg1_, String id);
    /**
     * Returns the time primitive as a long address; the setter below takes it back as an address
     * plus a SmartPtrTimePrimitive wrapper.
     */
    public final static native long SmartPtrCamera_getTimePrimitive(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setTimePrimitive(long jarg1,
        SmartPtrCamera jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
    /**
     * Uses the same seven-value order as Camera_set, here with named parameters.
     */
    public final static native void SmartPtrCamera_set(long jarg1, SmartPtrCamera jarg1_,
        double lon, double lat, double alt, int mode, double head,
        double tilt, double roll);
    public final static native void SmartPtrCamera_setLongitude(long jarg1,
        SmartPtrCamera jarg1_, double longitude);
    public final static native double SmartPtrCamera_getLongitude(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setLatitude(long jarg1,
        SmartPtrCamera jarg1_, double latitude);
    public final static native double SmartPtrCamera_getLatitude(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setAltitude(long jarg1,
        SmartPtrCamera jarg1_, double altitude);
    public final static native double SmartPtrCamera_getAltitude(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setAltitudeMode(long jarg1,
        SmartPtrCamera jarg1_, int mode);
    public final static native int SmartPtrCamera_getAltitudeMode(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setHeading(long jarg1,
        SmartPtrCamera jarg1_, double heading);
    public final static native double SmartPtrCamera_getHeading(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setTilt(long jarg1,
        SmartPtrCamera jarg1_, double tilt);
    public final static native double SmartPtrCamera_getTilt(long jarg1,
        SmartPtrCamera jarg1_);
    public final static native void SmartPtrCamera_setRoll(long jarg1,
        SmartPtrCamera jarg1_, double roll);
    public final static native double SmartPtrCamera_getRoll(long jarg1,
        SmartPtrCamera jarg1_);
    /**
     * Returns a long address for the caller to wrap, like the other address-returning calls.
     */
    public final static native long SmartPtrCamera___deref__(long jarg1,
        SmartPtrCamera jarg1_);
}
