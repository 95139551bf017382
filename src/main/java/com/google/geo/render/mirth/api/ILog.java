/*
 * Wraps a native log record behind a Java handle, where nativePtr addresses the native object and
 * owned says whether this wrapper answers for freeing it. Each getter forwards straight to a JNI
 * call with the pointer and the wrapper itself, with no subclass check. Only subclasses and this
 * package can build one. The no-argument constructor allocates the native record and then connects
 * it back to this instance.
 */
package com.google.geo.render.mirth.api;

public class ILog {
  /**
   * Zero means no native object is attached; delete leaves it at zero.
   */
  private long nativePtr;
  private boolean owned;

  protected ILog(long cPtr, boolean cMemoryOwn) {
    this.owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(ILog obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        // owned is cleared before the throw, so a second delete skips the throw and only zeroes
        // nativePtr.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    owned = false;
    ILogObserverSwigJNI.ILog_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    owned = true;
    ILogObserverSwigJNI.ILog_change_ownership(this, nativePtr, true);
  }

  public double getTime() {
    return ILogObserverSwigJNI.ILog_getTime(nativePtr, this);
  }

  public int getLevel() {
    return ILogObserverSwigJNI.ILog_getLevel(nativePtr, this);
  }

  public String getContext() {
    return ILogObserverSwigJNI.ILog_getContext(nativePtr, this);
  }

  public String getMessage() {
    return ILogObserverSwigJNI.ILog_getMessage(nativePtr, this);
  }

  public int getErrorCode() {
    return ILogObserverSwigJNI.ILog_getErrorCode(nativePtr, this);
  }

  protected ILog() {
    this(ILogObserverSwigJNI.new_ILog(), true);
    // This must run after this(...) has stored nativePtr, since the connect call passes it along
    // with the ownership flag.
    ILogObserverSwigJNI.ILog_director_connect(this, nativePtr, owned, true);
  }

}
