/*
 * Base wrapper for reference-counted native objects. It stores the native address and an owned
 * flag that subclasses read in their own delete, and it forwards addRef, release and getRefCount
 * to the native count.
 */
package com.google.geo.render.mirth.api;

public class ObjectBase {
	protected boolean owned;
	private long nativePointer;
	protected static long getCPtr(ObjectBase mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }
	protected ObjectBase(long nativePtr, boolean mayOwn) { owned= mayOwn; nativePointer = nativePtr; }

	/**
	 * An owning wrapper cannot destroy its object from Java, so it drops ownership and throws.
	 * Otherwise it only clears the address.
	 */
	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } }

	/**
	 * These calls change the native reference count and do not affect the Java wrapper's owned
	 * flag.
	 */
	public void addRef() { objectbasemoduleJNI.ObjectBase_addRef(nativePointer, this); }

	public void release() { objectbasemoduleJNI.ObjectBase_release(nativePointer, this); }

	public int getRefCount() { return objectbasemoduleJNI.ObjectBase_getRefCount(nativePointer, this); }

}
