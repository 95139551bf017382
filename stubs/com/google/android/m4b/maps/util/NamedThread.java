// Stand-in for the m4b renderer internals: a named thread whose body is execute().
package com.google.android.m4b.maps.util;

public abstract class NamedThread extends Thread {
  public NamedThread(String name) {
    super(name);
  }

  @Override
  public final void run() {
    execute();
  }

  public abstract void execute();
}
