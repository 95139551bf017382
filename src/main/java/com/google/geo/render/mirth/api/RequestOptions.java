/*
 * Builds a native network request's settings: method, headers, body, response header saving, cache
 * use and request id. Each setter forwards the kept pointer and this to NetworkSwigJNI. delete
 * clears this level before calling ObjectBase's delete.
 */
package com.google.geo.render.mirth.api;

public class RequestOptions extends ObjectBase {
  private long cPtr;

  /**
   * ObjectBase always gets false as its ownership flag, whatever cMemoryOwn is.
   */
  protected RequestOptions(long cPtr, boolean cMemoryOwn) {
    super(NetworkSwigJNI.RequestOptions_SWIGUpcast(cPtr), false);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(RequestOptions obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static final class Method {
  }

  /**
   * The method is passed as a raw int code.
   */
  public void setMethod(int method) {
    NetworkSwigJNI.RequestOptions_setMethod(cPtr, this, method);
  }

  public void setHeader(String key, String value) {
    NetworkSwigJNI.RequestOptions_setHeader(cPtr, this, key, value);
  }

  /**
   * The body text and its size are passed separately. The size is not computed from body here.
   */
  public void setBody(String body, long size) {
    NetworkSwigJNI.RequestOptions_setBody(cPtr, this, body, size);
  }

  public void saveResponseHeaders(boolean value) {
    NetworkSwigJNI.RequestOptions_saveResponseHeaders(cPtr, this, value);
  }

  public void useCache(boolean value) {
    NetworkSwigJNI.RequestOptions_useCache(cPtr, this, value);
  }

  public void setRequestId(long requestId) {
    NetworkSwigJNI.RequestOptions_setRequestId(cPtr, this, requestId);
  }

}
