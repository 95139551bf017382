/*
 * Receives database events: additions, removals, authentication requests and failures, and two
 * layer and map notices carrying a name, an asset id and a flag. Each method forwards straight to
 * its native counterpart with this object's pointer, without the subclass check
 * IAnimationPlayerObserver makes. delete() never frees the native observer.
 */
package com.google.geo.render.mirth.api;

public class IDatabasesObserver {
  private long swigCPtr;

  /**
   * Creates the native observer and connects it to this object. delete() below never frees it, so
   * this side does not own it.
   */
  public IDatabasesObserver() {
    swigCPtr = DatabasesSwigJNI.new_IDatabasesObserver();
    DatabasesSwigJNI.IDatabasesObserver_director_connect(this, swigCPtr, false, true);
  }

  protected static long getCPtr(IDatabasesObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Empty, so the pointer stays set and the object stays usable after a call.
   */
  public synchronized void delete() {
  }

  public void onDatabaseAdded(SmartPtrDatabase database) {
    DatabasesSwigJNI.IDatabasesObserver_onDatabaseAdded(swigCPtr, this, SmartPtrDatabase.getCPtr(database), database);
  }

  public void onDatabaseRemoved(SmartPtrDatabase database) {
    DatabasesSwigJNI.IDatabasesObserver_onDatabaseRemoved(swigCPtr, this, SmartPtrDatabase.getCPtr(database), database);
  }

  public void onAuthenticationRequired(AuthenticationRequest request) {
    DatabasesSwigJNI.IDatabasesObserver_onAuthenticationRequired(swigCPtr, this, AuthenticationRequest.getCPtr(request), request);
  }

  public void onAuthenticationFailed(SmartPtrDatabase database) {
    DatabasesSwigJNI.IDatabasesObserver_onAuthenticationFailed(swigCPtr, this, SmartPtrDatabase.getCPtr(database), database);
  }

  /**
   * The name string is passed on as is, with no null check on this side.
   */
  public void onGmeAddLayer(String name, int assetId, boolean imageryLayer) {
    DatabasesSwigJNI.IDatabasesObserver_onGmeAddLayer(swigCPtr, this, name, assetId, imageryLayer);
  }

  public void onGmeAddMap(String name, int assetId, boolean vectorMap) {
    DatabasesSwigJNI.IDatabasesObserver_onGmeAddMap(swigCPtr, this, name, assetId, vectorMap);
  }

}
