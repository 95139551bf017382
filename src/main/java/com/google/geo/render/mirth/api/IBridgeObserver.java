package com.google.geo.render.mirth.api;

public class IBridgeObserver {
  private long swigCPtr;

  protected static long getCPtr(IBridgeObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Creates the native observer and connects it to this object, so the calls below reach a native
   * observer. delete() below never frees it, so this side does not own it.
   */
  public IBridgeObserver() {
    swigCPtr = KmlBridgeSwigJNI.new_IBridgeObserver();
    KmlBridgeSwigJNI.IBridgeObserver_director_connect(this, swigCPtr, false, true);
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
