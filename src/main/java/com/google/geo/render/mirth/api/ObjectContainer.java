/*
 * Wraps a native container of KML objects. It reports the size, clears the container, and adds or
 * removes children given as smart pointers, with each call forwarding the stored address to
 * ObjectContainerSwigJNI.
 */
package com.google.geo.render.mirth.api;

public class ObjectContainer {
	protected boolean owned;
	private long nativePointer;
	protected ObjectContainer(long nativePtr, boolean mayOwn) { owned= mayOwn; nativePointer = nativePtr; }

	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } }

	public long getSize() { return ObjectContainerSwigJNI.ObjectContainer_getSize(nativePointer, this); }

	public void clear() { ObjectContainerSwigJNI.ObjectContainer_clear(nativePointer, this); }

	/**
	 * The child's address comes from getNativePtr on the smart pointer, and removeChild passes its
	 * argument the same way.
	 */
	public void appendChild(SmartPtrKmlObject object) { ObjectContainerSwigJNI.ObjectContainer_appendChild(nativePointer, this, SmartPtrKmlObject.getNativePtr(object), object); }

	public void removeChild(SmartPtrKmlObject object) { ObjectContainerSwigJNI.ObjectContainer_removeChild(nativePointer, this, SmartPtrKmlObject.getNativePtr(object), object); }

}
