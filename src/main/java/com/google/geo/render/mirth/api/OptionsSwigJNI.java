/*
 * Declares the native methods behind Options. Each takes the options address and its Java wrapper,
 * followed by the setting's key or value.
 */
package com.google.geo.render.mirth.api;

public class OptionsSwigJNI {
	public final static native String Options_getCobrandTag(long cPtr, Options nMObj);
	public final static native void Options_setCobrandTag(long cPtr, Options nMObj, String arg2);
	public final static native String Options_getLanguageTag(long cPtr, Options nMObj);
	public final static native void Options_setLanguageTag(long cPtr, Options nMObj, String arg2);
	/**
	 * These three memory calls share the same int key argument.
	 */
	public final static native long Options_getMaxMemoryUsage(long cPtr, Options nMObj, int arg2);
	public final static native void Options_setMaxMemoryUsage(long cPtr, Options nMObj, int arg2, long arg3);
	public final static native long Options_getTargetMemoryUsage(long cPtr, Options nMObj, int arg2);
	public final static native void Options_setTargetMemoryUsage(long cPtr, Options nMObj, int arg2, long arg3);
	public final static native long Options_getCurrentMemoryUsage(long cPtr, Options nMObj, int arg2);
	public final static native void Options_clearMemoryCache(long cPtr, Options nMObj);
	public final static native long Options_getDiskCacheSize(long cPtr, Options nMObj);
	public final static native void Options_setDiskCacheSize(long cPtr, Options nMObj, long size);
	public final static native void Options_clearDiskCache(long cPtr, Options nMObj);
	public final static native void Options_setTargetDuration(long cPtr, Options nMObj, int arg2, double duration);
	public final static native double Options_getTargetDuration(long cPtr, Options nMObj, int arg2);
	public final static native void Options_setProxyServer(long cPtr, Options nMObj, String arg2);
	public final static native boolean Options_getNetworkState(long cPtr, Options nMObj);
	public final static native void Options_setNetworkState(long cPtr, Options nMObj, boolean arg2);
	public final static native long Options_getNetworkTransferRate(long cPtr, Options nMObj);
	public final static native float Options_getQueriesPerSecond(long cPtr, Options nMObj);
	public final static native void Options_setTargetQueriesPerSecond(long cPtr, Options nMObj, float queriesPerSecond);
	public final static native int Options_getNetworkParameter(long cPtr, Options nMObj, int parameter);
	public final static native void Options_setNetworkParameter(long cPtr, Options nMObj, int parameter, int arg3);
	public final static native boolean Options_getUseHTTPSForGoogle(long cPtr, Options nMObj);
	public final static native void Options_setUseHTTPSForGoogle(long cPtr, Options nMObj, boolean useHttp);
	/**
	 * Takes the string's native address as a long, not a Java String.
	 */
	public final static native void Options_makeSecureGoogleUrlString(long cPtr, Options nMObj, long u);
	/**
	 * Returns a smart-pointer address that the Options wrapper wraps as owning.
	 */
	public final static native long Options_getInstanceParameter(long cPtr, Options nMObj, String name);
	public final static native void Options_setRich3dVisibility(long cPtr, Options nMObj, boolean visible);
	public final static native void Options_setCopyrightPosition(long cPtr, Options nMObj, float x, float y);
	public final static native void Options_setCopyrightScale(long cPtr, Options nMObj, float scale);
	public final static native int Options_getKmlCreationMode(long cPtr, Options nMObj);
	public final static native void Options_setKmlCreationMode(long cPtr, Options nMObj, int mode);
}
