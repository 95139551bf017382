/*
 * Declares the JNI native methods behind two types. For ILog they read a log entry's time, level,
 * context, message and error code. For ILogObserver they create, delete and bind an observer, read
 * its log level, and deliver log events to it.
 */
package com.google.geo.render.mirth.api;

/**
 * Native entry points for ILog and ILogObserver.
 */
public class ILogObserverSwigJNI {
  public final static native void ILog_director_connect(ILog obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void ILog_change_ownership(ILog obj, long cptr, boolean take_or_release);

  public final static native long new_ILog();

  /**
   * The time arrives as a double. The level and the error code arrive as ints.
   */
  public final static native double ILog_getTime(long jarg1, ILog jarg1_);

  public final static native int ILog_getLevel(long jarg1, ILog jarg1_);

  public final static native String ILog_getContext(long jarg1, ILog jarg1_);

  public final static native String ILog_getMessage(long jarg1, ILog jarg1_);

  public final static native int ILog_getErrorCode(long jarg1, ILog jarg1_);

  public final static native void ILogObserver_director_connect(ILogObserver obj, long cptr, boolean mem_owner, boolean weak_global);

  public final static native void ILogObserver_change_ownership(ILogObserver obj, long cptr, boolean take_or_release);

  public final static native long new_ILogObserver();

  public final static native void delete_ILogObserver(long jarg1);

  public final static native int ILogObserver_getLogLevel(long jarg1, ILogObserver jarg1_);

  /**
   * This SWIG director variant runs the native base getLogLevel rather than a Java override.
   */
  public final static native int ILogObserver_getLogLevelSwigExplicitILogObserver(long jarg1, ILogObserver jarg1_);

  /**
   * Passes the log entry as a native pointer plus its Java wrapper, the same pointer-and-object
   * pair each call uses for the observer.
   */
  public final static native void ILogObserver_onLogEvent(long jarg1, ILogObserver jarg1_, long jarg2, ILog jarg2_);

  public final static native void ILogObserver_onLogEventSwigExplicitILogObserver(long jarg1, ILogObserver jarg1_, long jarg2, ILog jarg2_);
}
