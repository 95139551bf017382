package com.google.geo.render.mirth.api;

/**
 * Wraps a native response. Every call passes its pointer together with this.
 */
public class Response {
  private long cPtr;

  protected Response(long cPtr) {
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Response obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  // The native response is not freed from here.
  public synchronized void delete() {
  }

  public long getRequestId() {
    return NetworkSwigJNI.Response_getRequestId(cPtr, this);
  }

  public long getStatus() {
    return NetworkSwigJNI.Response_getStatus(cPtr, this);
  }

  public long getHeaderCount() {
    return NetworkSwigJNI.Response_getHeaderCount(cPtr, this);
  }

  /**
   * Fills retValue with the header at idx and returns a boolean from the native call.
   */
  public boolean getHeader(long idx, IBuffer retValue) {
    return NetworkSwigJNI.Response_getHeader(cPtr, this, idx, IBuffer.getCPtr(retValue), retValue);
  }

  public boolean isHttpSuccess() {
    return NetworkSwigJNI.Response_isHttpSuccess(cPtr, this);
  }

}
