/*
 * Declares the native entry points that Java proxy classes use to drive a reference-counted Folder
 * handle and the object behind it. The class holds no state, and every method is static and
 * implemented in native code. Each call passes a native address as a long, and instance calls also
 * pass the owning Java proxy so that the proxy stays reachable while native code uses its address.
 * Methods that yield objects return bare long addresses, which the caller must wrap in a proxy. A
 * handle runs from a new_ overload to delete_SmartPtrFolder.
 */
package com.google.geo.render.mirth.api;

public class KmlFolderSwigJNI {
  /**
   * Converts a Folder address into the address of its base-class view. Under C++ multiple
   * inheritance the two can differ, so a base proxy must be built from this result, not from the
   * Folder address.
   */
  public final static native long Folder_SWIGUpcast(long jarg1);
  public final static native long SmartPtrFolder___deref__(long jarg1, SmartPtrFolder jarg1_);
  public final static native void SmartPtrFolder_addRef(long jarg1, SmartPtrFolder jarg1_);
  /**
   * The int of cast, like the String and int of clone, goes to native code as is, with no
   * Java-side range check; its meaning is settled only on the native side.
   */
  public final static native long SmartPtrFolder_cast(long jarg1, SmartPtrFolder jarg1_, int jarg2);
  public final static native long SmartPtrFolder_clone(long jarg1, SmartPtrFolder jarg1_, String jarg2, int jarg3);
  public final static native void SmartPtrFolder_ensureVisible(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_get(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getAbstractView(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getAddress(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getDescription(long jarg1, SmartPtrFolder jarg1_);
  /**
   * Returns the address of a native collection rather than a Java list. The caller reaches the
   * children by wrapping that address, and the sibling, parent and owner getters return addresses
   * the same way.
   */
  public final static native long SmartPtrFolder_getFeatures(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getId(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getKml(long jarg1, SmartPtrFolder jarg1_);
  public final static native int SmartPtrFolder_getKmlClass(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getName(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getNextSibling(long jarg1, SmartPtrFolder jarg1_);
  public final static native boolean SmartPtrFolder_getOpen(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getOwnerDocument(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getParentNode(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getPreviousSibling(long jarg1, SmartPtrFolder jarg1_);
  public final static native int SmartPtrFolder_getRefCount(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getRegion(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getRenderStyleSelector(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native long SmartPtrFolder_getSharedStyleSelector(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getSnippet(long jarg1, SmartPtrFolder jarg1_);
  public final static native int SmartPtrFolder_getStyleMode(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getStyleSelector(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getStyleUrl(long jarg1, SmartPtrFolder jarg1_);
  public final static native long SmartPtrFolder_getTimePrimitive(long jarg1, SmartPtrFolder jarg1_);
  public final static native String SmartPtrFolder_getUrl(long jarg1, SmartPtrFolder jarg1_);
  public final static native boolean SmartPtrFolder_getVisibility(long jarg1, SmartPtrFolder jarg1_);
  public final static native void SmartPtrFolder_release(long jarg1, SmartPtrFolder jarg1_);
  public final static native void SmartPtrFolder_reset(long jarg1, SmartPtrFolder jarg1_);
  /**
   * Setters that take another object pass both its address and its proxy, so that proxy also stays
   * reachable during the call. The region, style selector and time primitive setters follow the
   * same pattern.
   */
  public final static native void SmartPtrFolder_setAbstractView(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrAbstractView jarg2_);
  public final static native void SmartPtrFolder_setAddress(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native void SmartPtrFolder_setDescription(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native void SmartPtrFolder_setName(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native void SmartPtrFolder_setOpen(long jarg1, SmartPtrFolder jarg1_, boolean jarg2);
  public final static native void SmartPtrFolder_setRegion(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrRegion jarg2_);
  public final static native void SmartPtrFolder_setSharedStyleSelector(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native void SmartPtrFolder_setSnippet(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native void SmartPtrFolder_setStyleMode(long jarg1, SmartPtrFolder jarg1_, int jarg2);
  public final static native void SmartPtrFolder_setStyleSelector(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrStyleSelector jarg2_);
  public final static native void SmartPtrFolder_setStyleUrl(long jarg1, SmartPtrFolder jarg1_, String jarg2);
  public final static native void SmartPtrFolder_setTimePrimitive(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrTimePrimitive jarg2_);
  public final static native void SmartPtrFolder_setVisibility(long jarg1, SmartPtrFolder jarg1_, boolean jarg2);
  /**
   * Both handles and both proxies are passed, so neither proxy can be collected while native code
   * exchanges them.
   */
  public final static native void SmartPtrFolder_swap(long jarg1, SmartPtrFolder jarg1_, long jarg2, SmartPtrFolder jarg2_);
  /**
   * Three overloads each return a new handle address: an empty one, one wrapping a raw Folder
   * address with its proxy, and a copy of an existing handle. Each result must later be freed
   * through delete_SmartPtrFolder, which takes the address alone.
   */
  public final static native long new_SmartPtrFolder__SWIG_0();
  public final static native long new_SmartPtrFolder__SWIG_1(long jarg1, Folder jarg1_);
  public final static native long new_SmartPtrFolder__SWIG_2(long jarg1, SmartPtrFolder jarg1_);
  public final static native void delete_SmartPtrFolder(long jarg1);
}
