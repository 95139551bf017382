/*
 * Read-only wrapper over a native bitmap that reports load status, width, height, stride,
 * component count and a pointer to its data. Ownership is fixed to false in the superclass call,
 * whatever cMemoryOwn says.
 */
package com.google.geo.render.mirth.api;

public class Bitmap extends ObjectBase {
    private long swigCPtr;

    protected Bitmap(long cPtr, boolean cMemoryOwn) {
        super(BitmapSwigJNI.Bitmap_SWIGUpcast(cPtr), false);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(Bitmap obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * With owned set this throws after clearing the flag; otherwise it zeroes swigCPtr and then
     * runs super.delete().
     */
    @Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (owned) {
                owned = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public int getLoadStatus() {
        return BitmapSwigJNI.Bitmap_getLoadStatus(swigCPtr, this);
    }

    public long getWidth() {
        return BitmapSwigJNI.Bitmap_getWidth(swigCPtr, this);
    }

    public long getHeight() {
        return BitmapSwigJNI.Bitmap_getHeight(swigCPtr, this);
    }

    public long getStride() {
        return BitmapSwigJNI.Bitmap_getStride(swigCPtr, this);
    }

    public long getComponents() {
        return BitmapSwigJNI.Bitmap_getComponents(swigCPtr, this);
    }

    /**
     * Returns an opaque pointer wrapper rather than a Java array; pointer 0 becomes null.
     */
    public SWIGTYPE_p_unsigned_char getData() {
        long cPtr = BitmapSwigJNI.Bitmap_getData(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr);
    }

    /**
     * Holds no members; getLoadStatus returns a plain int.
     */
    public static final class LoadStatus {
    }
}
