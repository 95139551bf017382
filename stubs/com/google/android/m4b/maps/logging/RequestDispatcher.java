// Stand-in for the m4b renderer internals: without the renderer's network stack no upload can be sent, so every request fails.
package com.google.android.m4b.maps.logging;

final class RequestDispatcher {
  private static final RequestDispatcher INSTANCE = new RequestDispatcher();

  static RequestDispatcher getInstance() {
    return INSTANCE;
  }

  void addRequest(UploadRequest request) {
    request.onUploadFailed();
  }
}
