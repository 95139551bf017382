package com.google.geo.render.mirth.api;

public class Options {
	private boolean owned = false;
	private long nativePointer;
	protected Options(long cPtr, boolean cMemoryOwn) { owned = cMemoryOwn; nativePointer = cPtr; }

	/**
	 * An owning wrapper cannot free the native object, so ownership is dropped and an exception is
	 * thrown. A non-owning wrapper just clears the address.
	 */
	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } }

	/**
	 * The tags are plain Java Strings, converted at the JNI boundary.
	 */
	public String getCobrandTag() { return OptionsSwigJNI.Options_getCobrandTag(nativePointer, this); }

	public void setCobrandTag(String cobrandTag) { OptionsSwigJNI.Options_setCobrandTag(nativePointer, this, cobrandTag); }

	public String getLanguageTag() { return OptionsSwigJNI.Options_getLanguageTag(nativePointer, this); }

	public void setLanguageTag(String languageTag) { OptionsSwigJNI.Options_setLanguageTag(nativePointer, this, languageTag); }

	/**
	 * The max, target and current memory getters all take the same kind of int key, and the
	 * MemoryType class declares no constants here.
	 */
	public long getMaxMemoryUsage(int arg) { return OptionsSwigJNI.Options_getMaxMemoryUsage(nativePointer, this, arg); }

	/**
	 * The first argument is the int key, and the second is the long size passed to native code.
	 */
	public void setMaxMemoryUsage(int arg, long arg3) { OptionsSwigJNI.Options_setMaxMemoryUsage(nativePointer, this, arg, arg3); }

	public long getTargetMemoryUsage(int arg) { return OptionsSwigJNI.Options_getTargetMemoryUsage(nativePointer, this, arg); }

	public void setTargetMemoryUsage(int arg, long arg3) { OptionsSwigJNI.Options_setTargetMemoryUsage(nativePointer, this, arg, arg3); }

	public long getCurrentMemoryUsage(int arg) { return OptionsSwigJNI.Options_getCurrentMemoryUsage(nativePointer, this, arg); }

	/**
	 * Takes no key, unlike the memory usage getters.
	 */
	public void clearMemoryCache() { OptionsSwigJNI.Options_clearMemoryCache(nativePointer, this); }

	public long getDiskCacheSize() { return OptionsSwigJNI.Options_getDiskCacheSize(nativePointer, this); }

	/**
	 * The disk cache size is a single long, with no int key.
	 */
	public void setDiskCacheSize(long size) { OptionsSwigJNI.Options_setDiskCacheSize(nativePointer, this, size); }

	public void clearDiskCache() { OptionsSwigJNI.Options_clearDiskCache(nativePointer, this); }

	/**
	 * The duration is a double keyed by an int, and getTargetDuration reads it by the same key.
	 */
	public void setTargetDuration(int arg, double duration) { OptionsSwigJNI.Options_setTargetDuration(nativePointer, this, arg, duration); }

	public double getTargetDuration(int arg) { return OptionsSwigJNI.Options_getTargetDuration(nativePointer, this, arg); }

	public void setProxyServer(String arg) { OptionsSwigJNI.Options_setProxyServer(nativePointer, this, arg); }

	public boolean getNetworkState() { return OptionsSwigJNI.Options_getNetworkState(nativePointer, this); }

	public void setNetworkState(boolean arg) { OptionsSwigJNI.Options_setNetworkState(nativePointer, this, arg); }

	/**
	 * Read-only: no matching setter exists here.
	 */
	public long getNetworkTransferRate() { return OptionsSwigJNI.Options_getNetworkTransferRate(nativePointer, this); }

	public float getQueriesPerSecond() { return OptionsSwigJNI.Options_getQueriesPerSecond(nativePointer, this); }

	/**
	 * Sets a target rate, separate from the getter above; both are floats.
	 */
	public void setTargetQueriesPerSecond(float queriesPerSecond) { OptionsSwigJNI.Options_setTargetQueriesPerSecond(nativePointer, this, queriesPerSecond); }

	public int getNetworkParameter(int parameter) { return OptionsSwigJNI.Options_getNetworkParameter(nativePointer, this, parameter); }

	/**
	 * The first int chooses the parameter, as in getNetworkParameter, and the second is passed
	 * along with it.
	 */
	public void setNetworkParameter(int parameter, int parameter2) { OptionsSwigJNI.Options_setNetworkParameter(nativePointer, this, parameter, parameter2); }

	public boolean getUseHTTPSForGoogle() { return OptionsSwigJNI.Options_getUseHTTPSForGoogle(nativePointer, this); }

	public void setUseHTTPSForGoogle(boolean useHttp) { OptionsSwigJNI.Options_setUseHTTPSForGoogle(nativePointer, this, useHttp); }

	/**
	 * Takes a native string address instead of a Java String and returns nothing to Java.
	 */
	public void makeSecureGoogleUrlString(SWIGTYPE_p_std__string u) { OptionsSwigJNI.Options_makeSecureGoogleUrlString(nativePointer, this, SWIGTYPE_p_std__string.getCPtr(u)); }

	/**
	 * Returns a new owning smart-pointer wrapper on each call.
	 */
	public SmartPtrInstanceParameter getInstanceParameter(String name) { return new SmartPtrInstanceParameter(OptionsSwigJNI.Options_getInstanceParameter(nativePointer, this, name), true); }

	public void setRich3dVisibility(boolean visible) { OptionsSwigJNI.Options_setRich3dVisibility(nativePointer, this, visible); }

	public void setCopyrightPosition(float x, float y) { OptionsSwigJNI.Options_setCopyrightPosition(nativePointer, this, x, y); }

	public void setCopyrightScale(float scale) { OptionsSwigJNI.Options_setCopyrightScale(nativePointer, this, scale); }

	public int getKmlCreationMode() { return OptionsSwigJNI.Options_getKmlCreationMode(nativePointer, this); }

	/**
	 * The mode is a raw int, and KmlCreationMode declares no constants here.
	 */
	public void setKmlCreationMode(int mode) { OptionsSwigJNI.Options_setKmlCreationMode(nativePointer, this, mode); }

	public final static class KmlCreationMode {
	}

	public final static class NetworkParameter {
	}

	public final static class ProcessingTask {
	}

	public final static class MemoryType {
	}

}
