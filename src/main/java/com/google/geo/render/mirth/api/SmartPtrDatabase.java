/*
 * Java handle around a native smart pointer to a database, forwarding each accessor through
 * DatabasesSwigJNI with the stored address and this object. The handle frees its native copy at
 * most once, through delete() or finalization, and only when it owns that copy. get() and
 * __deref__() return Database wrappers that never free their target. getParentDatabase() and
 * getDatabase(int) return new owning handles. Once delete() has run, the stored address is zero.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrDatabase {
  /**
   * Address of the native smart pointer. Zero means there is none or it was already deleted, and
   * delete() then does nothing.
   */
  private long nativePtr;

  /**
   * Decides whether delete() frees the native copy. It is cleared before the native delete runs,
   * so a second delete() cannot free the same copy again.
   */
  private boolean owned = true;

  protected SmartPtrDatabase(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  /**
   * Maps a null handle to address 0, so constructors and swap can pass an absent argument without
   * a null check.
   */
  protected static long getCPtr (SmartPtrDatabase ptr) {
    return (ptr == null) ? 0 : ptr.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and a call from finalization cannot both pass the
   * checks. A non-owning handle only forgets its address here.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        DatabasesSwigJNI.delete_SmartPtrDatabase(nativePtr);
      }
      nativePtr = 0;
    }
  }
  public SmartPtrDatabase() {
    this(DatabasesSwigJNI.new_SmartPtrDatabase__SWIG_0(), true);
  }

  public SmartPtrDatabase(Database argument1) {
    this(DatabasesSwigJNI.new_SmartPtrDatabase__SWIG_1(Database.getCPtr(argument1), argument1), true);
  }

  /**
   * Builds the Database wrapper with ownership false, so discarding it never frees the object. An
   * empty native pointer (address 0) yields null instead of a wrapper.
   */
  public Database get()  {
    long cPtr = DatabasesSwigJNI.SmartPtrDatabase_get(nativePtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, false);
  }

  public SmartPtrDatabase(SmartPtrDatabase argument1) {
    this(DatabasesSwigJNI.new_SmartPtrDatabase__SWIG_2(SmartPtrDatabase.getCPtr(argument1), argument1), true);
  }

  public Database __deref__()  {
    long cPtr = DatabasesSwigJNI.SmartPtrDatabase___deref__(nativePtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, false);
  }

  public void reset() {
    DatabasesSwigJNI.SmartPtrDatabase_reset(nativePtr, this);
  }

  public void swap(SmartPtrDatabase argument1) {
    DatabasesSwigJNI.SmartPtrDatabase_swap(nativePtr, this, SmartPtrDatabase.getCPtr(argument1), argument1);
  }

  public boolean isReady() {
    return DatabasesSwigJNI.SmartPtrDatabase_isReady(nativePtr, this);
  }

  public long getId() {
    return DatabasesSwigJNI.SmartPtrDatabase_getId(nativePtr, this);
  }

  public String getUrl() {
    return DatabasesSwigJNI.SmartPtrDatabase_getUrl(nativePtr, this);
  }

  public void setUrl(String cUrl) {
    DatabasesSwigJNI.SmartPtrDatabase_setUrl(nativePtr, this, cUrl);
  }

  public String getName() {
    return DatabasesSwigJNI.SmartPtrDatabase_getName(nativePtr, this);
  }

  public void setName(String cName) {
    DatabasesSwigJNI.SmartPtrDatabase_setName(nativePtr, this, cName);
  }

  public String getDescription() {
    return DatabasesSwigJNI.SmartPtrDatabase_getDescription(nativePtr, this);
  }

  public void setDescription(String cDescription) {
    DatabasesSwigJNI.SmartPtrDatabase_setDescription(nativePtr, this, cDescription);
  }

  public boolean getVisible() {
    return DatabasesSwigJNI.SmartPtrDatabase_getVisible(nativePtr, this);
  }

  public void setVisible(boolean cVisible) {
    DatabasesSwigJNI.SmartPtrDatabase_setVisible(nativePtr, this, cVisible);
  }

  public boolean computeVisibilityWithAncestors() {
    return DatabasesSwigJNI.SmartPtrDatabase_computeVisibilityWithAncestors(nativePtr, this);
  }

  /**
   * The new handle always owns the returned address. If the native side returns 0, the handle is
   * still built, and its delete() does nothing.
   */
  public SmartPtrDatabase getParentDatabase() {
    return new SmartPtrDatabase(DatabasesSwigJNI.SmartPtrDatabase_getParentDatabase(nativePtr, this), true);
  }

  public int getDatabaseCount() {
    return DatabasesSwigJNI.SmartPtrDatabase_getDatabaseCount(nativePtr, this);
  }

  public SmartPtrDatabase getDatabase(int argument1) {
    // The index is passed to the native side without a range check in Java. Each call builds a
    // separate owning handle.
    return new SmartPtrDatabase(DatabasesSwigJNI.SmartPtrDatabase_getDatabase(nativePtr, this, argument1), true);
  }

  public void addRef() {
    DatabasesSwigJNI.SmartPtrDatabase_addRef(nativePtr, this);
  }

  public void release() {
    DatabasesSwigJNI.SmartPtrDatabase_release(nativePtr, this);
  }

  public int getRefCount() {
    return DatabasesSwigJNI.SmartPtrDatabase_getRefCount(nativePtr, this);
  }

}
