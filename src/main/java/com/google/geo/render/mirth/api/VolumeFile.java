/*
 * Wraps a native volume file object and exposes one read call that fills a native-backed buffer.
 */
package com.google.geo.render.mirth.api;

public class VolumeFile extends ObjectBase {
  private long nativeHandle;
	
  protected VolumeFile(long cPtr, boolean cMemoryOwn) {
    super(VfsSwigJNI.VolumeFile_SWIGUpcast(cPtr), cMemoryOwn);
    // The object's own pointer is kept for read; the base class receives the upcast one.
    nativeHandle = cPtr;
  }

  @Override
  public synchronized void delete() {
    super.delete();
  }

  public boolean read(IBuffer dataBuffer) {
    return VfsSwigJNI.VolumeFile_read(nativeHandle, this, IBuffer.getCPtr(dataBuffer), dataBuffer);
  }
}
