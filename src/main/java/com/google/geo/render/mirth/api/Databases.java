/*
 * Manages a collection of databases through a native handle: it registers an observer, stores
 * credentials per URL, adds databases of several kinds under a parent, adds and removes paint
 * layers, removes one database or all of them, and takes a paint parameter response as bytes. Each
 * add that yields a database wraps the native result in a new owning SmartPtrDatabase, and every
 * database argument goes to native code both as a raw handle and as its wrapper. The class never
 * frees its native object; delete only clears the handle unless the owner flag was set.
 */
package com.google.geo.render.mirth.api;

public class Databases {
  /**
   * Set from the constructor's owner argument; when true, the first delete throws instead of
   * freeing, and a second one clears the handle.
   */
  private boolean swigCMemOwn = false;
  private long nativeHandle;

  protected Databases(long handle, boolean owner) {
    this.nativeHandle = handle;
    this.swigCMemOwn = owner;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
  }

  public void setObserver(IDatabasesObserver observer) {
    // resetObserver is the matching native call that takes no observer.
    DatabasesSwigJNI.Databases_setObserver(nativeHandle, this,
        IDatabasesObserver.getCPtr(observer), observer);
  }

  public void resetObserver() {
    DatabasesSwigJNI.Databases_resetObserver(nativeHandle, this);
  }

  public void addAuthentication(String url, String protocol, IHttpAuthentication auth) {
    // Two overloads: this one takes a protocol string with HTTP authentication, the other an
    // OAuth2 authentication with no protocol; both are keyed by URL.
    DatabasesSwigJNI.Databases_addAuthentication__SWIG_0(nativeHandle, this, url, protocol,
        IHttpAuthentication.getCPtr(auth), auth);
  }

  public void addAuthentication(String url, IOAuth2Authentication auth) {
    DatabasesSwigJNI.Databases_addAuthentication__SWIG_1(nativeHandle, this, url,
        IOAuth2Authentication.getCPtr(auth), auth);
  }

  public SmartPtrDatabase addFolderDatabase(String name, SmartPtrDatabase parent) {
    // The returned wrapper can itself be passed as parent to later add calls, nesting databases
    // under it.
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_addFolderDatabase(nativeHandle, this, name,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public SmartPtrDatabase addRockTreeDatabase(String url, String name, SmartPtrDatabase parent) {
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_addRockTreeDatabase(nativeHandle, this, url, name,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public SmartPtrDatabase addPaintFeDatabase(String url, String name, SmartPtrDatabase parent) {
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_addPaintFeDatabase(nativeHandle, this, url, name,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  /**
   * Adds a paint layer from the PaintFeDatabase.
   *
   * @param pfeDb The PaintFe database to use for the layer.
   * @param layerId The id for the layer.
   */
  public int addPaintFeLayer(SmartPtrDatabase pfeDb, String layerId) {
    // The int result comes straight from native code with no check made here.
    return DatabasesSwigJNI.Databases_addPaintFeLayer(nativeHandle, this,
        SmartPtrDatabase.getCPtr(pfeDb), pfeDb, layerId);
  }

  /**
   * Removes a paint layer from the PaintFeDatabase.
   *
   * @param pfeDb The PaintFe database to use for the layer.
   * @param layerId The id for the layer.
   */
  public int removePaintFeLayer(SmartPtrDatabase pfeDb, String layerId) {
    return DatabasesSwigJNI.Databases_removePaintFeLayer(nativeHandle, this,
        SmartPtrDatabase.getCPtr(pfeDb), pfeDb, layerId);
  }

  public SmartPtrDatabase gmeAddRasterLayer(String name, String postUrl, String getUrl,
      int accessRole, String accessKey, SmartPtrDatabase parent) {
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_gmeAddRasterLayer(nativeHandle, this, name, postUrl, getUrl,
            accessRole, accessKey, SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public SmartPtrDatabase gmeAddVectorLayer(String name, String postUrl, String getUrl,
      SmartPtrDatabase parent) {
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_gmeAddVectorLayer(nativeHandle, this, name, postUrl, getUrl,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public SmartPtrDatabase gmeAddLayerAsync(String layerId, String urlTemplate, int priority,
      SmartPtrDatabase parent) {
    // This call still returns a wrapper right away; priority is passed through unchanged.
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_gmeAddLayerAsync(nativeHandle, this, layerId, urlTemplate,
            priority, SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public SmartPtrDatabase gmeAddMapAsync(String mapId, String urlTemplate, int priority,
      SmartPtrDatabase parent) {
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_gmeAddMapAsync(nativeHandle, this, mapId, urlTemplate, priority,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public void gmeSetAuthentication(String auth) {
    // Takes one authentication string, separate from the per-URL credentials given to
    // addAuthentication.
    DatabasesSwigJNI.Databases_gmeSetAuthentication(nativeHandle, this, auth);
  }

  public SmartPtrDatabase addRasterLayer(String layerId, String urlTemplate,
      SmartPtrDatabase parent) {
    // Same argument shape as gmeAddLayerAsync without the priority.
    return new SmartPtrDatabase(
        DatabasesSwigJNI.Databases_addRasterLayer(nativeHandle, this, layerId, urlTemplate,
            SmartPtrDatabase.getCPtr(parent), parent),
        true);
  }

  public void removeDatabase(SmartPtrDatabase database) {
    DatabasesSwigJNI.Databases_removeDatabase(nativeHandle, this,
        SmartPtrDatabase.getCPtr(database), database);
  }

  public void clearDatabases() {
    // Clears every database in one native call.
    DatabasesSwigJNI.Databases_clearDatabases(nativeHandle, this);
  }

  /** Sets the paint parameter response from the given byte array. */
  public void setPaintParameterResponseAsBytes(byte[] response) {
    // The byte array is handed to native code as is, with no length or null check here.
    DatabasesSwigJNI.Databases_setPaintParameterResponseAsBytes(nativeHandle, this, response);
  }
}
