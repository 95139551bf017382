// Stand-in for the m4b renderer internals: a task run once on its TaskQueue.
package com.google.android.m4b.maps.task;

public abstract class QueuedTask {
  private final TaskQueue queue;

  public QueuedTask(TaskQueue queue) {
    this.queue = queue;
  }

  public abstract void execute();

  public void enqueue() {
    queue.worker.execute(this::execute);
  }
}
