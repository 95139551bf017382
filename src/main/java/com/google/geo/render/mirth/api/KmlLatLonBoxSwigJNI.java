/*
 * Declares the native entry points that Java code uses to reach LatLonBox objects and
 * SmartPtrLatLonBox wrappers held in native memory. Every native object is named by a long handle,
 * and most calls pass that handle together with the Java object it belongs to. Results that are
 * native objects also come back as long handles rather than Java objects. Every method is static
 * native, so each call throws UnsatisfiedLinkError until a native library defining it has been
 * loaded.
 */
package com.google.geo.render.mirth.api;

/**
 * Has no fields and no instance methods, so it is used only through its static members; making
 * them final stops a subclass from hiding them.
 */
public class KmlLatLonBoxSwigJNI {
  /**
   * The constructor forms are told apart by suffix rather than Java overloading: no arguments, a
   * handle plus a LatLonBox, or a handle plus another SmartPtrLatLonBox. Each returns the new
   * wrapper's handle as a long.
   */
  public final static native long new_SmartPtrLatLonBox__SWIG_0();
  public final static native long new_SmartPtrLatLonBox__SWIG_1(long jarg1, LatLonBox jarg2);
  public final static native long new_SmartPtrLatLonBox__SWIG_2(long jarg1, SmartPtrLatLonBox jarg2);
  /**
   * Takes two handle/object pairs. Passing each Java object beside its handle keeps both objects
   * strongly reachable for the whole native call.
   */
  public final static native void SmartPtrLatLonBox_swap(long jarg1, SmartPtrLatLonBox jarg1_, long jarg2, SmartPtrLatLonBox jarg2_);
  /**
   * Unlike most members, takes the bare handle with no Java object beside it.
   */
  public final static native void delete_SmartPtrLatLonBox(long jarg1);
  public final static native long SmartPtrLatLonBox___deref__(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_addRef(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native long SmartPtrLatLonBox_get(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_release(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_reset(long jarg1, SmartPtrLatLonBox jarg1_);
  /**
   * Besides the pointer pair, takes a String and an int. The result is a raw long handle that the
   * caller has to wrap itself.
   */
  public final static native long SmartPtrLatLonBox_clone(long jarg1, SmartPtrLatLonBox jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrLatLonBox_cast(long jarg1, SmartPtrLatLonBox jarg1_, int jarg2);
  public final static native int SmartPtrLatLonBox_getRefCount(long jarg1, SmartPtrLatLonBox jarg1_);
  /**
   * Takes only a long and returns a long, so it maps one handle to another without touching any
   * Java object.
   */
  public final static native long LatLonBox_SWIGUpcast(long jarg1);
  /**
   * Takes five plain doubles in a fixed order after the handle pair. Nothing on the Java side
   * checks their ranges before they reach native code.
   */
  public final static native void LatLonBox_set(long jarg1, LatLonBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native double LatLonBox_getNorth(long jarg1, LatLonBox jarg1_);
  public final static native void LatLonBox_setNorth(long jarg1, LatLonBox jarg1_, double jarg2);
  public final static native double LatLonBox_getSouth(long jarg1, LatLonBox jarg1_);
  public final static native void LatLonBox_setSouth(long jarg1, LatLonBox jarg1_, double jarg2);
  public final static native double LatLonBox_getEast(long jarg1, LatLonBox jarg1_);
  public final static native void LatLonBox_setEast(long jarg1, LatLonBox jarg1_, double jarg2);
  public final static native double LatLonBox_getWest(long jarg1, LatLonBox jarg1_);
  public final static native void LatLonBox_setWest(long jarg1, LatLonBox jarg1_, double jarg2);
  public final static native double LatLonBox_getRotation(long jarg1, LatLonBox jarg1_);
  public final static native void LatLonBox_setRotation(long jarg1, LatLonBox jarg1_, double jarg2);
  /**
   * Repeats the LatLonBox accessors for a smart-pointer handle, so the same fields can be read or
   * written through either handle kind.
   */
  public final static native void SmartPtrLatLonBox_set(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native double SmartPtrLatLonBox_getNorth(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_setNorth(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2);
  public final static native double SmartPtrLatLonBox_getSouth(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_setSouth(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2);
  public final static native double SmartPtrLatLonBox_getEast(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_setEast(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2);
  public final static native double SmartPtrLatLonBox_getWest(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_setWest(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2);
  public final static native double SmartPtrLatLonBox_getRotation(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native void SmartPtrLatLonBox_setRotation(long jarg1, SmartPtrLatLonBox jarg1_, double jarg2);
  /**
   * The id and url come back as Java Strings, but the owner document and parent node come back as
   * long handles that the caller must wrap.
   */
  public final static native String SmartPtrLatLonBox_getId(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native String SmartPtrLatLonBox_getUrl(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native int SmartPtrLatLonBox_getKmlClass(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native long SmartPtrLatLonBox_getOwnerDocument(long jarg1, SmartPtrLatLonBox jarg1_);
  public final static native long SmartPtrLatLonBox_getParentNode(long jarg1, SmartPtrLatLonBox jarg1_);
}
