/*
 * Declares the JNI entry points for native KML document objects reached through smart pointers.
 * Each method is a stateless static native forwarder. Strings and primitives cross directly, while
 * object results come back as long addresses for the caller to wrap. The feature property set
 * matches the container entries, except that there is no direct Document_getFeatures on the
 * unwrapped type.
 */
package com.google.geo.render.mirth.api;

public class KmlDocumentSwigJNI {
  /**
   * Turns a document address into the address of the same object seen as its base type.
   */
  public final static native long Document_SWIGUpcast(long ptr);
  /**
   * Each call pairs the raw address with its wrapper, so the wrapper stays reachable until the
   * native code returns.
   */
  public final static native long SmartPtrDocument___deref__(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_addRef(long ptr, SmartPtrDocument self);
  public final static native long SmartPtrDocument_get(long ptr, SmartPtrDocument self);
  public final static native int SmartPtrDocument_getRefCount(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_release(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_reset(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_swap(long ptr, SmartPtrDocument self, long otherPtr, SmartPtrDocument other);
  public final static native void delete_SmartPtrDocument(long ptr);
  /**
   * Returns the address of a new smart pointer. The other two constructors build it from a
   * Document wrapper or copy it from another smart pointer.
   */
  public final static native long new_SmartPtrDocument__SWIG_0();
  public final static native long new_SmartPtrDocument__SWIG_1(long ptr, Document obj);
  public final static native long new_SmartPtrDocument__SWIG_2(long ptr, SmartPtrDocument other);
  /**
   * Object-valued setters like this one take the value as an address-and-wrapper pair of its own
   * smart pointer type. Object-valued getters return a bare address.
   */
  public final static native long SmartPtrDocument_getAbstractView(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setAbstractView(long ptr, SmartPtrDocument self, long valuePtr, SmartPtrAbstractView value);
  public final static native String SmartPtrDocument_getAddress(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setAddress(long ptr, SmartPtrDocument self, String value);
  public final static native String SmartPtrDocument_getDescription(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setDescription(long ptr, SmartPtrDocument self, String value);
  public final static native void SmartPtrDocument_ensureVisible(long ptr, SmartPtrDocument self);
  public final static native String SmartPtrDocument_getKml(long ptr, SmartPtrDocument self);
  public final static native int SmartPtrDocument_getKmlClass(long ptr, SmartPtrDocument self);
  public final static native boolean SmartPtrDocument_getOpen(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setOpen(long ptr, SmartPtrDocument self, boolean value);
  /**
   * Takes a text argument and int flags alongside the pointer, and returns the address of the
   * resulting object.
   */
  public final static native long SmartPtrDocument_clone(long ptr, SmartPtrDocument self, String text, int flags);
  /**
   * These tree accessors each return an address for the owning document, parent, or neighbouring
   * sibling.
   */
  public final static native long SmartPtrDocument_getOwnerDocument(long ptr, SmartPtrDocument self);
  public final static native long SmartPtrDocument_getParentNode(long ptr, SmartPtrDocument self);
  public final static native long SmartPtrDocument_getNextSibling(long ptr, SmartPtrDocument self);
  public final static native long SmartPtrDocument_getPreviousSibling(long ptr, SmartPtrDocument self);
  public final static native long SmartPtrDocument_getRegion(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setRegion(long ptr, SmartPtrDocument self, long valuePtr, SmartPtrRegion value);
  public final static native long SmartPtrDocument_getFeatures(long ptr, SmartPtrDocument self);
  public final static native String SmartPtrDocument_getId(long ptr, SmartPtrDocument self);
  public final static native String SmartPtrDocument_getName(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setName(long ptr, SmartPtrDocument self, String value);
  public final static native long SmartPtrDocument_getSharedStyleSelector(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setSharedStyleSelector(long ptr, SmartPtrDocument self, long valuePtr, SmartPtrStyleSelector value);
  public final static native long SmartPtrDocument_getStyleSelector(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setStyleSelector(long ptr, SmartPtrDocument self, long valuePtr, SmartPtrStyleSelector value);
  /**
   * This is the only style-selector lookup here that takes a string argument.
   */
  public final static native long SmartPtrDocument_getRenderStyleSelector(long ptr, SmartPtrDocument self, String value);
  public final static native String SmartPtrDocument_getStyleUrl(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setStyleUrl(long ptr, SmartPtrDocument self, String value);
  public final static native int SmartPtrDocument_getStyleMode(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setStyleMode(long ptr, SmartPtrDocument self, int value);
  public final static native String SmartPtrDocument_getUrl(long ptr, SmartPtrDocument self);
  public final static native boolean SmartPtrDocument_getVisibility(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setVisibility(long ptr, SmartPtrDocument self, boolean value);
  public final static native long SmartPtrDocument_getTimePrimitive(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setTimePrimitive(long ptr, SmartPtrDocument self, long valuePtr, SmartPtrTimePrimitive value);
  public final static native String SmartPtrDocument_getSnippet(long ptr, SmartPtrDocument self);
  public final static native void SmartPtrDocument_setSnippet(long ptr, SmartPtrDocument self, String value);
  /**
   * Takes an int class code, the same type getKmlClass returns, and yields an address to wrap as
   * that class.
   */
  public final static native long SmartPtrDocument_cast(long ptr, SmartPtrDocument self, int kmlClass);
}
