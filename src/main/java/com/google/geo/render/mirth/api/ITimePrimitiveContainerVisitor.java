/*
 * Visitor over native time primitives: the native container calls visit with a TimeStampDelegate
 * or a TimeSpanDelegate, and a Java subclass overrides the overloads it needs. The public
 * constructor allocates an owned native visitor and connects it to this instance. delete frees it
 * once if owned and is also run by the finalizer.
 */
package com.google.geo.render.mirth.api;

public class ITimePrimitiveContainerVisitor {
  private long nativePtr;
  private boolean owned = true;

  private ITimePrimitiveContainerVisitor(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(ITimePrimitiveContainerVisitor obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // owned is reset before the native delete, so finalization after an explicit delete does
        // nothing more.
        TimePrimitiveContainerSwigJNI.delete_ITimePrimitiveContainerVisitor(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_change_ownership(this, nativePtr, true);
  }

  public void visit(TimeStampDelegate delegate) {
    // Java chooses the overload by the argument's static type. A TimeStampDelegate variable binds
    // here and maps to the __SWIG_0 entry, while a TimeSpanDelegate variable binds below to
    // __SWIG_1. A bare null literal fits both overloads and does not compile. A null variable is
    // sent as pointer 0.
    if (getClass() == ITimePrimitiveContainerVisitor.class) TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_visit__SWIG_0(nativePtr, this, TimeStampDelegate.getCPtr(delegate), delegate);
    else TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_visitSwigExplicitITimePrimitiveContainerVisitor__SWIG_0(nativePtr, this, TimeStampDelegate.getCPtr(delegate), delegate);
  }

  public void visit(TimeSpanDelegate delegate) {
    // Same dispatch as the other overload: the virtual native call for an exact
    // ITimePrimitiveContainerVisitor, and the explicit base call for subclasses, so
    // super.visit(span) does not loop back into Java.
    if (getClass() == ITimePrimitiveContainerVisitor.class) TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_visit__SWIG_1(nativePtr, this, TimeSpanDelegate.getCPtr(delegate), delegate);
    else TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_visitSwigExplicitITimePrimitiveContainerVisitor__SWIG_1(nativePtr, this, TimeSpanDelegate.getCPtr(delegate), delegate);
  }

  public ITimePrimitiveContainerVisitor() {
    // The native visitor starts owned by this wrapper, and the connect call that follows needs the
    // pointer just stored.
    this(TimePrimitiveContainerSwigJNI.new_ITimePrimitiveContainerVisitor(), true);
    TimePrimitiveContainerSwigJNI.ITimePrimitiveContainerVisitor_director_connect(this, nativePtr, owned, true);
  }

}
