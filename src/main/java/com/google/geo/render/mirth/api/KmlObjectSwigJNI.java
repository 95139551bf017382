/*
 * Native entry points for KmlObject and SmartPtrKmlObject, the base of the KML wrapper hierarchy.
 * KmlObject's own methods call the KmlObject_ group with the unconverted address. The
 * SmartPtrKmlObject_ group mirrors the smart pointer bridges kept for individual KML types.
 * Returned longs are native addresses, and KmlObject.cast treats a 0 from KmlObject_cast as a
 * failed conversion.
 */
package com.google.geo.render.mirth.api;

public class KmlObjectSwigJNI {

  public final static native long SmartPtrKmlObject_get(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native long SmartPtrKmlObject___deref__(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native String SmartPtrKmlObject_getId(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native String SmartPtrKmlObject_getUrl(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native long SmartPtrKmlObject_getParentNode(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native long SmartPtrKmlObject_getOwnerDocument(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native long SmartPtrKmlObject_clone(long jarg1, SmartPtrKmlObject jarg1_, String jarg2, int jarg3);
  public final static native int SmartPtrKmlObject_getKmlClass(long jarg1, SmartPtrKmlObject jarg1_);
  /**
   * Used by KmlObject's constructor to derive the address it passes to ObjectBase.
   */
  public final static native long KmlObject_SWIGUpcast(long jarg1);
  public final static native long new_SmartPtrKmlObject__SWIG_0();
  public final static native long new_SmartPtrKmlObject__SWIG_1(long jarg1, KmlObject jarg1_);
  public final static native long new_SmartPtrKmlObject__SWIG_2(long jarg1, SmartPtrKmlObject p);
  /**
   * Takes a class code from the numbering in KmlObject.cast, which accepts 1 to 58.
   */
  public final static native long SmartPtrKmlObject_cast(long jarg1, SmartPtrKmlObject jarg1_, int jarg2);
  public final static native void SmartPtrKmlObject_addRef(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native void SmartPtrKmlObject_release(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native void SmartPtrKmlObject_reset(long jarg1, SmartPtrKmlObject jarg1_);
  public final static native void SmartPtrKmlObject_swap(long jarg1, SmartPtrKmlObject jarg1_, long jarg2, SmartPtrKmlObject r);
  public final static native int SmartPtrKmlObject_getRefCount(long jarg1, SmartPtrKmlObject jarg1_);
  /**
   * getKmlClass and cast here back the KmlObject methods of the same names.
   */
  public final static native int KmlObject_getKmlClass(long jarg1, KmlObject jarg1_);
  public final static native long KmlObject_cast(long jarg1, KmlObject jarg1_, int jarg2);
  public final static native String KmlObject_getId(long jarg1, KmlObject jarg1_);
  public final static native String KmlObject_getUrl(long jarg1, KmlObject jarg1_);
  /**
   * Parent and owner document come back as addresses that KmlObject wraps in owned
   * SmartPtrKmlObject instances.
   */
  public final static native long KmlObject_getParentNode(long jarg1, KmlObject jarg1_);
  public final static native long KmlObject_getOwnerDocument(long jarg1, KmlObject jarg1_);
  public final static native long KmlObject_clone(long jarg1, KmlObject jarg1_, String jarg2, int jarg3);
  /**
   * Takes only the address of the smart pointer to remove.
   */
  public final static native void delete_SmartPtrKmlObject(long jarg1);
}
