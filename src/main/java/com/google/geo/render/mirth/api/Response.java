package com.google.geo.render.mirth.api;

/**
 * Holds no native pointer. Every call passes 0 together with this.
 */
public class Response {
  private long cPtr;

  /**
   * Always returns 0, whether or not obj is null.
   */
  protected static long getCPtr(Response obj) {
    return 0L;
  }

  // No native object is held, so there is nothing to release.
  public synchronized void delete() {
  }

  public long getRequestId() {
    return NetworkSwigJNI.Response_getRequestId(0L, this);
  }

  public long getStatus() {
    return NetworkSwigJNI.Response_getStatus(0L, this);
  }

  public long getHeaderCount() {
    return NetworkSwigJNI.Response_getHeaderCount(0L, this);
  }

  /**
   * Fills retValue with the header at idx and returns a boolean from the native call.
   */
  public boolean getHeader(long idx, IBuffer retValue) {
    return NetworkSwigJNI.Response_getHeader(0L, this, idx, IBuffer.getCPtr(retValue), retValue);
  }

  public boolean isHttpSuccess() {
    return NetworkSwigJNI.Response_isHttpSuccess(0L, this);
  }

}
