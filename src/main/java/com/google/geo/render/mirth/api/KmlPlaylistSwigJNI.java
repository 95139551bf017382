/*
 * Declares the JNI entry points for a native playlist and its smart pointer, using the same
 * address-plus-proxy calling pattern as the other Kml*SwigJNI classes. The only members are
 * node-level ones: identity, reference counting, tree navigation, clone and cast. There are no
 * playlist-specific content accessors.
 */
package com.google.geo.render.mirth.api;

public class KmlPlaylistSwigJNI {
  /**
   * Turns a Playlist address into its native base-class address, which is used when the proxy
   * hierarchy is built.
   */
  public final static native long Playlist_SWIGUpcast(long jarg1);
  /**
   * Suffix _0 builds an empty smart pointer, _1 wraps a raw Playlist and _2 copies another smart
   * pointer.
   */
  public final static native long new_SmartPtrPlaylist__SWIG_0();
  public final static native long new_SmartPtrPlaylist__SWIG_1(long jarg1, Playlist jarg1_);
  public final static native long new_SmartPtrPlaylist__SWIG_2(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native void delete_SmartPtrPlaylist(long jarg1);
  /**
   * Both proxies are passed so that both stay reachable while the exchange runs.
   */
  public final static native void SmartPtrPlaylist_swap(long jarg1, SmartPtrPlaylist jarg1_, long jarg2, SmartPtrPlaylist jarg2_);
  public final static native long SmartPtrPlaylist_get(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native long SmartPtrPlaylist___deref__(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native String SmartPtrPlaylist_getId(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native String SmartPtrPlaylist_getUrl(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native int SmartPtrPlaylist_getRefCount(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native void SmartPtrPlaylist_reset(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native void SmartPtrPlaylist_addRef(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native void SmartPtrPlaylist_release(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native long SmartPtrPlaylist_getParentNode(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native int SmartPtrPlaylist_getKmlClass(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native long SmartPtrPlaylist_getOwnerDocument(long jarg1, SmartPtrPlaylist jarg1_);
  public final static native long SmartPtrPlaylist_clone(long jarg1, SmartPtrPlaylist jarg1_, String jarg2, int jarg3);
  /**
   * The int picks the target type, and the caller must wrap the returned address accordingly.
   */
  public final static native long SmartPtrPlaylist_cast(long jarg1, SmartPtrPlaylist jarg1_, int jarg2);
}
