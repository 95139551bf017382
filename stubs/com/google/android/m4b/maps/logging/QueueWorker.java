// Stand-in for the m4b renderer internals: runs the reporter queue's tasks on its background thread.
package com.google.android.m4b.maps.logging;

import com.google.android.m4b.maps.concurrent.BackgroundThread;

import java.util.concurrent.Executor;

final class QueueWorker implements Executor {
  private final BackgroundThread thread;

  QueueWorker(BackgroundThread thread) {
    this.thread = thread;
  }

  @Override
  public void execute(Runnable task) {
    thread.post(task);
  }
}
