/*
 * Visits linear rings held by a native container, passing each ring's native address and Java
 * reference to native code. The protected constructor creates the native visitor with ownership
 * true and connects it. delete(), which finalize also calls, frees the native visitor while it is
 * owned.
 */
package com.google.geo.render.mirth.api;

public class ILinearRingContainerVisitor {
  private long swigCPtr;
  private boolean swigCMemOwn;

  private ILinearRingContainerVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinearRingContainerVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native destructor runs, so repeated calls free only once and
   * afterwards just zero the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LinearRingContainerVisitorSwigJNI.delete_ILinearRingContainerVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * After release, delete() no longer frees the native visitor, and the native side is told of the
   * change.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LinearRingContainerVisitorSwigJNI.ILinearRingContainerVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LinearRingContainerVisitorSwigJNI.ILinearRingContainerVisitor_change_ownership(this, swigCPtr, true);
  }

  public void visit(LinearRingDelegate linearRing) {
    // Only an instance of exactly ILinearRingContainerVisitor uses the plain native visit; any
    // subclass goes through the explicit entry.
    if (getClass() == ILinearRingContainerVisitor.class) LinearRingContainerVisitorSwigJNI.ILinearRingContainerVisitor_visit(swigCPtr, this, LinearRingDelegate.getCPtr(linearRing), linearRing); else LinearRingContainerVisitorSwigJNI.ILinearRingContainerVisitor_visitSwigExplicitILinearRingContainerVisitor(swigCPtr, this, LinearRingDelegate.getCPtr(linearRing), linearRing);
  }

  protected ILinearRingContainerVisitor() {
    this(LinearRingContainerVisitorSwigJNI.new_ILinearRingContainerVisitor(), true);
    LinearRingContainerVisitorSwigJNI.ILinearRingContainerVisitor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
