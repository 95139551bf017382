/*
 * Java handle for a native smart pointer to an InstanceParameter, forwarding each call through
 * InstanceParameterSwigJNI. Besides the lifecycle, swap, reset and reference-count calls, it
 * exposes the parameter's name, validity, read-only flag and type code, plus typed get/set pairs
 * for boolean, int, float, double and string values. delete(), called directly or from finalize(),
 * frees an owned native smart pointer once and zeros the address.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrInstanceParameter {
  /**
   * Native address used by every forwarding call; after delete() it is 0, and later calls pass 0
   * to native code.
   */
  private long nativePtr;
  private boolean ownsMemory = true;

  protected SmartPtrInstanceParameter(long nativePtr, boolean ownsMemory){
    this.nativePtr = nativePtr;
    this.ownsMemory = ownsMemory;
  }

  private static long getNativePtr(SmartPtrInstanceParameter value) {
    return value == null ? 0 : value.nativePtr;
  }

  @Override
  protected void finalize() { delete(); }

  /**
   * Clears ownsMemory before the native free and then zeros nativePtr, so a second call, such as
   * the one from finalize(), does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        InstanceParameterSwigJNI.delete_SmartPtrInstanceParameter(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrInstanceParameter() {
    this(InstanceParameterSwigJNI.new_SmartPtrInstanceParameter__SWIG_0(), true);
  }

  public SmartPtrInstanceParameter(InstanceParameter raw) {
    this(InstanceParameterSwigJNI.new_SmartPtrInstanceParameter__SWIG_1(InstanceParameter.getNativePtr(raw), raw), true);
  }

  /**
   * Null when the native side returns 0; otherwise a new InstanceParameter is built on each call
   * with ownership flag false.
   */
  public InstanceParameter get() {
    long cptr = InstanceParameterSwigJNI.SmartPtrInstanceParameter_get(nativePtr, this);
    return (cptr == 0) ? null : new InstanceParameter(cptr, false);
  }

  /**
   * Owns a separate native smart pointer made from other's address, with a null other sent as 0.
   */
  public SmartPtrInstanceParameter(SmartPtrInstanceParameter other) {
    this(InstanceParameterSwigJNI.new_SmartPtrInstanceParameter__SWIG_2(SmartPtrInstanceParameter.getNativePtr(other), other), true);
  }

  public InstanceParameter __deref__() {
    long cptr = InstanceParameterSwigJNI.SmartPtrInstanceParameter___deref__(nativePtr, this);
    return (cptr == 0) ? null : new InstanceParameter(cptr, false);
  }

  public void reset() {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_reset(nativePtr, this);
  }

  public void swap(SmartPtrInstanceParameter other) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_swap(nativePtr, this, SmartPtrInstanceParameter.getNativePtr(other), other);
  }

  public String getName() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getName(nativePtr, this);
  }

  public boolean isValid() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_isValid(nativePtr, this);
  }

  public boolean isReadOnly() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_isReadOnly(nativePtr, this);
  }

  /**
   * The type code is a raw int; each typed getter and setter below is its own native call, and
   * this class checks neither getType() before reading nor isReadOnly() before writing.
   */
  public int getType() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getType(nativePtr, this);
  }

  public boolean getBool() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getBool(nativePtr, this);
  }

  public void setBool(boolean b) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_setBool(nativePtr, this, b);
  }

  public int getInt() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getInt(nativePtr, this);
  }

  public void setInt(int i) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_setInt(nativePtr, this, i);
  }

  public float getFloat() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getFloat(nativePtr, this);
  }

  public void setFloat(float f) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_setFloat(nativePtr, this, f);
  }

  public double getDouble() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getDouble(nativePtr, this);
  }

  public void setDouble(double d) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_setDouble(nativePtr, this, d);
  }

  public String getString() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getString(nativePtr, this);
  }

  public void setString(String value) {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_setString(nativePtr, this, value);
  }

  /**
   * Adjusts the native reference count directly without touching nativePtr or ownsMemory.
   */
  public void addRef() {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_addRef(nativePtr, this);
  }

  public void release() {
    InstanceParameterSwigJNI.SmartPtrInstanceParameter_release(nativePtr, this);
  }

  public int getRefCount() {
    return InstanceParameterSwigJNI.SmartPtrInstanceParameter_getRefCount(nativePtr, this);
  }

}
