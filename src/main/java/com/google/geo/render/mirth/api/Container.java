/*
 * Wraps a native container feature and exposes its child features as a FeatureContainer.
 */
package com.google.geo.render.mirth.api;

public class Container extends Feature {
  private long nativeHandle;

  protected Container(long handle, boolean owner) {
    super(KmlContainerSwigJNI.Container_SWIGUpcast(handle), owner);
    nativeHandle = handle;
  }

  protected static long getCPtr(Container obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  public FeatureContainer getFeatures() {
    // The FeatureContainer is created with owner false, marking it as a non-owning view of this
    // container's native features.
    return new FeatureContainer(KmlContainerSwigJNI.Container_getFeatures(nativeHandle, this),
        false);
  }
}
