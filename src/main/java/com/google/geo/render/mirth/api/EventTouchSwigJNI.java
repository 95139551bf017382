/*
 * Connects Java ITouchEventObserver objects to native touch events. Native code calls the static
 * SwigDirector_ methods, which forward to the Java observer's overrides. The native functions let
 * Java create observers, bind them to native objects, and call the base handlers explicitly.
 */
package com.google.geo.render.mirth.api;

public class EventTouchSwigJNI {

	static {
		// Runs once when the class loads, so the native side is initialised before any observer is
		// created or called.
		swig_module_init();
	}

	/**
	 * Native code enters Java here, and the boolean the Java observer returns is handed back to
	 * native code unchanged.
	 */
	public static boolean SwigDirector_ITouchEventObserver_onTouchTap(ITouchEventObserver self,
			int x, int y, double u, double v) {
		return self.onTouchTap(x, y, u, v);
	}

	public static boolean SwigDirector_ITouchEventObserver_onTouchDoubleTap(
			ITouchEventObserver self, int x, double u, double v) {
		return self.onTouchDoubleTap(x, u, v);
	}

	public static final native long new_ITouchEventObserver();

	public static final native void ITouchEventObserver_change_ownership(ITouchEventObserver obj,
			long cptr, boolean take_or_release);

	public static final native void ITouchEventObserver_director_connect(ITouchEventObserver obj,
			long cptr, boolean mem_own, boolean weak_global);

	public static final native boolean ITouchEventObserver_onTouchTap(long cptr,
			ITouchEventObserver carg1, int arg1, int arg2, double arg3, double arg4);

	/**
	 * The SwigExplicit variants invoke the base-class handler directly, rather than dispatching
	 * back to a Java override, which would otherwise loop.
	 */
	public static final native boolean ITouchEventObserver_onTouchTapSwigExplicitITouchEventObserver(
			long cptr, ITouchEventObserver carg1, int arg1, int arg2, double arg3, double arg4);

	public static final native boolean ITouchEventObserver_onTouchDoubleTap(long cptr,
			ITouchEventObserver carg1, int arg1, double arg2, double arg3);

	public static final native boolean ITouchEventObserver_onTouchDoubleTapSwigExplicitITouchEventObserver(
			long cptr, ITouchEventObserver carg1, int arg1, double arg2, double arg3);

	private static final native void swig_module_init();
}
