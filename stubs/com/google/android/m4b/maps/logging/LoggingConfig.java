// Stand-in for the m4b renderer internals: the logging configuration, which this app never installs.
package com.google.android.m4b.maps.logging;

final class LoggingConfig {
  static LoggingConfig getInstance() {
    return null;
  }
}
