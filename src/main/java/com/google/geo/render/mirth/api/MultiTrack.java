/*
 * Wraps a native multi-track KML geometry. It keeps its own native address, while the
 * AltitudeGeometry base receives the upcast address of the same object.
 */
package com.google.geo.render.mirth.api;

/**
 * MultiTrack Element
 *
 */
public class MultiTrack extends AltitudeGeometry {
	private long nativePointer;
	protected static long getCPtr(MultiTrack mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }
	/**
	 * The upcast address goes to the base class, and the unconverted address is kept here for this
	 * class's own calls.
	 */
	protected MultiTrack(long nativePtr, boolean mayOwn) { super(KmlMultiTrackSwigJNI.MultiTrack_SWIGUpcast(nativePtr), mayOwn); nativePointer = nativePtr; }

	@Override
	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } super.delete(); }
}
