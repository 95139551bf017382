/*
 * Declares the JNI entry points through which Java reaches native KML container objects. Every
 * method is static, final and native, so the class holds no state and only forwards calls. Most
 * entries take a native address paired with the Java wrapper it belongs to. Any object result
 * comes back as a long address, which the caller must wrap in the matching Java type.
 */
package com.google.geo.render.mirth.api;

public class KmlContainerSwigJNI {
  /**
   * Takes a native container address and returns another address, so the same object can be used
   * as its base type.
   */
  public final static native long Container_SWIGUpcast(long ptr);
  /**
   * Unlike the SmartPtrContainer_ entries, this one works on a plain Container wrapper rather than
   * through a smart pointer.
   */
  public final static native long Container_getFeatures(long ptr, Container self);
  /**
   * The wrapper is passed beside its address so that it stays reachable for the whole native call
   * and cannot be collected while native code still uses the address. Every entry below uses the
   * same pairing.
   */
  public final static native long SmartPtrContainer___deref__(long ptr, SmartPtrContainer self);
  /**
   * addRef, getRefCount and release expose the smart pointer's reference count, and the count
   * comes back as a Java int.
   */
  public final static native void SmartPtrContainer_addRef(long ptr, SmartPtrContainer self);
  public final static native long SmartPtrContainer_get(long ptr, SmartPtrContainer self);
  public final static native int SmartPtrContainer_getRefCount(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_release(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_reset(long ptr, SmartPtrContainer self);
  /**
   * Both smart pointers travel as address-and-wrapper pairs and nothing is returned, so the
   * exchange happens entirely on the native side.
   */
  public final static native void SmartPtrContainer_swap(long ptr, SmartPtrContainer self, long otherPtr, SmartPtrContainer other);
  /**
   * Takes only the address with no wrapper, so nothing here keeps a Java object reachable during
   * this call.
   */
  public final static native void delete_SmartPtrContainer(long ptr);
  /**
   * Together with the next two entries, these constructors return the new smart pointer's address.
   * They build it from nothing, from a Container wrapper, or by copying another smart pointer.
   */
  public final static native long new_SmartPtrContainer__SWIG_0();
  public final static native long new_SmartPtrContainer__SWIG_1(long ptr, Container obj);
  public final static native long new_SmartPtrContainer__SWIG_2(long ptr, SmartPtrContainer other);
  public final static native long SmartPtrContainer_getAbstractView(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setAbstractView(long ptr, SmartPtrContainer self, long valuePtr, SmartPtrAbstractView value);
  public final static native String SmartPtrContainer_getAddress(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setAddress(long ptr, SmartPtrContainer self, String value);
  public final static native String SmartPtrContainer_getDescription(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setDescription(long ptr, SmartPtrContainer self, String value);
  public final static native void SmartPtrContainer_ensureVisible(long ptr, SmartPtrContainer self);
  public final static native String SmartPtrContainer_getKml(long ptr, SmartPtrContainer self);
  public final static native int SmartPtrContainer_getKmlClass(long ptr, SmartPtrContainer self);
  public final static native boolean SmartPtrContainer_getOpen(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setOpen(long ptr, SmartPtrContainer self, boolean value);
  /**
   * Besides the pointer, this takes a text argument and an int of flags, and it returns the
   * address of the resulting object.
   */
  public final static native long SmartPtrContainer_clone(long ptr, SmartPtrContainer self, String text, int flags);
  public final static native long SmartPtrContainer_getOwnerDocument(long ptr, SmartPtrContainer self);
  public final static native long SmartPtrContainer_getParentNode(long ptr, SmartPtrContainer self);
  public final static native long SmartPtrContainer_getNextSibling(long ptr, SmartPtrContainer self);
  public final static native long SmartPtrContainer_getPreviousSibling(long ptr, SmartPtrContainer self);
  public final static native long SmartPtrContainer_getRegion(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setRegion(long ptr, SmartPtrContainer self, long valuePtr, SmartPtrRegion value);
  public final static native long SmartPtrContainer_getFeatures(long ptr, SmartPtrContainer self);
  public final static native String SmartPtrContainer_getId(long ptr, SmartPtrContainer self);
  public final static native String SmartPtrContainer_getName(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setName(long ptr, SmartPtrContainer self, String value);
  public final static native long SmartPtrContainer_getSharedStyleSelector(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setSharedStyleSelector(long ptr, SmartPtrContainer self, long valuePtr, SmartPtrStyleSelector value);
  public final static native long SmartPtrContainer_getStyleSelector(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setStyleSelector(long ptr, SmartPtrContainer self, long valuePtr, SmartPtrStyleSelector value);
  /**
   * Unlike getStyleSelector, this lookup needs a string argument.
   */
  public final static native long SmartPtrContainer_getRenderStyleSelector(long ptr, SmartPtrContainer self, String value);
  public final static native String SmartPtrContainer_getStyleUrl(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setStyleUrl(long ptr, SmartPtrContainer self, String value);
  public final static native int SmartPtrContainer_getStyleMode(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setStyleMode(long ptr, SmartPtrContainer self, int value);
  public final static native String SmartPtrContainer_getUrl(long ptr, SmartPtrContainer self);
  public final static native boolean SmartPtrContainer_getVisibility(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setVisibility(long ptr, SmartPtrContainer self, boolean value);
  public final static native long SmartPtrContainer_getTimePrimitive(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setTimePrimitive(long ptr, SmartPtrContainer self, long valuePtr, SmartPtrTimePrimitive value);
  public final static native String SmartPtrContainer_getSnippet(long ptr, SmartPtrContainer self);
  public final static native void SmartPtrContainer_setSnippet(long ptr, SmartPtrContainer self, String value);
  /**
   * kmlClass is an int code of the same type that getKmlClass returns. The result is an address
   * that the caller wraps for the requested class.
   */
  public final static native long SmartPtrContainer_cast(long ptr, SmartPtrContainer self, int kmlClass);
}
