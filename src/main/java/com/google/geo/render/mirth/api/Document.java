/*
 * Wraps a native KML document as a Container, keeping its own address while the base receives the
 * upcast one. delete refuses to free an owned instance, since no native destructor is reachable.
 */
package com.google.geo.render.mirth.api;

public class Document extends Container {
  private long cPointer;

  protected Document(long cPointer, boolean cMemoryOwn) {
    super(KmlDocumentSwigJNI.Document_SWIGUpcast(cPointer), cMemoryOwn);
    this.cPointer = cPointer;
  }

  protected static long getCPointer(Document wrapper) {
    return (wrapper == null) ? 0 : wrapper.cPointer;
  }

  @Override
  public synchronized void delete() {
    if (cPointer != 0) {
      if (owned) {
        owned = false;
        // On an owned instance, the first call clears owned and throws before zeroing cPointer or
        // calling super.delete. Only a later call finishes the cleanup.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPointer = 0;
    }
    super.delete();
  }
}
