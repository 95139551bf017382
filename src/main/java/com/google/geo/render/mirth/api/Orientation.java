/*
 * Wraps a native KML orientation made of heading, tilt and roll, stored as doubles. Each accessor
 * reads or writes the native object through this class's own address, while the KmlObject base
 * keeps the upcast address. set updates all three angles in one call.
 */
package com.google.geo.render.mirth.api;

/**
 * Orientation Element
 *
 */
public class Orientation extends KmlObject {
	private long nativePointer;
	protected static long getCPtr(Orientation mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }
	/**
	 * KmlObject gets the upcast address, and this class keeps the unconverted one for its angle
	 * calls.
	 */
	protected Orientation(long nativePtr, boolean mayOwn) { super(KmlOrientationSwigJNI.Orientation_SWIGUpcast(nativePtr), mayOwn); nativePointer = nativePtr; }

	@Override
	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } super.delete(); }
	public double getHeading() { return KmlOrientationSwigJNI.Orientation_getHeading(nativePointer, this); }

	public void setHeading(double heading) { KmlOrientationSwigJNI.Orientation_setHeading(nativePointer, this, heading); }

	public double getTilt() { return KmlOrientationSwigJNI.Orientation_getTilt(nativePointer, this); }

	public void setTilt(double tilt) { KmlOrientationSwigJNI.Orientation_setTilt(nativePointer, this, tilt); }

	public double getRoll() { return KmlOrientationSwigJNI.Orientation_getRoll(nativePointer, this); }

	public void setRoll(double roll) { KmlOrientationSwigJNI.Orientation_setRoll(nativePointer, this, roll); }

	/**
	 * Writes all three angles in one native call, in the order heading, tilt, roll.
	 */
	public void set(double heading, double tilt, double roll) { KmlOrientationSwigJNI.Orientation_set(nativePointer, this, heading, tilt, roll); }

}
