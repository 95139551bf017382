package com.google.geo.render.mirth.api;

import java.util.concurrent.Executor;

/**
 * Implemented by Java objects that hold references to Mirth objects, so that
 * those references can be released when asked for.
 */
public interface MirthReferenceHolder {

  /**
   * Releases the Mirth references held by this object.
   */
  void releaseMirthReferences(Instance instance, Executor executor);
}
