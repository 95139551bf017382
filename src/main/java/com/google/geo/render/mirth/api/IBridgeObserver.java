package com.google.geo.render.mirth.api;

public class IBridgeObserver {
  private long swigCPtr;

  protected static long getCPtr(IBridgeObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Empty. swigCPtr is never cleared or freed here.
   */
  public synchronized void delete() {
  }

  /**
   * Passes the wrappers as well as the raw pointers, which keeps them reachable for the call.
   */
  public void onEvent(int eventId, IVariant event) {
    KmlBridgeSwigJNI.IBridgeObserver_onEvent(swigCPtr, this, eventId, IVariant.getPointer(event), event);
  }

  public void onMessageResponse(int messageId, IVariant message) {
    KmlBridgeSwigJNI.IBridgeObserver_onMessageResponse(swigCPtr, this, messageId, IVariant.getPointer(message), message);
  }

}
