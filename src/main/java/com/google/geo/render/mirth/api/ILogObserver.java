/*
 * Lets Java code observe native log events. A subclass overrides getLogLevel and onLogEvent, and
 * the native side can call into it once the public constructor has connected the two. Each wrapper
 * holds a native pointer and an ownership flag. delete, which the finalizer also runs, frees the
 * native observer only while the wrapper owns it.
 */
package com.google.geo.render.mirth.api;

public class ILogObserver {
  private long nativePtr;
  private boolean owned = true;

  /**
   * The ownership argument is stored in owned.
   */
  private ILogObserver(long cPtr, boolean cMemoryOwn) {
    nativePtr = cPtr;
    owned = cMemoryOwn;
  }

  protected static long getCPtr(ILogObserver obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // Only an owned wrapper frees the native object; after swigReleaseOwnership, delete just
        // drops the pointer.
        ILogObserverSwigJNI.delete_ILogObserver(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    ILogObserverSwigJNI.ILogObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    ILogObserverSwigJNI.ILogObserver_change_ownership(this, nativePtr, true);
  }

  public ILogObserver() {
    this(ILogObserverSwigJNI.new_ILogObserver(), true);
    ILogObserverSwigJNI.ILogObserver_director_connect(this, nativePtr, owned, true);
  }

  public int getLogLevel() {
    // An exact ILogObserver uses the ordinary native call. A subclass uses the explicit base
    // variant, so super.getLogLevel() from an override reaches the native default instead of
    // coming back to Java.
    if (getClass() == ILogObserver.class) return ILogObserverSwigJNI.ILogObserver_getLogLevel(nativePtr, this);
    return ILogObserverSwigJNI.ILogObserver_getLogLevelSwigExplicitILogObserver(nativePtr, this); 
  }

  public void onLogEvent(ILog log) {
    // The ILog proxy is passed next to its pointer so it stays reachable during the call; a null
    // log is sent as pointer 0.
    if (getClass() == ILogObserver.class) ILogObserverSwigJNI.ILogObserver_onLogEvent(nativePtr, this, ILog.getCPtr(log), log);
    else ILogObserverSwigJNI.ILogObserver_onLogEventSwigExplicitILogObserver(nativePtr, this, ILog.getCPtr(log), log);
  }

}
