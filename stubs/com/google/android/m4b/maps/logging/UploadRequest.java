// Stand-in for the m4b renderer internals: an upload of logged events, told whether it succeeded.
package com.google.android.m4b.maps.logging;

abstract class UploadRequest {
  UploadRequest(int type, byte[] data, boolean highPriority, boolean retry, boolean uploadable,
      Object tag) {
  }

  public abstract void onUploadFailed();

  public abstract void onUploadSucceeded();
}
