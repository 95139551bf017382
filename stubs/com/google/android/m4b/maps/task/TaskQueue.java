// Stand-in for the m4b renderer internals: a queue whose tasks run on the given worker.
package com.google.android.m4b.maps.task;

import java.util.concurrent.Executor;

public final class TaskQueue {
  final Executor worker;

  public TaskQueue(Executor worker) {
    this.worker = worker;
  }
}
