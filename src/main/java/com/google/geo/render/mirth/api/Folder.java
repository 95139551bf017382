/*
 * Wraps a native KML folder as a Container. It keeps its own address beside the upcast one passed
 * to the base, and delete clears both in turn.
 */
package com.google.geo.render.mirth.api;

public class Folder extends Container {
  private long cPtr;

  protected Folder(long cPtr, boolean cMemoryOwn) {
    super(KmlFolderSwigJNI.Folder_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Folder obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * If the object is marked owned, the first call clears the flag and throws without zeroing
   * anything. The next call zeroes cPtr and runs Container.delete.
   */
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
