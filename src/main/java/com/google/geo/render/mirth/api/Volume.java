/*
 * Wraps a native volume that can be mounted at a path, unmounted, and asked to open files. Each
 * call passes the stored pointer and this wrapper to VfsSwigJNI. The pointer is upcast for
 * ObjectBase, which receives it without ownership.
 */
package com.google.geo.render.mirth.api;

public
class Volume extends ObjectBase
{
 private long cPtr = 0;

 protected Volume(long cObj, boolean cMemOwn) {
  super(VfsSwigJNI.Volume_SWIGUpcast(cObj), false);
  this.cPtr = cObj;
 }

 /**
  * Maps null to 0, so callers can pass an absent volume to native code as a zero pointer.
  */
 protected static long getCPtr(Volume obj) {
  return (obj == null) ? 0 : obj.cPtr;
 }

 @Override
 public synchronized void delete() {
  if (cPtr!=0) {
   if (owned) {
    owned = false;
    throw new UnsupportedOperationException("C++ destructor does not have public access");
   }
   cPtr = 0;
  }
  super.delete();
 }

 public boolean mount(String path) {
  return VfsSwigJNI.Volume_mount(cPtr, this, path);
 }

 public void unmount() {
  VfsSwigJNI.Volume_unmount(cPtr, this);
 }

 public
 SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t open(String path) {
  return new SWIGTYPE_p_mirth__api__SmartPtrT_mirth__api__VolumeFile_t(VfsSwigJNI.Volume_open(cPtr, this, path));
 }
}
