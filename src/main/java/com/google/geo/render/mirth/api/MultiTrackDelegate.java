package com.google.geo.render.mirth.api;

public class MultiTrackDelegate {
	private long nativePointer;
	protected static long getCPtr(MultiTrackDelegate mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }

	@Override
	protected void finalize() { delete(); }

	public synchronized void delete() {  }

	/**
	 * Each call builds a new Java wrapper around the returned reference.
	 */
	public SmartPtrMultiTrack getRef() { return new SmartPtrMultiTrack(DelegateSwigJNI.MultiTrackDelegate_getRef(nativePointer, this), true); }
}
