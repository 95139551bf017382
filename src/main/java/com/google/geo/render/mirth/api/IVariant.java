/*
 * Wraps a native variant value (undefined, null, boolean, string, number, array or dictionary) and
 * passes every query through IVariantSwigJNI using the stored pointer. Callers are expected to
 * test the kind with an isX method before reading it with the matching asX accessor. Array
 * elements, dictionary keys and dictionary values come back as new wrappers that do not own their
 * native memory, so the parent keeps that responsibility. Subclasses made with the protected
 * no-argument constructor are linked to native code, so native callers reach their Java overrides.
 */
package com.google.geo.render.mirth.api;

public class IVariant extends IDestroyable {
  /**
   * Pointer to the native object as this type; the superclass stores the upcast pointer, which may
   * differ, so both are kept.
   */
  private long nativePointer;
  protected IVariant(long pointer, boolean isOwner) {
    super(IVariantSwigJNI.IVariant_SWIGUpcast(pointer), isOwner);
    nativePointer = pointer;
  }

  /**
   * Maps null to 0 so that an absent argument reaches native code as a null pointer.
   */
  protected static long getPointer(IVariant o) {
    return (o == null) ? 0 : o.nativePointer;
  }

  @Override
  public synchronized void delete() {
    // An owning wrapper clears its flag and throws, because the native destructor cannot be called
    // from Java; the pointer stays set and super.delete is skipped. Only a non-owning wrapper
    // reaches the reset below and the superclass delete.
    if (nativePointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
    super.delete();
  }

  @Override
  public void swigReleaseOwnership() {
    // The Java flag and the native side are both told that Java no longer owns the object;
    // swigTakeOwnership does the reverse.
    swigCMemOwn = false;
    IVariantSwigJNI.IVariant_change_ownership(this, nativePointer, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IVariantSwigJNI.IVariant_change_ownership(this, nativePointer, true);
  }

  public boolean isUndefined() { return IVariantSwigJNI.IVariant_isUndefined(nativePointer, this); }

  public boolean isNull() { return IVariantSwigJNI.IVariant_isNull(nativePointer, this); }

  public boolean isBoolean() { return IVariantSwigJNI.IVariant_isBoolean(nativePointer, this); }

  public boolean isString() { return IVariantSwigJNI.IVariant_isString(nativePointer, this); }

  public boolean isNumber() { return IVariantSwigJNI.IVariant_isNumber(nativePointer, this); }

  public boolean isInteger() { return IVariantSwigJNI.IVariant_isInteger(nativePointer, this); }

  public boolean isDouble() { return IVariantSwigJNI.IVariant_isDouble(nativePointer, this); }

  public boolean isArray() { return IVariantSwigJNI.IVariant_isArray(nativePointer, this); }

  public boolean isDictionary() { return IVariantSwigJNI.IVariant_isDictionary(nativePointer, this); }

  public boolean asBoolean() { return IVariantSwigJNI.IVariant_asBoolean(nativePointer, this); }

  public String asString() { return IVariantSwigJNI.IVariant_asString(nativePointer, this); }

  public int asInteger() { return IVariantSwigJNI.IVariant_asInteger(nativePointer, this); }

  public double asDouble() { return IVariantSwigJNI.IVariant_asDouble(nativePointer, this); }

  public long getElementCount() { return IVariantSwigJNI.IVariant_getElementCount(nativePointer, this); }

  /**
   * A zero pointer from native code becomes null; any other pointer is wrapped without ownership,
   * so this class's own delete check does not throw for it.
   */
  public IVariant getElementAtIndex(long valueIndex) {
    long cPtr = IVariantSwigJNI.IVariant_getElementAtIndex(nativePointer, this, valueIndex);
    return (cPtr == 0) ? null : new IVariant(cPtr, false);
  }

  public IVariant getKeyAtIndex(long keyIndex) {
    long cPtr = IVariantSwigJNI.IVariant_getKeyAtIndex(nativePointer, this, keyIndex);
    return (cPtr == 0) ? null : new IVariant(cPtr, false);
  }

  /**
   * A null key is sent as pointer 0 together with the null object.
   */
  public boolean hasKey(IVariant key) {  return IVariantSwigJNI.IVariant_hasKey(nativePointer, this, IVariant.getPointer(key), key); }

  public IVariant getValueForKey(IVariant key) {
    long cPtr = IVariantSwigJNI.IVariant_getValueForKey__SWIG_0(nativePointer, this, IVariant.getPointer(key), key);
    return (cPtr == 0) ? null : new IVariant(cPtr, false);
  }

  /**
   * This overload passes the key text directly instead of a wrapped key variant.
   */
  public IVariant getValueForKey(String key) {
    long cPtr = IVariantSwigJNI.IVariant_getValueForKey__SWIG_1(nativePointer, this, key);
    return (cPtr == 0) ? null : new IVariant(cPtr, false);
  }

  protected IVariant() {
    // The new native object is owned by this wrapper (true), then linked so native calls reach
    // this object's overrides; the last argument asks for a weak global link.
    this(IVariantSwigJNI.new_IVariant(), true);
    IVariantSwigJNI.IVariant_director_connect(this, nativePointer, swigCMemOwn, true);
  }
  
}
