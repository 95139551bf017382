/*
 * Job wrapper built on IDestroyable. It keeps its own native address, while the superclass
 * receives the address returned by IJob_SWIGUpcast. run() is forwarded directly, and onCancel and
 * onFinish pick their native entry by runtime class. delete() clears this class's address and then
 * calls super.delete().
 */
package com.google.geo.render.mirth.api;

public class IJob extends IDestroyable {
  private long swigCPtr;

  private IJob(long cPtr, boolean cMemoryOwn) {
    // The superclass always receives ownership true, whatever cMemoryOwn is; the swigCMemOwn used
    // in this class is the field inherited from it.
    super(JobsSwigJNI.IJob_SWIGUpcast(cPtr), true);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IJob obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    // Reached only when no exception was thrown above, so an owned job keeps both addresses until
    // delete() is called a second time.
    super.delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    JobsSwigJNI.IJob_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    JobsSwigJNI.IJob_change_ownership(this, swigCPtr, true);
  }

  public void run() {
    JobsSwigJNI.IJob_run(swigCPtr, this);
  }

  public void onCancel() {
    if (getClass() == IJob.class) JobsSwigJNI.IJob_onCancel(swigCPtr, this); else JobsSwigJNI.IJob_onCancelSwigExplicitIJob(swigCPtr, this);
  }

  public void onFinish() {
    if (getClass() == IJob.class) JobsSwigJNI.IJob_onFinish(swigCPtr, this); else JobsSwigJNI.IJob_onFinishSwigExplicitIJob(swigCPtr, this);
  }

  protected IJob() {
    this(JobsSwigJNI.new_IJob(), true);
    JobsSwigJNI.IJob_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
