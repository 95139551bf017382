/*
 * Declares the JNI entry points for extrudable geometry, both on the plain ExtrudableGeometry type
 * and through its smart pointer. Apart from the getters, which return values or addresses, every
 * entry is a stateless static native forwarder. Primitives cross directly and object results come
 * back as long addresses. The property set is narrower than a feature's: it has altitude mode,
 * draw order, extrude and tessellate, plus the shared tree and class accessors.
 */
package com.google.geo.render.mirth.api;

public class KmlExtrudableGeometrySwigJNI {
  /**
   * Returns an address for the same native object used as its base type.
   */
  public final static native long ExtrudableGeometry_SWIGUpcast(long ptr);
  public final static native long SmartPtrExtrudableGeometry___deref__(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_addRef(long ptr, SmartPtrExtrudableGeometry self);
  public final static native long SmartPtrExtrudableGeometry_get(long ptr, SmartPtrExtrudableGeometry self);
  public final static native int SmartPtrExtrudableGeometry_getRefCount(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_release(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_reset(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_swap(long ptr, SmartPtrExtrudableGeometry self, long otherPtr, SmartPtrExtrudableGeometry other);
  public final static native void delete_SmartPtrExtrudableGeometry(long ptr);
  public final static native long new_SmartPtrExtrudableGeometry__SWIG_0();
  public final static native long new_SmartPtrExtrudableGeometry__SWIG_1(long ptr, ExtrudableGeometry obj);
  public final static native long new_SmartPtrExtrudableGeometry__SWIG_2(long ptr, SmartPtrExtrudableGeometry other);
  /**
   * Extrude and tessellate can be reached in two ways: directly on an ExtrudableGeometry wrapper,
   * as here, and through the smart pointer further down.
   */
  public final static native boolean ExtrudableGeometry_getExtrude(long ptr, ExtrudableGeometry self);
  public final static native void ExtrudableGeometry_setExtrude(long ptr, ExtrudableGeometry self, boolean value);
  public final static native boolean ExtrudableGeometry_getTessellate(long ptr, ExtrudableGeometry self);
  public final static native void ExtrudableGeometry_setTessellate(long ptr, ExtrudableGeometry self, boolean value);
  /**
   * Takes text and int flags with the pointer, and returns the address of the resulting geometry.
   */
  public final static native long SmartPtrExtrudableGeometry_clone(long ptr, SmartPtrExtrudableGeometry self, String text, int flags);
  /**
   * Altitude mode crosses as a plain int, in both directions.
   */
  public final static native int SmartPtrExtrudableGeometry_getAltitudeMode(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_setAltitudeMode(long ptr, SmartPtrExtrudableGeometry self, int value);
  public final static native long SmartPtrExtrudableGeometry_getOwnerDocument(long ptr, SmartPtrExtrudableGeometry self);
  public final static native long SmartPtrExtrudableGeometry_getParentNode(long ptr, SmartPtrExtrudableGeometry self);
  public final static native String SmartPtrExtrudableGeometry_getId(long ptr, SmartPtrExtrudableGeometry self);
  public final static native int SmartPtrExtrudableGeometry_getKmlClass(long ptr, SmartPtrExtrudableGeometry self);
  /**
   * Draw order is also passed as an int.
   */
  public final static native int SmartPtrExtrudableGeometry_getDrawOrder(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_setDrawOrder(long ptr, SmartPtrExtrudableGeometry self, int value);
  public final static native String SmartPtrExtrudableGeometry_getUrl(long ptr, SmartPtrExtrudableGeometry self);
  /**
   * Given an int class code like the one getKmlClass returns, yields an address that the caller
   * wraps as that class.
   */
  public final static native long SmartPtrExtrudableGeometry_cast(long ptr, SmartPtrExtrudableGeometry self, int kmlClass);
  /**
   * These are the smart-pointer forms of the extrude and tessellate accessors declared above for
   * the plain type.
   */
  public final static native boolean SmartPtrExtrudableGeometry_getExtrude(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_setExtrude(long ptr, SmartPtrExtrudableGeometry self, boolean value);
  public final static native boolean SmartPtrExtrudableGeometry_getTessellate(long ptr, SmartPtrExtrudableGeometry self);
  public final static native void SmartPtrExtrudableGeometry_setTessellate(long ptr, SmartPtrExtrudableGeometry self, boolean value);
}
