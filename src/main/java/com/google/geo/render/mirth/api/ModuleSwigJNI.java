/*
 * Native method declarations. Each Module_ call takes the raw pointer together with its wrapper
 * object, and createModule takes the observer's pointer and the observer itself. Pointers come
 * back as plain longs.
 */
package com.google.geo.render.mirth.api;

public class ModuleSwigJNI {
  public final static native String Module_getModuleVersion(long jarg1, Module jarg1_);
  public final static native String Module_getAPIVersion(long jarg1, Module jarg1_);
  public final static native long Module_createInstance(long jarg1, Module jarg1_);
  public final static native int Module_getLastError(long jarg1, Module jarg1_);
  public final static native int createModule(String jarg1, long jarg2, ILogObserver jarg2_);
  public final static native long getModule();
  public final static native int destroyModule();
}
