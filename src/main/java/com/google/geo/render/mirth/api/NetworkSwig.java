/*
 * Exposes the native constant that marks an invalid network request id, read from native code on
 * each call.
 */
package com.google.geo.render.mirth.api;

public class NetworkSwig {
	public static long getKInvalidNetRequestId() {
		return NetworkSwigJNI.kInvalidNetRequestId_get();
	}

}
