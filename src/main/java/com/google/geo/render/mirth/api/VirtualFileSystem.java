/*
 * Wraps a native virtual file system that generates mount points, creates volumes from Java
 * AbstractVolume providers, and looks up volumes and files by path. Volumes come back as owning
 * SmartPtrVolumeRef handles, and opened files come back as an opaque smart-pointer type.
 */
package com.google.geo.render.mirth.api;

/**
 * delete() never frees the native file system; it throws while cMemOwn is set.
 */
public
class VirtualFileSystem
{
 private boolean cMemOwn = false;
 private long cPtr = 0;

 protected VirtualFileSystem(long cObj, boolean cMemOwn) {
  this.cPtr = cObj;
  this.cMemOwn = cMemOwn;
 }

 public synchronized void delete() {
  if (cPtr!=0) {
   if (cMemOwn) {
    cMemOwn = false;
    throw new UnsupportedOperationException("C++ destructor does not have public access");
   }
   cPtr = 0;
  }
 }

 public String generateSecureMountPoint() {
  return VfsSwigJNI.VirtualFileSystem_generateSecureMountPoint(cPtr, this);
 }

 public SmartPtrVolumeRef createVolume(AbstractVolume prov) {
  return new SmartPtrVolumeRef(VfsSwigJNI.VirtualFileSystem_createVolume(cPtr, this, AbstractVolume.getCPtr(prov), prov), true);
 }

 /**
  * Each call returns a new owning handle, even when the same path is requested twice.
  */
 public SmartPtrVolumeRef getVolume(String path) {
  return new SmartPtrVolumeRef(VfsSwigJNI.VirtualFileSystem_getVolume(cPtr, this, path), true);
 }

 public SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t openFile(String path) {
  return new SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t(VfsSwigJNI.VirtualFileSystem_openFile(cPtr, this, path));
 }
}
