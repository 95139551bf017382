/*
 * Bridges IVariant and native code in both directions. The native declarations carry calls from
 * Java into native code, each passing the raw pointer together with the wrapper object. The static
 * SwigDirector_ methods are the reverse path: native code enters them when a linked IVariant
 * subclass must answer a virtual call, and they forward to that Java object's methods. Variant
 * results going back are reduced to raw pointers with IVariant.getPointer, and native key pointers
 * coming in are wrapped as non-owning IVariant objects. The static initializer sets up the module
 * when the class is first initialized, before any of these methods can run.
 */
package com.google.geo.render.mirth.api;

public class IVariantSwigJNI {

  /**
   * Forwards the native request to the Java object's destroy method.
   */
  public static void SwigDirector_IVariant_destroy(IVariant self) {
    self.destroy();
  }

  public static boolean SwigDirector_IVariant_isUndefined(IVariant self) {
    return self.isUndefined();
  }

  public static boolean SwigDirector_IVariant_isNull(IVariant self) {
    return self.isNull();
  }

  public static boolean SwigDirector_IVariant_isBoolean(IVariant self) {
    return self.isBoolean();
  }

  public static boolean SwigDirector_IVariant_isString(IVariant self) {
    return self.isString();
  }

  public static boolean SwigDirector_IVariant_isNumber(IVariant self) {
    return self.isNumber();
  }

  public static boolean SwigDirector_IVariant_isInteger(IVariant self) {
    return self.isInteger();
  }

  public static boolean SwigDirector_IVariant_isDouble(IVariant self) {
    return self.isDouble();
  }

  public static boolean SwigDirector_IVariant_isArray(IVariant self) {
    return self.isArray();
  }

  public static boolean SwigDirector_IVariant_isDictionary(IVariant self) {
    return self.isDictionary();
  }

  public static boolean SwigDirector_IVariant_asBoolean(IVariant self) {
    return self.asBoolean();
  }

  public static String SwigDirector_IVariant_asString(IVariant self) {
    return self.asString();
  }

  public static int SwigDirector_IVariant_asInteger(IVariant self) {
    return self.asInteger();
  }

  public static double SwigDirector_IVariant_asDouble(IVariant self) {
    return self.asDouble();
  }

  public static long SwigDirector_IVariant_getElementCount(IVariant self) {
    return self.getElementCount();
  }

  /**
   * A null result from the Java method reaches native code as pointer 0.
   */
  public static long SwigDirector_IVariant_getElementAtIndex(IVariant self, long valueIndex) {
    return IVariant.getPointer(self.getElementAtIndex(valueIndex));
  }

  public static long SwigDirector_IVariant_getKeyAtIndex(IVariant self, long keyIndex) {
    return IVariant.getPointer(self.getKeyAtIndex(keyIndex));
  }

  /**
   * The key wrapper is created without ownership, so the native side keeps responsibility for the
   * key's memory.
   */
  public static boolean SwigDirector_IVariant_hasKey(IVariant self, long key) {
    return self.hasKey(new IVariant(key, false));
  }

  public static long SwigDirector_IVariant_getValueForKey__SWIG_0(IVariant self, long key) {
    return IVariant.getPointer(self.getValueForKey(new IVariant(key, false)));
  }

  /**
   * A string key crosses as a Java String, so no wrapper is built.
   */
  public static long SwigDirector_IVariant_getValueForKey__SWIG_1(IVariant self, String key) {
    return IVariant.getPointer(self.getValueForKey(key));
  }

  /**
   * Converts an IVariant pointer into the base-type pointer handed to the superclass constructor.
   */
  public final static native long IVariant_SWIGUpcast(long jarg1);
  /**
   * Each call passes the wrapper alongside its pointer, which keeps the wrapper reachable for the
   * length of the native call.
   */
  public final static native boolean IVariant_isUndefined(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isNull(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isBoolean(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isString(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isNumber(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isInteger(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isDouble(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isArray(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_isDictionary(long jarg1, IVariant jarg1_);
  public final static native boolean IVariant_asBoolean(long jarg1, IVariant jarg1_);
  public final static native String IVariant_asString(long jarg1, IVariant jarg1_);
  public final static native int IVariant_asInteger(long jarg1, IVariant jarg1_);
  public final static native double IVariant_asDouble(long jarg1, IVariant jarg1_);
  public final static native long IVariant_getElementCount(long jarg1, IVariant jarg1_);
  public final static native long IVariant_getElementAtIndex(long jarg1, IVariant jarg1_, long jarg2);
  public final static native long IVariant_getKeyAtIndex(long jarg1, IVariant jarg1_, long jarg2);
  public final static native boolean IVariant_hasKey(long jarg1, IVariant jarg1_, long jarg2, IVariant jarg2_);
  public final static native long IVariant_getValueForKey__SWIG_0(long jarg1, IVariant jarg1_, long jarg2, IVariant jarg2_);
  public final static native long IVariant_getValueForKey__SWIG_1(long jarg1, IVariant jarg1_, String jarg2);
  public final static native long new_IVariant();
  /**
   * Links a Java object to its native counterpart so native virtual calls arrive in the
   * SwigDirector_ methods; mem_own reports whether Java owns it and weak_global selects the kind
   * of reference held.
   */
  public final static native void IVariant_director_connect(IVariant obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true gives ownership to Java, false hands it back to native code.
   */
  public final static native void IVariant_change_ownership(IVariant obj, long cptr, boolean take_or_release);

  static {
    // Runs once, at class initialization, so module setup happens before any native method here is
    // used.
    swig_module_init();
  }
  
  private final static native void swig_module_init();
  
}
