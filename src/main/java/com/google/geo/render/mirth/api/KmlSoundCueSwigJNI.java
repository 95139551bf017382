/*
 * Declares the native entry points for SoundCue and its reference-counted SmartPtrSoundCue handle.
 * This file has no sound-specific accessors, only upcasting, construction, deletion, reference
 * counting, casting, id and URL lookup, cloning, tree navigation and swap. Each takes the native
 * address as a long, and calls on an existing object also pass the owning Java proxy.
 */
package com.google.geo.render.mirth.api;

public class KmlSoundCueSwigJNI {
  public final static native long SoundCue_SWIGUpcast(long jarg1);
  public final static native long SmartPtrSoundCue_get(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native int SmartPtrSoundCue_getKmlClass(long jarg1, SmartPtrSoundCue jarg1_);
  /**
   * Deletion takes only the address, so it does not depend on the Java wrapper still being
   * reachable.
   */
  public final static native void delete_SmartPtrSoundCue(long jarg1);
  public final static native long new_SmartPtrSoundCue__SWIG_0();
  public final static native long new_SmartPtrSoundCue__SWIG_1(long jarg1, SoundCue jarg1_);
  public final static native void SmartPtrSoundCue_addRef(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native void SmartPtrSoundCue_release(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native void SmartPtrSoundCue_reset(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native int SmartPtrSoundCue_getRefCount(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native long SmartPtrSoundCue_cast(long jarg1, SmartPtrSoundCue jarg1_, int jarg2);
  public final static native String SmartPtrSoundCue_getId(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native String SmartPtrSoundCue_getUrl(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native long SmartPtrSoundCue___deref__(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native long SmartPtrSoundCue_clone(long jarg1, SmartPtrSoundCue jarg1_, String jarg2, int jarg3);
  public final static native long SmartPtrSoundCue_getOwnerDocument(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native long SmartPtrSoundCue_getParentNode(long jarg1, SmartPtrSoundCue jarg1_);
  public final static native long new_SmartPtrSoundCue__SWIG_2(long jarg1, SmartPtrSoundCue jarg1_);
  /**
   * Swaps the targets of two SmartPtrSoundCue handles; both proxies must still be alive, because
   * both are passed in.
   */
  public final static native void SmartPtrSoundCue_swap(long jarg1, SmartPtrSoundCue jarg1_, long jarg2, SmartPtrSoundCue jarg2_);
}
