/*
 * Declares the native entry points for the network bindings: request options and their smart
 * pointers, responses, completion callbacks, network observers and the network service itself. The
 * static block runs swig_module_init when the class is first initialized, before any of these
 * static methods can run. Native code also calls the two public static observer methods to reach
 * Java overrides. Instance methods take the native address first and the Java wrapper second.
 */
package com.google.geo.render.mirth.api;

public class NetworkSwigJNI {
	/**
	 * These act on the smart-pointer holder's address. get and __deref__ return the held object's
	 * address, while addRef, release and getRefCount act on its reference count.
	 */
	public final static native void SmartPtrRequestOptions_saveResponseHeaders(long cPtr, SmartPtrRequestOptions smObj, boolean arg2);
	public final static native int SmartPtrRequestOptions_getRefCount(long cPtr, SmartPtrRequestOptions smObj);
	public final static native void SmartPtrRequestOptions_addRef(long cPtr, SmartPtrRequestOptions smObj);
	public final static native long SmartPtrRequestOptions_get(long cPtr, SmartPtrRequestOptions smObj);
	public final static native long SmartPtrRequestOptions___deref__(long cPtr, SmartPtrRequestOptions smObj);
	public final static native void SmartPtrRequestOptions_release(long cPtr, SmartPtrRequestOptions smObj);
	/**
	 * Frees the smart-pointer holder itself, given its address.
	 */
	public final static native void delete_SmartPtrRequestOptions(long cPtr);
	/**
	 * The three constructors build an empty holder, wrap a raw RequestOptions address, or copy
	 * another smart pointer; each returns the new holder's address.
	 */
	public final static native long new_SmartPtrRequestOptions__SWIG_0();
	public final static native long new_SmartPtrRequestOptions__SWIG_1(long cPtr, RequestOptions cMemObj);
	public final static native long new_SmartPtrRequestOptions__SWIG_2(long cPtr, SmartPtrRequestOptions smObj);
	public final static native void SmartPtrRequestOptions_reset(long cPtr, SmartPtrRequestOptions smObj);
	/**
	 * Exchanges the contents of two holders, each given by address and Java object.
	 */
	public final static native void SmartPtrRequestOptions_swap(long cPtr, SmartPtrRequestOptions smObj, long cPtr2, SmartPtrRequestOptions smObj2);
	static { swig_module_init(); }

	// Called back from native code for director subclasses.
	public static void SwigDirector_INetworkObserver_onNetworkDown(INetworkObserver observer) {
		// Sends a native observer event to whatever override the Java observer object provides.
		observer.onNetworkDown();
	}

	/**
	 * Same dispatch for the network-up event.
	 */
	public static void SwigDirector_INetworkObserver_onNetworkUp(INetworkObserver observer) {
		observer.onNetworkUp();
	}

	/**
	 * Initializes the native side of this module and is called only from the static block above.
	 */
	private final static native void swig_module_init();
	/**
	 * Each RequestOptions setter has a smart-pointer twin that reaches the held object through the
	 * holder's address.
	 */
	public final static native void RequestOptions_useCache(long cPtr, RequestOptions nMObj, boolean arg2);
	public final static native void SmartPtrRequestOptions_useCache(long cPtr, SmartPtrRequestOptions smObj, boolean arg2);
	public final static native void RequestOptions_setRequestId(long cPtr, RequestOptions nMObj, long arg2);
	public final static native void SmartPtrRequestOptions_setRequestId(long cPtr, SmartPtrRequestOptions smObj, long arg2);
	public final static native void RequestOptions_setMethod(long cPtr, RequestOptions nMObj, int arg2);
	public final static native void SmartPtrRequestOptions_setMethod(long cPtr, SmartPtrRequestOptions smObj, int arg2);
	public final static native void RequestOptions_saveResponseHeaders(long cPtr, RequestOptions nMObj, boolean arg2);
	public final static native void RequestOptions_setHeader(long cPtr, RequestOptions nMObj, String arg2, String arg3);
	public final static native void SmartPtrRequestOptions_setHeader(long cPtr, SmartPtrRequestOptions smObj, String arg2, String arg3);
	/**
	 * The body is passed as a Java String, with a separate long beside it.
	 */
	public final static native void RequestOptions_setBody(long cPtr, RequestOptions nMObj, String arg2, long arg3);
	public final static native void SmartPtrRequestOptions_setBody(long cPtr, SmartPtrRequestOptions smObj, String arg2, long arg3);
	/**
	 * Converts a RequestOptions address into its base-class address.
	 */
	public final static native long RequestOptions_SWIGUpcast(long nMObj);
	/**
	 * Writes into the IBuffer it is given and returns a boolean result.
	 */
	public final static native boolean Response_getHeader(long cPtr, Response nMObj, long arg2, long arg3, IBuffer arg4);
	public final static native boolean Response_isHttpSuccess(long cPtr, Response nMObj);
	public final static native long Response_getHeaderCount(long cPtr, Response nMObj);
	public final static native long Response_getRequestId(long cPtr, Response nMObj);
	public final static native long Response_getStatus(long cPtr, Response nMObj);
	public final static native long NetworkCallback_SWIGUpcast(long nMObj);
	/**
	 * The response crosses as its native address together with its Java object.
	 */
	public final static native void NetworkCallback_done(long cPtr, NetworkCallback nMObj, String arg2, long arg3, long arg4, Response arg5);
	public final static native void INetworkObserver_onNetworkDown(long cPtr, INetworkObserver nMObj);
	/**
	 * The SwigExplicit variants call the base-class implementation directly instead of dispatching
	 * back to Java.
	 */
	public final static native void INetworkObserver_onNetworkDownSwigExplicitINetworkObserver(long cPtr, INetworkObserver nMObj);
	public final static native void INetworkObserver_onNetworkUp(long cPtr, INetworkObserver nMObj);
	public final static native void INetworkObserver_onNetworkUpSwigExplicitINetworkObserver(long cPtr, INetworkObserver nMObj);
	/**
	 * change_ownership moves ownership of the native observer to or from Java. director_connect
	 * links a new native observer to its Java object, with mem_own and weak_global choosing
	 * ownership and the kind of reference held.
	 */
	public final static native void INetworkObserver_change_ownership(INetworkObserver obj, long cPtr, boolean take_or_release);
	public final static native void INetworkObserver_director_connect(INetworkObserver obj, long cPtr, boolean mem_own, boolean weak_global);
	/**
	 * Creates a native observer and returns its address.
	 */
	public final static native long new_INetworkObserver();
	public final static native long kInvalidNetRequestId_get();
	public final static native void Network_setObserver(long cPtr, Network nMObj, long cPtr2, INetworkObserver arg3);
	public final static native void Network_resetObserver(long cPtr, Network nMObj);
	public final static native long Network_createOptions(long cPtr, Network nMObj);
	/**
	 * Every object argument arrives as an address plus its Java wrapper, and the long result is
	 * the request id.
	 */
	public final static native long Network_request(long cPtr, Network nMObj, long cPtr2, IUrl arg3, long cPtr4, SmartPtrRequestOptions arg5, long cPtr6, NetworkCallback arg7);
	public final static native void Network_cancel(long cPtr, Network nMObj, long arg2);
	public final static native void Network_setHttpHeader(long cPtr, Network nMObj, String arg2, String arg3, int arg4);
	public final static native void Network_removeHttpHeader(long cPtr, Network nMObj, String arg2);
}
