/*
 * Wraps a native completion callback for network requests. done forwards the URL, the request id
 * and the response address to native code, while the IDestroyable base holds the upcast address
 * and handles deletion.
 */
package com.google.geo.render.mirth.api;

public class NetworkCallback extends IDestroyable {
	private long nativePointer;
	protected NetworkCallback(long cPtr, boolean cMemoryOwn) { super(NetworkSwigJNI.NetworkCallback_SWIGUpcast(cPtr), cMemoryOwn);
	nativePointer = cPtr; }
	protected static long getCPtr(NetworkCallback mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }

	@Override
	public synchronized void delete() {
		// Adds nothing of its own, so the base class alone decides what happens to native memory.
		super.delete();
	}

	public void done(String url, long id, Response response) { NetworkSwigJNI.NetworkCallback_done(nativePointer, this, url, id, Response.getCPtr(response), response); }

}
