/*
 * Wraps one native database node: its id, readiness, URL, name, description and visibility, plus
 * links to a parent and to children by index. Each link read comes back as a new SmartPtrDatabase
 * wrapper created with owner true, so repeated calls yield distinct Java objects. getVisible
 * returns the stored flag set by setVisible, while computeVisibilityWithAncestors is a separate
 * native call.
 */
package com.google.geo.render.mirth.api;

public class Database extends ObjectBase {
  private long nativeHandle;

  protected Database(long handle, boolean owner) {
    // The base is always given owner false, whatever the caller passes.
    super(DatabasesSwigJNI.Database_SWIGUpcast(handle), false);
    nativeHandle = handle;
  }

  protected static long getCPtr(Database obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // owned is the inherited flag; an owned node is never freed here but raises an exception
      // once, after which a second delete clears the handle.
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public boolean isReady() {
    return DatabasesSwigJNI.Database_isReady(nativeHandle, this);
  }

  public long getId() {
    return DatabasesSwigJNI.Database_getId(nativeHandle, this);
  }

  public String getUrl() {
    return DatabasesSwigJNI.Database_getUrl(nativeHandle, this);
  }

  public void setUrl(String url) {
    DatabasesSwigJNI.Database_setUrl(nativeHandle, this, url);
  }

  public String getName() {
    return DatabasesSwigJNI.Database_getName(nativeHandle, this);
  }

  public void setName(String name) {
    DatabasesSwigJNI.Database_setName(nativeHandle, this, name);
  }

  public String getDescription() {
    return DatabasesSwigJNI.Database_getDescription(nativeHandle, this);
  }

  public void setDescription(String desc) {
    DatabasesSwigJNI.Database_setDescription(nativeHandle, this, desc);
  }

  public boolean getVisible() {
    return DatabasesSwigJNI.Database_getVisible(nativeHandle, this);
  }

  public void setVisible(boolean visible) {
    DatabasesSwigJNI.Database_setVisible(nativeHandle, this, visible);
  }

  public boolean computeVisibilityWithAncestors() {
    return DatabasesSwigJNI.Database_computeVisibilityWithAncestors(nativeHandle, this);
  }

  public SmartPtrDatabase getParentDatabase() {
    // A fresh owning wrapper is made on every call around the native result.
    return new SmartPtrDatabase(DatabasesSwigJNI.Database_getParentDatabase(nativeHandle, this),
        true);
  }

  public int getDatabaseCount() {
    return DatabasesSwigJNI.Database_getDatabaseCount(nativeHandle, this);
  }

  /**
   * Pair with getDatabaseCount to walk the children, for example indexes 0, 1 and 2 when the count
   * is 3.
   */
  public SmartPtrDatabase getDatabase(int index) {
    return new SmartPtrDatabase(DatabasesSwigJNI.Database_getDatabase(nativeHandle, this, index),
        true);
  }
}
