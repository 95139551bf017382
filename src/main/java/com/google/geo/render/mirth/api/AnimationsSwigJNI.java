/*
 * Holds the native entry points for AnimationPlayer, IAnimation and IAnimationPlayerObserver, plus
 * two static methods that native code calls back into. Each instance method takes the raw pointer
 * and then the Java object, and object arguments follow the same pattern. Loading the class runs
 * swig_module_init once, before any of its native methods can be reached.
 */
package com.google.geo.render.mirth.api;

public class AnimationsSwigJNI {
    private final static native void swig_module_init();

    static {
        // Runs during class initialization, so a failure here makes the class unusable for every
        // method below.
        swig_module_init();
    }

    // Called from native code to forward observer callbacks to the Java director.
    public static void SwigDirector_IAnimationPlayerObserver_onAnimationStarted(IAnimationPlayerObserver self, long cPtr) {
        // Each callback creates a new IAnimation wrapper that does not own its native object;
        // pointer 0 reaches the observer as null.
        self.onAnimationStarted((cPtr == 0) ? null : new IAnimation(cPtr, false));
    }

    public static void SwigDirector_IAnimationPlayerObserver_onAnimationFinished(IAnimationPlayerObserver self, long cPtr, boolean isCompleted) {
        // Same null mapping as the start callback; isCompleted is passed straight through to the
        // observer.
        self.onAnimationFinished((cPtr == 0) ? null : new IAnimation(cPtr, false), isCompleted);
    }

    public final static native void AnimationPlayer_cancelAllAnimations(long jarg1, AnimationPlayer jarg1_);

    public final static native void AnimationPlayer_cancelAnimation(long jarg1, AnimationPlayer jarg1_, long jarg2, IAnimation jarg2_);

    public final static native void AnimationPlayer_playAnimation(long jarg1, AnimationPlayer jarg1_, long jarg2, IAnimation jarg2_, double jarg3);

    public final static native void AnimationPlayer_resetObserver(long jarg1, AnimationPlayer jarg1_);

    public final static native void AnimationPlayer_setObserver(long jarg1, AnimationPlayer jarg1_, long jarg2, IAnimationPlayerObserver jarg2_);

    /**
     * Unlike the methods above, this takes the Java object first, then its pointer, then the new
     * ownership value.
     */
    public final static native void IAnimationPlayerObserver_change_ownership(IAnimationPlayerObserver jarg1, long jarg2, boolean jarg3);

    /**
     * AbstractVolume-style registration of a Java observer with its native object; the two
     * trailing flags are passed through to native code.
     */
    public final static native void IAnimationPlayerObserver_director_connect(IAnimationPlayerObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);

    public final static native void IAnimationPlayerObserver_onAnimationFinished(long jarg1, IAnimationPlayerObserver jarg1_, long jarg2, IAnimation jarg2_, boolean jarg3);

    public final static native void IAnimationPlayerObserver_onAnimationFinishedSwigExplicitIAnimationPlayerObserver(long jarg1, IAnimationPlayerObserver jarg1_, long jarg2, IAnimation jarg2_, boolean jarg3);

    public final static native void IAnimationPlayerObserver_onAnimationStarted(long jarg1, IAnimationPlayerObserver jarg1_, long jarg2, IAnimation jarg2_);

    public final static native void IAnimationPlayerObserver_onAnimationStartedSwigExplicitIAnimationPlayerObserver(long jarg1, IAnimationPlayerObserver jarg1_, long jarg2, IAnimation jarg2_);

    public final static native long IAnimation_SWIGUpcast(long jarg1);

    public final static native boolean IAnimation_onAnimate(long jarg1, IAnimation jarg1_, double jarg2);

    public final static native boolean IAnimation_onBegin(long jarg1, IAnimation jarg1_);

    public final static native void IAnimation_onFinish(long jarg1, IAnimation jarg1_, boolean jarg2);

    /**
     * Frees by raw pointer alone; new_IAnimationPlayerObserver below returns that pointer.
     */
    public final static native void delete_IAnimationPlayerObserver(long jarg1);

    public final static native long new_IAnimationPlayerObserver();
}
