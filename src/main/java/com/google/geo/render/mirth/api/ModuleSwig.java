/*
 * Static entry points that create, fetch and destroy the native module. getModule returns null
 * when the native side returns 0; otherwise it returns a Module that does not own the native
 * object.
 */
package com.google.geo.render.mirth.api;

public class ModuleSwig {
  public static int createModule(String host_app_name, ILogObserver observer) {
    return ModuleSwigJNI.createModule(host_app_name, ILogObserver.getCPtr(observer), observer);
  }

  public static Module getModule() {
    long inst =  ModuleSwigJNI.getModule();
    return inst == 0 ? null : new Module(inst, false);
  }

  public static int destroyModule() {
    return ModuleSwigJNI.destroyModule();
  }
}
