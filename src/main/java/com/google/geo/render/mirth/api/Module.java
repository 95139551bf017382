package com.google.geo.render.mirth.api;

/**
 * Java wrapper class for Mirth-generated native class.
 */
public class Module {

  /**
   * Constructor that takes a native pointer and a flag indicating whether
   * this instance owns the corresponding native object, i.e., is responsible
   * for releasing the native object.
   */
  protected Module(long nativePtr, boolean takeOwnership) {
    // ownsNative keeps its initial false; only delete() writes it.
    this.nativePtr = nativePtr;
  }

  /**
   * Calls destructor of wrapped native object and clears native pointer.
   */
  synchronized public void delete() {
    // Unlike the geometry wrappers, there is no superclass to release. A non-zero pointer is
    // zeroed unless ownsNative is set, which throws first.
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        // JNI-generated code shouldn't reach here, because destructors are
        // protected and unaccessible.
        throw new UnsupportedOperationException(
            "C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public String getModuleVersion() {
    return ModuleSwigJNI.Module_getModuleVersion(nativePtr, this);
  }

  public String getAPIVersion() {
    return ModuleSwigJNI.Module_getAPIVersion(nativePtr, this);
  }

  public SmartPtrInstance createInstance() {
    // The returned SmartPtrInstance owns its native reference.
    return new SmartPtrInstance(
        ModuleSwigJNI.Module_createInstance(nativePtr, this), true);
  }

  public int getLastError() {
    return ModuleSwigJNI.Module_getLastError(nativePtr, this);
  }

  // Native pointer to the corresponding C++ object.
  private long nativePtr;

  // True if this wrapper is responsible for releasing the native instance.
  private boolean ownsNative = false;
}
