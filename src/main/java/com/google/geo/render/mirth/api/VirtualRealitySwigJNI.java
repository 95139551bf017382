/*
 * Declares the single native call that VirtualReality uses, taking its pointer, the wrapper and
 * four arrays.
 */
package com.google.geo.render.mirth.api;

public class VirtualRealitySwigJNI {

    public final static native void VirtualReality_setStereoProjectionParameters(long cPtr, VirtualReality obj, float[] jarg2, float[] jarg3,
        int[] jarg4, int[] jarg5);

}
