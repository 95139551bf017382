/*
 * Gives Java access to a native network service. Callers get request options from createOptions
 * and pass them, with a URL and a callback, to request, which returns an id that cancel accepts.
 * Default HTTP headers and an up/down observer live on the native side. Every method forwards the
 * stored address and this wrapper to NetworkSwigJNI, with no checks or caching in Java.
 */
package com.google.geo.render.mirth.api;

public class Network {
	private boolean owned = false;
	private long nativePointer;
	protected Network(long cPtr, boolean cMemoryOwn) { owned = cMemoryOwn; nativePointer = cPtr; }

	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } }

	/**
	 * Returns a new owning smart pointer each time, ready to be filled in and passed to request.
	 */
	public SmartPtrRequestOptions createOptions() { return new SmartPtrRequestOptions(NetworkSwigJNI.Network_createOptions(nativePointer, this), true); }

	/**
	 * Each object argument crosses as its native address, taken from getCPtr or pointerOf,
	 * together with the Java object. The long result is the id to hand to cancel.
	 */
	public long request(IUrl url, SmartPtrRequestOptions options, NetworkCallback callback) { return NetworkSwigJNI.Network_request(nativePointer, this, IUrl.getCPtr(url), url, SmartPtrRequestOptions.pointerOf(options), options, NetworkCallback.getCPtr(callback), callback); }

	/**
	 * Takes an id returned earlier by request.
	 */
	public void cancel(long id) { NetworkSwigJNI.Network_cancel(nativePointer, this, id); }

	/**
	 * The policy is passed as a raw int, and the nested ConflictPolicy class declares no constants
	 * here.
	 */
	public void setHttpHeader(String name, String value, int policy) { NetworkSwigJNI.Network_setHttpHeader(nativePointer, this, name, value, policy); }

	public void removeHttpHeader(String name) { NetworkSwigJNI.Network_removeHttpHeader(nativePointer, this, name); }

	/**
	 * Registers the observer natively; resetObserver detaches it.
	 */
	public void setObserver(INetworkObserver observer) { NetworkSwigJNI.Network_setObserver(nativePointer, this, INetworkObserver.getCPtr(observer), observer); }

	public void resetObserver() { NetworkSwigJNI.Network_resetObserver(nativePointer, this); }

	public final static class ConflictPolicy {
	}

}
