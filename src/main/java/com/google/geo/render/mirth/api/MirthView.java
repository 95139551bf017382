/*
 * Contract for a view hosting a Mirth instance: frame-limited start, lifecycle hooks, instance
 * access, reference-holder registration, and Executor.
 */
package com.google.geo.render.mirth.api;

import java.util.concurrent.Executor;

public interface MirthView extends Executor {

  public void start(int fpsLimit);

  public void onResume();
  public void onPause();
  public void onDestroy();

  public Instance getMirthInstance();

  public void registerMirthReferenceHolder(MirthReferenceHolder holder);
}
