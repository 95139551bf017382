/*
 * Declares the four native methods behind ObjectContainer. Each takes the container address and
 * its wrapper, and the child methods also take the smart pointer's address and object.
 */
package com.google.geo.render.mirth.api;

public class ObjectContainerSwigJNI {
	public final static native long ObjectContainer_getSize(long cPtr, ObjectContainer nMObj);
	public final static native void ObjectContainer_clear(long cPtr, ObjectContainer nMObj);
	public final static native void ObjectContainer_appendChild(long cPtr, ObjectContainer nMObj, long cPtr2, SmartPtrKmlObject arg3);
	public final static native void ObjectContainer_removeChild(long cPtr, ObjectContainer nMObj, long cPtr2, SmartPtrKmlObject arg3);
}
