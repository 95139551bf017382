/*
 * Holds a native multi-track delegate and hands out owning smart pointers to its multi-track
 * through getRef. If it owns the native memory, the first delete or finalization frees it and
 * clears the address, and later calls do nothing.
 */
package com.google.geo.render.mirth.api;

public class MultiTrackDelegate {
	private long nativePointer;
	private boolean cMemoryOwn;
	protected MultiTrackDelegate(long cPtr, boolean cMemoryOwn) { nativePointer = cPtr; this.cMemoryOwn = cMemoryOwn; }
	protected static long getCPtr(MultiTrackDelegate mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }

	@Override
	protected void finalize() { delete(); }

	public synchronized void delete() { if (nativePointer != 0) { if (cMemoryOwn) { cMemoryOwn = false;
	DelegateSwigJNI.delete_MultiTrackDelegate(nativePointer); } nativePointer = 0; } }

	/**
	 * Each call builds a new owning smart-pointer wrapper, so two calls give two distinct Java
	 * objects.
	 */
	public SmartPtrMultiTrack getRef() { return new SmartPtrMultiTrack(DelegateSwigJNI.MultiTrackDelegate_getRef(nativePointer, this), true); }
}
