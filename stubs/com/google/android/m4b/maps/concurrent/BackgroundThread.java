// Stand-in for the m4b renderer internals: one daemon thread that runs posted work in order.
package com.google.android.m4b.maps.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundThread {
  private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "BackgroundThread");
    thread.setDaemon(true);
    return thread;
  });

  public void post(Runnable task) {
    executor.execute(task);
  }
}
