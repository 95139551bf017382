package com.google.android.m4b.maps.logging;

import com.google.android.m4b.maps.concurrent.BackgroundThread;
import com.google.android.m4b.maps.task.TaskQueue;

public final class ReporterQueues {

  /**
   * Returns the shared queue on which the reporter's tasks run.
   */
  public static TaskQueue getQueue() {
    return QueueHolder.queue;
  }

  /**
   * The holder class, and with it the queue and its background thread, is created only when
   * getQueue first runs.
   */
  static final class QueueHolder {
    static TaskQueue queue = new TaskQueue(new QueueWorker(new BackgroundThread()));
  }

}
