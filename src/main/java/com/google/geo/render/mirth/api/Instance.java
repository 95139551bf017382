/*
 * Exposes one native engine instance to Java. The object holds a raw handle, and the lifecycle
 * calls (open with a window value and size, goOnline, doFrame, doRunLoopWork, close) pass it to
 * InstanceSwigJNI, as do observer and timer registration. Each subsystem getter wraps the handle
 * that native code returns in a new Java wrapper that is not told it owns it. Mode and state cross
 * the boundary as plain ints.
 */
package com.google.geo.render.mirth.api;

public class Instance extends ObjectBase {
	private long nativePtr;

	protected Instance(long cPtr, boolean cMemoryOwn) {
		// cMemoryOwn is ignored, so the base is always told it does not own the native object,
		// whatever the caller passed.
		super(InstanceSwigJNI.Instance_SWIGUpcast(cPtr), false);

		nativePtr = cPtr;
	}

	/**
	 * Returns 0 for a null wrapper, so an absent instance reaches native code as a zero handle.
	 */
	protected static long getNativePtr(Instance cInstance) {
		return cInstance == null ? 0 : cInstance.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// When owned is set, the flag is cleared before the throw, so a repeated delete takes the
		// other path, zeroes nativePtr and calls super.delete; accessor calls made after that send
		// a 0 handle.
		if (nativePtr != 0) {
			if (owned) {
				owned = false;
				throw new UnsupportedOperationException(
						"C++ destructor does not have public access");
			}

			nativePtr = 0;
		}

		super.delete();
	}

	/**
	 * Has no members here; getAppMode and transitionToAppMode exchange modes as int codes.
	 */
	public static final class AppMode {
	}

	/**
	 * Also has no members; getState reports the state as an int.
	 */
	public static final class InstanceState {
	}

	public void open(int window, int width, int height) {
		// The window value and the width and height are passed on in that order as ints.
		InstanceSwigJNI.Instance_open(nativePtr, this, window, width, height);
	}

	public void goOnline() {
		InstanceSwigJNI.Instance_goOnline(nativePtr, this);
	}

	public void close() {
		InstanceSwigJNI.Instance_close(nativePtr, this);
	}

	/**
	 * Returns the double from the native frame step unchanged.
	 */
	public double doFrame() {
		return InstanceSwigJNI.Instance_doFrame(nativePtr, this);
	}

	public void doRunLoopWork() {
		InstanceSwigJNI.Instance_doRunLoopWork(nativePtr, this);
	}

	public int getState() {
		return InstanceSwigJNI.Instance_getState(nativePtr, this);
	}

	public int getAppMode() {
		return InstanceSwigJNI.Instance_getAppMode(nativePtr, this);
	}

	public void transitionToAppMode(int newMode, double delay) {
		InstanceSwigJNI.Instance_transitionToAppMode(nativePtr, this, newMode,
				delay);
	}

	/**
	 * Returns the string built by native code as it comes.
	 */
	public String getInstrumentationJson() {
		return InstanceSwigJNI.Instance_getInstrumentationJson(nativePtr, this);
	}

	/**
	 * Both the observer's native pointer, from getCPtr, and the Java object itself are passed, so
	 * native callbacks can reach the Java implementation; resetInstanceObserver detaches it again,
	 * and setRenderObserver and setTimer use the same pairing.
	 */
	public void setInstanceObserver(IInstanceObserver observer) {
		InstanceSwigJNI.Instance_setInstanceObserver(nativePtr, this,
				IInstanceObserver.getCPtr(observer), observer);
	}

	public void resetInstanceObserver() {
		InstanceSwigJNI.Instance_resetInstanceObserver(nativePtr, this);
	}

	public void setRenderObserver(IRenderObserver observer) {
		InstanceSwigJNI.Instance_setRenderObserver(nativePtr, this,
				IRenderObserver.getCPtr(observer), observer);
	}

	public void resetRenderObserver() {
		InstanceSwigJNI.Instance_resetRenderObserver(nativePtr, this);
	}

	public void setTimer(IInstanceTimer timer) {
		InstanceSwigJNI.Instance_setTimer(nativePtr, this,
				IInstanceTimer.getCPtr(timer), timer);
	}

	public void resetTimer() {
		InstanceSwigJNI.Instance_resetTimer(nativePtr, this);
	}

	public AnimationPlayer getAnimationPlayer() {
		// Each call builds a fresh wrapper with ownership false, so two calls give two distinct
		// Java objects over the handles native code returns.
		return new AnimationPlayer(InstanceSwigJNI.Instance_getAnimationPlayer(
				nativePtr, this), false);
	}

	public Bridge getBridge() {
		return new Bridge(InstanceSwigJNI.Instance_getBridge(nativePtr, this),
				false);
	}

	public Databases getDatabases() {
		return new Databases(InstanceSwigJNI.Instance_getDatabases(nativePtr,
				this), false);
	}

	public KmlFactory getKmlFactory() {
		return new KmlFactory(InstanceSwigJNI.Instance_getKmlFactory(nativePtr,
				this), false);
	}

	public FeatureContainer getFeatures() {
		return new FeatureContainer(InstanceSwigJNI.Instance_getFeatures(
				nativePtr, this), false);
	}

	public Jobs getJobs() {
		return new Jobs(InstanceSwigJNI.Instance_getJobs(nativePtr, this),
				false);
	}

	public KmlToolkit getKmlToolkit() {
		return new KmlToolkit(InstanceSwigJNI
				.Instance_getKmlToolkit(nativePtr, this), false);
	}

	public Options getOptions() {
		return new Options(InstanceSwigJNI.Instance_getOptions(nativePtr, this),
				false);
	}

	public SWIGTYPE_p_mirth__api__Picker getPicker() {
		// Unlike the other getters, the Picker handle goes into an opaque pointer type whose
		// constructor takes no ownership flag.
		return new SWIGTYPE_p_mirth__api__Picker(InstanceSwigJNI
				.Instance_getPicker(nativePtr, this));
	}

	public EventQueue getEventQueue() {
		return new EventQueue(InstanceSwigJNI.Instance_getEventQueue(nativePtr,
				this), false);
	}

	public StreetView getStreetView() {
		return new StreetView(InstanceSwigJNI
				.Instance_getStreetView(nativePtr, this), false);
	}

	public TourPlayer getTourPlayer() {
		return new TourPlayer(InstanceSwigJNI
				.Instance_getTourPlayer(nativePtr, this), false);
	}

	public Time getTime() {
		return new Time(InstanceSwigJNI.Instance_getTime(nativePtr, this),
				false);
	}

	public Unpublished getUnpublished() {
		return new Unpublished(InstanceSwigJNI
				.Instance_getUnpublished(nativePtr, this), false);
	}

	public View getView() {
		return new View(InstanceSwigJNI.Instance_getView(nativePtr, this),
				false);
	}

	public Window getWindow() {
		return new Window(InstanceSwigJNI.Instance_getWindow(nativePtr, this),
				false);
	}

	public Network getNetwork() {
		return new Network(InstanceSwigJNI.Instance_getNetwork(nativePtr, this),
				false);
	}

	public VirtualFileSystem getVfs() {
		return new VirtualFileSystem(InstanceSwigJNI.Instance_getVfs(nativePtr,
				this), false);
	}

	public VirtualReality getVirtualReality() {
		return new VirtualReality(InstanceSwigJNI.Instance_getVirtualReality(
				nativePtr, this), false);
	}

}
