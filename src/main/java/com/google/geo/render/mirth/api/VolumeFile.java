package com.google.geo.render.mirth.api;

/**
 * Reading goes through the native binding; delete is left to ObjectBase.
 */
public class VolumeFile extends ObjectBase {
  private long nativeHandle;
	
  protected VolumeFile() {
    super(0, false);
  }

  @Override
  public synchronized void delete() {
    super.delete();
  }

  public boolean read(IBuffer dataBuffer) {
    return VfsSwigJNI.VolumeFile_read(0, this, IBuffer.getCPtr(dataBuffer), dataBuffer);
  }
}
