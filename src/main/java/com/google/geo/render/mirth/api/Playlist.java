/*
 * Wraps a native playlist with no accessors of its own. It only keeps the playlist pointer next to
 * the one given to KmlObject, and clears it in delete before calling super.delete.
 */
package com.google.geo.render.mirth.api;

public class Playlist extends KmlObject {
  private long cPtr;

  protected Playlist(long cPtr, boolean cMemoryOwn) {
    super(KmlPlaylistSwigJNI.Playlist_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Playlist obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }

}
