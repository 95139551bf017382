/*
 * Connects the virtual file system classes to native code in both directions. The native
 * declarations let Java call into volumes, volume files, reference-counted volume handles and the
 * file system. The static SwigDirector methods are the reverse path: native code calls them so
 * that Java subclasses of AbstractVolume and AbstractVolumeFile can supply mount, unmount, open,
 * read and disk-cache behaviour. The static initializer runs swig_module_init once, when the class
 * loads.
 */
package com.google.geo.render.mirth.api;

public class VfsSwigJNI {
  public final static native long AbstractVolume_SWIGUpcast(long jarg1);
  /**
   * These let a Java AbstractVolume subclass be linked to the native object made by
   * new_AbstractVolume, so that native virtual calls reach the SwigDirector methods below;
   * change_ownership moves ownership of that native object between the two sides.
   */
  public final static native void AbstractVolume_change_ownership(AbstractVolume obj, long cptr, boolean take_or_release);
  public final static native void AbstractVolume_director_connect(AbstractVolume obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_AbstractVolume();

  public final static native boolean AbstractVolume_doMount(long jarg1, AbstractVolume jarg1_);
  public final static native void AbstractVolume_doUnmount(long jarg1, AbstractVolume jarg1_);
  public final static native long AbstractVolume_doOpen(long jarg1, AbstractVolume jarg1_, String jarg2);
  public final static native boolean AbstractVolume_isDiskCacheEnabled(long jarg1, AbstractVolume jarg1_);
  public final static native long AbstractVolumeFile_SWIGUpcast(long jarg1);
  public final static native void AbstractVolumeFile_change_ownership(AbstractVolumeFile obj, long cptr, boolean take_or_release);
  public final static native void AbstractVolumeFile_director_connect(AbstractVolumeFile obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_AbstractVolumeFile();

  /**
   * The buffer goes in as both a raw pointer and its IBuffer wrapper, while the matching director
   * callback below receives only the raw pointer.
   */
  public final static native boolean AbstractVolumeFile_doRead(long jarg1, AbstractVolumeFile jarg1_, long jarg2, IBuffer jarg2_);
  public final static native long VolumeFile_SWIGUpcast(long jarg1);
  public final static native boolean VolumeFile_read(long jarg1, VolumeFile jarg1_, long jarg2, IBuffer jarg2_);
  public final static native long Volume_SWIGUpcast(long jarg1);
  public final static native boolean Volume_mount(long jarg1, Volume jarg1_, String jarg2);
  public final static native void Volume_unmount(long jarg1, Volume jarg1_);
  public final static native long Volume_open(long jarg1, Volume jarg1_, String jarg2);
  public final static native void delete_SmartPtrVolumeRef(long jarg1);
  /**
   * There are three constructors: an empty reference, one taking a Volume, and a copy of an
   * existing SmartPtrVolumeRef. Each returns the native pointer that a Java SmartPtrVolumeRef then
   * wraps.
   */
  public final static native long new_SmartPtrVolumeRef__SWIG_0();
  public final static native long new_SmartPtrVolumeRef__SWIG_1(long jarg1, Volume jarg1_);
  public final static native long new_SmartPtrVolumeRef__SWIG_2(long jarg1, SmartPtrVolumeRef jarg1_);

  public final static native long SmartPtrVolumeRef_get(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native void SmartPtrVolumeRef_addRef(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native void SmartPtrVolumeRef_release(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native long SmartPtrVolumeRef___deref__(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native int SmartPtrVolumeRef_getRefCount(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native void SmartPtrVolumeRef_reset(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native void SmartPtrVolumeRef_swap(long jarg1, SmartPtrVolumeRef jarg1_, long jarg2, SmartPtrVolumeRef jarg2_);
  public final static native boolean SmartPtrVolumeRef_mount(long jarg1, SmartPtrVolumeRef jarg1_, String jarg2);
  public final static native void SmartPtrVolumeRef_unmount(long jarg1, SmartPtrVolumeRef jarg1_);
  public final static native long SmartPtrVolumeRef_open(long jarg1, SmartPtrVolumeRef jarg1_, String jarg2);
  public final static native String VirtualFileSystem_generateSecureMountPoint(long jarg1, VirtualFileSystem jarg1_);
  public final static native long VirtualFileSystem_createVolume(long jarg1, VirtualFileSystem jarg1_, long jarg2, AbstractVolume jarg2_);
  public final static native long VirtualFileSystem_getVolume(long jarg1, VirtualFileSystem jarg1_, String jarg2);
  public final static native long VirtualFileSystem_openFile(long jarg1, VirtualFileSystem jarg1_, String jarg2);

  /**
   * Native-to-Java callback that forwards the native destroy notification to the Java object's
   * destroy method.
   */
  public static void SwigDirector_AbstractVolume_destroy(AbstractVolume self) {
     self.destroy();
  }
  public static boolean SwigDirector_AbstractVolume_doMount(AbstractVolume self) {
     return self.doMount();
  }
  public static void SwigDirector_AbstractVolume_doUnmount(AbstractVolume self) {
     self.doUnmount();
  }
  /**
   * The AbstractVolumeFile returned by the Java override is turned back into a raw pointer,
   * because native code works only with the pointer.
   */
  public static long SwigDirector_AbstractVolume_doOpen(AbstractVolume self, String path) {
     return AbstractVolumeFile.getCPtr(self.doOpen(path));
  }
  public static boolean SwigDirector_AbstractVolume_isDiskCacheEnabled(AbstractVolume self) {
     return self.isDiskCacheEnabled();
   }

  public static void SwigDirector_AbstractVolumeFile_destroy(AbstractVolumeFile self) {
     self.destroy();
  }
  /**
   * A zero buffer pointer reaches Java as null. Otherwise the buffer is wrapped with the ownership
   * flag false, which leaves the native buffer with the caller.
   */
  public static boolean SwigDirector_AbstractVolumeFile_doRead(AbstractVolumeFile self, long buffer) {
     return self.doRead((buffer == 0) ? null : new IBuffer(buffer, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
