/*
 * Declares the native entry points used by Instance, by the observer and timer callback interfaces
 * and by the SmartPtrInstance holder, and holds the static methods that native code calls back
 * into Java. Loading the class runs swig_module_init once, before any of its native methods can be
 * reached. Instance methods take the raw handle plus the Java wrapper, and the getters return long
 * handles that the Java side wraps. For IInstanceObserver, IInstanceTimer, IInstanceTimerEvent and
 * IRenderObserver, a new_ constructor, director_connect and change_ownership tie a Java object to
 * its native peer, and the SwigDirector_ methods receive native callbacks and pass them on to that
 * Java object.
 */
package com.google.geo.render.mirth.api;

public class InstanceSwigJNI {

	static {
		// Runs during class initialization, so the module setup happens before the first native
		// call made through this class.
		swig_module_init();
	}

	/**
	 * Turns an Instance handle into the handle of its ObjectBase part; the Instance constructor
	 * hands the result to super.
	 */
	public final static native long Instance_SWIGUpcast(long jarg1);

	/**
	 * jarg2 is the window value, and jarg3 and jarg4 are the width and height, in the order
	 * Instance.open forwards them.
	 */
	public final static native void Instance_open(long jarg1, Instance jarg1_,
			int jarg2, int jarg3, int jarg4);

	public final static native void Instance_goOnline(long jarg1,
			Instance jarg1_);

	public final static native void Instance_close(long jarg1, Instance jarg1_);

	/**
	 * Its double result is what Instance.doFrame returns.
	 */
	public final static native double Instance_doFrame(long jarg1,
			Instance jarg1_);

	public final static native void Instance_doRunLoopWork(long jarg1,
			Instance jarg1_);

	public final static native int Instance_getState(long jarg1,
			Instance jarg1_);

	/**
	 * The app mode comes back as an int code, the same form transitionToAppMode takes in jarg2,
	 * with the delay as a double in jarg3.
	 */
	public final static native int Instance_getAppMode(long jarg1,
			Instance jarg1_);

	public final static native void Instance_transitionToAppMode(long jarg1,
			Instance jarg1_, int jarg2, double jarg3);

	/**
	 * Returns the string as native code builds it.
	 */
	public final static native String Instance_getInstrumentationJson(
			long jarg1, Instance jarg1_);

	/**
	 * The observer arrives both as its native pointer, from IInstanceObserver.getCPtr, and as its
	 * Java object; the render observer and timer setters use the same pairing.
	 */
	public final static native void Instance_setInstanceObserver(long jarg1,
			Instance jarg1_, long jarg2, IInstanceObserver jarg2_);

	public final static native void Instance_resetInstanceObserver(long jarg1,
			Instance jarg1_);

	public final static native void Instance_setRenderObserver(long jarg1,
			Instance jarg1_, long jarg2, IRenderObserver jarg2_);

	public final static native void Instance_resetRenderObserver(long jarg1,
			Instance jarg1_);

	public final static native void Instance_setTimer(long jarg1,
			Instance jarg1_, long jarg2, IInstanceTimer jarg2_);

	public final static native void Instance_resetTimer(long jarg1,
			Instance jarg1_);

	/**
	 * Each subsystem getter returns a raw long handle. Instance wraps it with ownership false,
	 * except getPicker, which uses an opaque pointer type.
	 */
	public final static native long Instance_getAnimationPlayer(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getBridge(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getDatabases(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getKmlFactory(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getFeatures(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getJobs(long jarg1, Instance jarg1_);

	public final static native long Instance_getKmlToolkit(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getOptions(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getPicker(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getEventQueue(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getStreetView(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getTourPlayer(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getTime(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getUnpublished(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getView(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getWindow(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getNetwork(long jarg1,
			Instance jarg1_);

	public final static native long Instance_getVfs(long jarg1, Instance jarg1_);

	public final static native long Instance_getVirtualReality(long jarg1,
			Instance jarg1_);

	/**
	 * Creates the native peer for an IInstanceObserver and returns its handle.
	 */
	public final static native long new_IInstanceObserver();

	/**
	 * Native code calls this with the Java observer so the app-mode change reaches the Java
	 * implementation.
	 */
	public static void SwigDirector_IInstanceObserver_onAppModeChanged(
			IInstanceObserver jself) {
		jself.onAppModeChanged();
	}

	public static void SwigDirector_IInstanceObserver_onRunLoopWorkRequest(
			IInstanceObserver jself) {
		jself.onRunLoopWorkRequest();
	}

	/**
	 * Binds a Java IInstanceObserver to the native peer whose handle is jarg1; change_ownership
	 * later changes the ownership flag between the two.
	 */
	public final static native void IInstanceObserver_director_connect(
			IInstanceObserver jarg1_, long jarg1, boolean jarg2,
			boolean jarg3);

	public final static native void IInstanceObserver_change_ownership(
			IInstanceObserver jarg1_, long jarg1, boolean jarg2);

	/**
	 * Java-to-native direction of the same callback, called on an observer handle.
	 */
	public final static native void IInstanceObserver_onAppModeChanged(
			long jarg1, IInstanceObserver jarg1_);

	/**
	 * A separate entry for the same callback. By the usual director convention it runs the base
	 * implementation directly instead of sending the call back to Java, so a Java override that
	 * delegates to its parent does not loop.
	 */
	public final static native void IInstanceObserver_onAppModeChangedSwigExplicitIInstanceObserver(
			long jarg1, IInstanceObserver jarg1_);

	public final static native void IInstanceObserver_onRunLoopWorkRequest(
			long jarg1, IInstanceObserver jarg1_);

	public final static native void IInstanceObserver_onRunLoopWorkRequestSwigExplicitIInstanceObserver(
			long jarg1, IInstanceObserver jarg1_);

	/**
	 * Creates the native peer for an IInstanceTimer and returns its handle.
	 */
	public final static native long new_IInstanceTimer();

	/**
	 * jarg1 reaches onSetTimer unchanged. A zero event handle becomes null, for example jarg2 == 0
	 * gives onSetTimer(jarg1, null); any other value is wrapped as an IInstanceTimerEvent that is
	 * not told it owns the event.
	 */
	public static void SwigDirector_IInstanceTimer_onSetTimer(
			IInstanceTimer jself, long jarg1, long jarg2) {
		jself.onSetTimer(jarg1, (jarg2 == 0) ? null
				: new IInstanceTimerEvent(jarg2, false));
	}

	public final static native void IInstanceTimer_director_connect(
			IInstanceTimer jarg1_, long jarg1, boolean jarg2, boolean jarg3);

	public final static native void IInstanceTimer_change_ownership(
			IInstanceTimer jarg1_, long jarg1, boolean jarg2);

	/**
	 * Takes the timer handle and its wrapper, the long value, then the event's handle and its
	 * wrapper.
	 */
	public final static native void IInstanceTimer_onSetTimer(long jarg1,
			IInstanceTimer jarg1_, long jarg2, long jarg3,
			IInstanceTimerEvent jarg3_);

	/**
	 * Creates the native peer for an IInstanceTimerEvent and returns its handle.
	 */
	public final static native long new_IInstanceTimerEvent();

	/**
	 * Called from native code, it forwards to notifyTimerExpired on the Java event object.
	 */
	public static void SwigDirector_IInstanceTimerEvent_notifyTimerExpired(
			IInstanceTimerEvent jself) {
		jself.notifyTimerExpired();
	}

	public final static native void IInstanceTimerEvent_director_connect(
			IInstanceTimerEvent jarg1_, long jarg1, boolean jarg2,
			boolean jarg3);

	public final static native void IInstanceTimerEvent_change_ownership(
			IInstanceTimerEvent jarg1_, long jarg1, boolean jarg2);

	public final static native void IInstanceTimerEvent_notifyTimerExpired(
			long jarg1, IInstanceTimerEvent jarg1_);

	/**
	 * IRenderObserver follows the same pattern, with three callbacks that each have a SwigExplicit
	 * variant.
	 */
	public final static native long new_IRenderObserver();

	/**
	 * The three render callbacks take no arguments; each one just forwards to the Java observer
	 * method of the same name.
	 */
	public static void SwigDirector_IRenderObserver_onBeginFrame(
			IRenderObserver jself) {
		jself.onBeginFrame();
	}

	public static void SwigDirector_IRenderObserver_onEndFrame(
			IRenderObserver jself) {
		jself.onEndFrame();
	}

	public static void SwigDirector_IRenderObserver_onFrameUpdateRequest(
			IRenderObserver jself) {
		jself.onFrameUpdateRequest();
	}

	public final static native void IRenderObserver_director_connect(
			IRenderObserver jarg1_, long jarg1, boolean jarg2, boolean jarg3);

	public final static native void IRenderObserver_change_ownership(
			IRenderObserver jarg1_, long jarg1, boolean jarg2);

	public final static native void IRenderObserver_onBeginFrame(long jarg1,
			IRenderObserver jarg1_);

	public final static native void IRenderObserver_onBeginFrameSwigExplicitIRenderObserver(
			long jarg1, IRenderObserver jarg1_);

	public final static native void IRenderObserver_onEndFrame(long jarg1,
			IRenderObserver jarg1_);

	public final static native void IRenderObserver_onEndFrameSwigExplicitIRenderObserver(
			long jarg1, IRenderObserver jarg1_);

	public final static native void IRenderObserver_onFrameUpdateRequest(
			long jarg1, IRenderObserver jarg1_);

	public final static native void IRenderObserver_onFrameUpdateRequestSwigExplicitIRenderObserver(
			long jarg1, IRenderObserver jarg1_);

	/**
	 * Holder constructors: _0 takes no argument, _1 takes a raw Instance handle, and _2 copies
	 * from another holder; each returns the new holder's handle.
	 */
	public final static native long new_SmartPtrInstance__SWIG_0();

	public final static native long new_SmartPtrInstance__SWIG_1(long jarg1,
			Instance jarg1_);

	public final static native long new_SmartPtrInstance__SWIG_2(long jarg1,
			SmartPtrInstance jarg1_);

	/**
	 * Swaps the targets of two holders. get and __deref__ return raw Instance handles, and
	 * getRefCount returns an int.
	 */
	public final static native void SmartPtrInstance_swap(long jarg1,
			SmartPtrInstance jarg1_, long jarg2, SmartPtrInstance jarg2_);

	public final static native void SmartPtrInstance_reset(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_get(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native int SmartPtrInstance_getRefCount(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance___deref__(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_addRef(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_release(long jarg1,
			SmartPtrInstance jarg1_);

	/**
	 * From here on, each Instance_ operation except the upcast is repeated on the holder handle,
	 * with the same argument order and return type as its direct version above.
	 */
	public final static native void SmartPtrInstance_open(long jarg1,
			SmartPtrInstance jarg1_, int jarg2, int jarg3, int jarg4);

	public final static native void SmartPtrInstance_goOnline(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_close(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native double SmartPtrInstance_doFrame(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_doRunLoopWork(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native int SmartPtrInstance_getState(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native int SmartPtrInstance_getAppMode(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_transitionToAppMode(
			long jarg1, SmartPtrInstance jarg1_, int jarg2, double jarg3);

	public final static native String SmartPtrInstance_getInstrumentationJson(
			long jarg1, SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_setInstanceObserver(
			long jarg1, SmartPtrInstance jarg1_, long jarg2,
			IInstanceObserver jarg2_);

	public final static native void SmartPtrInstance_resetInstanceObserver(
			long jarg1, SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_setRenderObserver(
			long jarg1, SmartPtrInstance jarg1_, long jarg2,
			IRenderObserver jarg2_);

	public final static native void SmartPtrInstance_resetRenderObserver(
			long jarg1, SmartPtrInstance jarg1_);

	public final static native void SmartPtrInstance_setTimer(long jarg1,
			SmartPtrInstance jarg1_, long jarg2, IInstanceTimer jarg2_);

	public final static native void SmartPtrInstance_resetTimer(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getAnimationPlayer(
			long jarg1, SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getBridge(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getDatabases(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getKmlFactory(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getFeatures(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getJobs(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getKmlToolkit(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getOptions(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getPicker(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getEventQueue(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getStreetView(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getTourPlayer(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getTime(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getUnpublished(
			long jarg1, SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getView(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getWindow(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getNetwork(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getVfs(long jarg1,
			SmartPtrInstance jarg1_);

	public final static native long SmartPtrInstance_getVirtualReality(
			long jarg1, SmartPtrInstance jarg1_);

	/**
	 * Takes the holder handle alone, with no wrapper argument.
	 */
	public final static native void delete_SmartPtrInstance(long jarg1);

	/**
	 * Private, so the static block above is its only caller.
	 */
	private final static native void swig_module_init();

}
