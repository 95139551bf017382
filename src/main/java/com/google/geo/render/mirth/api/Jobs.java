/*
 * Forwards job requests to native code: each method passes the stored address, this wrapper and,
 * for a single job, that job's address and object to JobsSwigJNI.
 */
package com.google.geo.render.mirth.api;

/**
 * Java handle onto a native Jobs object. It holds only the raw address.
 */
public class Jobs {
  private long swigCPtr;
  private boolean swigCMemOwn;

  protected Jobs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * When this wrapper owns the native object, delete() clears ownership and throws before zeroing
   * the address, so only a second call resets it to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void addJob(int jobType, IJob job) {
    JobsSwigJNI.Jobs_addJob(swigCPtr, this, jobType, IJob.getCPtr(job), job);
  }

  public void cancelJob(IJob job) {
    JobsSwigJNI.Jobs_cancelJob(swigCPtr, this, IJob.getCPtr(job), job);
  }

  public void cancelAllJobs() {
    JobsSwigJNI.Jobs_cancelAllJobs(swigCPtr, this);
  }

  public static final class JobType {
  }
}
