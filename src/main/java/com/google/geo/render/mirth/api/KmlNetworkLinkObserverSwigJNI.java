/*
 * Two-way bridge for INetworkLinkObserver: Java calls down through the native methods, and native
 * code calls back up through the two static SwigDirector methods, which forward to the Java
 * observer object. director_connect pairs a Java observer with its native address, and
 * change_ownership passes a take_or_release flag for that same pair.
 */
package com.google.geo.render.mirth.api;

public class KmlNetworkLinkObserverSwigJNI {

  public final static native void INetworkLinkObserver_director_connect(INetworkLinkObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_INetworkLinkObserver();
  public final static native void delete_INetworkLinkObserver(long jarg1);
  public final static native void INetworkLinkObserver_change_ownership(INetworkLinkObserver obj, long cptr, boolean take_or_release);

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
  public final static native void INetworkLinkObserver_onNetworkLinkReady(long jarg1, INetworkLinkObserver jarg1_, long jarg2, NetworkLinkDelegate jarg2_);
  public final static native void INetworkLinkObserver_onNetworkLinkError(long jarg1, INetworkLinkObserver jarg1_);
  public final static native void INetworkLinkObserver_onNetworkLinkReadySwigExplicitINetworkLinkObserver(long jarg1, INetworkLinkObserver jarg1_, long jarg2, NetworkLinkDelegate jarg2_);
  public final static native void INetworkLinkObserver_onNetworkLinkErrorSwigExplicitINetworkLinkObserver(long jarg1, INetworkLinkObserver jarg1_);
  public static void SwigDirector_INetworkLinkObserver_onNetworkLinkReady(INetworkLinkObserver jself, long jarg1) {
    // The delegate is built with ownership false, so this Java wrapper does not take the native
    // NetworkLinkDelegate as its own.
    jself.onNetworkLinkReady(new NetworkLinkDelegate(jarg1, false));
  }

  public static void SwigDirector_INetworkLinkObserver_onNetworkLinkError(INetworkLinkObserver jself) {
    // The error callback carries nothing beyond the target observer.
    jself.onNetworkLinkError();
  }

}
