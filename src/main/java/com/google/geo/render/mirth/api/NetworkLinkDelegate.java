/*
 * Holds a native network link delegate and returns owning smart pointers to its network link
 * through getRef. If it owns the native memory, the first delete or finalization frees it and
 * clears the address, and later calls do nothing.
 */
package com.google.geo.render.mirth.api;

public class NetworkLinkDelegate {
	private boolean owned = false;
	private long nativePointer;
	protected static long getCPtr(NetworkLinkDelegate mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }
	protected NetworkLinkDelegate(long cPtr, boolean cMemoryOwn) { owned = cMemoryOwn; nativePointer = cPtr; }

	@Override
	protected void finalize() { delete(); }

	/**
	 * Clearing the owned flag before the native delete keeps a later finalize from freeing the
	 * same memory twice.
	 */
	public synchronized void delete() { if (nativePointer != 0) { if (owned) { owned=false; DelegateSwigJNI.delete_NetworkLinkDelegate(nativePointer); } nativePointer=0; } }

	public SmartPtrNetworkLink getRef() { return new SmartPtrNetworkLink(DelegateSwigJNI.NetworkLinkDelegate_getRef(nativePointer, this), true); }

}
