/*
 * Java handle for a native smart pointer to an Instance, forwarding each call through
 * InstanceSwigJNI with the stored native address. Opening, going online, per-frame and run-loop
 * work, closing and app-mode transitions go straight to native code. Observer and timer setters
 * pass both the Java object and its native address. Subsystem getters wrap the addresses the
 * native instance returns. delete(), called directly or from finalize(), frees an owned native
 * smart pointer once and then zeros the address.
 */
package com.google.geo.render.mirth.api;

public class SmartPtrInstance {
  private long nativePtr;
  private boolean ownsMemory = true;

  protected SmartPtrInstance(long nativePtr, boolean ownsMemory){
    this.nativePtr = nativePtr;
    this.ownsMemory = ownsMemory;
  }

  /**
   * Private in this class, so only the copy constructor and swap() use it to turn a possibly-null
   * wrapper into an address, with null mapped to 0.
   */
  private static long getNativePtr(SmartPtrInstance value) {
    return value == null ? 0 : value.nativePtr;
  }

  @Override
  protected void finalize() { delete(); }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed after it, so a
   * later call from finalize() does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        InstanceSwigJNI.delete_SmartPtrInstance(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public SmartPtrInstance() {
    this(InstanceSwigJNI.new_SmartPtrInstance__SWIG_0(), true);
  }

  /**
   * Takes ownership of a new native smart pointer built around the raw Instance's address.
   */
  public SmartPtrInstance(Instance raw) {
    this(InstanceSwigJNI.new_SmartPtrInstance__SWIG_1(Instance.getNativePtr(raw), raw), true);
  }

  public Instance get() {
    long cptr = InstanceSwigJNI.SmartPtrInstance_get(nativePtr, this);
    return (cptr == 0) ? null : new Instance(cptr, false);
  }

  /**
   * Creates a separately owned native smart pointer from other's address (0 when other is null);
   * deleting either wrapper frees only its own.
   */
  public SmartPtrInstance(SmartPtrInstance other) {
    this(InstanceSwigJNI.new_SmartPtrInstance__SWIG_2(SmartPtrInstance.getNativePtr(other), other), true);
  }

  public Instance __deref__() {
    long cptr = InstanceSwigJNI.SmartPtrInstance___deref__(nativePtr, this);
    return (cptr == 0) ? null : new Instance(cptr, false);
  }

  public void reset() {
    InstanceSwigJNI.SmartPtrInstance_reset(nativePtr, this);
  }

  public void swap(SmartPtrInstance other) {
    InstanceSwigJNI.SmartPtrInstance_swap(nativePtr, this, SmartPtrInstance.getNativePtr(other), other);
  }

  /**
   * lang, width and height go to native code with no Java-side checks.
   */
  public void open(int lang, int width, int height) {
    InstanceSwigJNI.SmartPtrInstance_open(nativePtr, this, lang, width, height);
  }

  public void goOnline() {
    InstanceSwigJNI.SmartPtrInstance_goOnline(nativePtr, this);
  }

  public void close() {
    InstanceSwigJNI.SmartPtrInstance_close(nativePtr, this);
  }

  public double doFrame() {
    return InstanceSwigJNI.SmartPtrInstance_doFrame(nativePtr, this);
  }

  public void doRunLoopWork() {
    InstanceSwigJNI.SmartPtrInstance_doRunLoopWork(nativePtr, this);
  }

  public int getState() {
    return InstanceSwigJNI.SmartPtrInstance_getState(nativePtr, this);
  }

  public int getAppMode() {
    return InstanceSwigJNI.SmartPtrInstance_getAppMode(nativePtr, this);
  }

  public void transitionToAppMode(int mode, double time_in_secs) {
    InstanceSwigJNI.SmartPtrInstance_transitionToAppMode(nativePtr, this, mode, time_in_secs);
  }

  public String getInstrumentationJson() {
    return InstanceSwigJNI.SmartPtrInstance_getInstrumentationJson(nativePtr, this);
  }

  /**
   * The observer goes over both as its native address from IInstanceObserver.getCPtr and as the
   * Java object; setRenderObserver and setTimer follow the same pattern.
   */
  public void setInstanceObserver(IInstanceObserver instance_observer) {
    InstanceSwigJNI.SmartPtrInstance_setInstanceObserver(nativePtr, this, IInstanceObserver.getCPtr(instance_observer), instance_observer);
  }

  public void resetInstanceObserver() {
    InstanceSwigJNI.SmartPtrInstance_resetInstanceObserver(nativePtr, this);
  }

  public void setRenderObserver(IRenderObserver render_observer) {
    InstanceSwigJNI.SmartPtrInstance_setRenderObserver(nativePtr, this, IRenderObserver.getCPtr(render_observer), render_observer);
  }

  public void resetRenderObserver() {
    InstanceSwigJNI.SmartPtrInstance_resetRenderObserver(nativePtr, this);
  }

  public void setTimer(IInstanceTimer timer) {
    InstanceSwigJNI.SmartPtrInstance_setTimer(nativePtr, this, IInstanceTimer.getCPtr(timer), timer);
  }

  public void resetTimer() {
    InstanceSwigJNI.SmartPtrInstance_resetTimer(nativePtr, this);
  }

  /**
   * Each subsystem getter builds a new wrapper with ownership flag false on every call, so
   * repeated calls give distinct Java objects, and == between them says nothing about the native
   * object.
   */
  public AnimationPlayer getAnimationPlayer() {
    return new AnimationPlayer(InstanceSwigJNI.SmartPtrInstance_getAnimationPlayer(nativePtr, this), false);
  }

  public Bridge getBridge() {
    return new Bridge(InstanceSwigJNI.SmartPtrInstance_getBridge(nativePtr, this), false);
  }

  public Databases getDatabases() {
    return new Databases(InstanceSwigJNI.SmartPtrInstance_getDatabases(nativePtr, this), false);
  }

  public KmlFactory getKmlFactory() {
    return new KmlFactory(InstanceSwigJNI.SmartPtrInstance_getKmlFactory(nativePtr, this), false);
  }

  public FeatureContainer getFeatures() {
    return new FeatureContainer(InstanceSwigJNI.SmartPtrInstance_getFeatures(nativePtr, this), false);
  }

  public Jobs getJobs() {
    return new Jobs(InstanceSwigJNI.SmartPtrInstance_getJobs(nativePtr, this), false);
  }

  public KmlToolkit getKmlToolkit() {
    return new KmlToolkit(InstanceSwigJNI.SmartPtrInstance_getKmlToolkit(nativePtr, this), false);
  }

  public Options getOptions() {
    return new Options(InstanceSwigJNI.SmartPtrInstance_getOptions(nativePtr, this), false);
  }

  /**
   * Unlike the other getters, the picker wrapper is built from the address alone, with no
   * ownership flag.
   */
  public SWIGTYPE_p_mirth__api__Picker getPicker() {
    return new SWIGTYPE_p_mirth__api__Picker(InstanceSwigJNI.SmartPtrInstance_getPicker(nativePtr, this));
  }

  public EventQueue getEventQueue() {
    return new EventQueue(InstanceSwigJNI.SmartPtrInstance_getEventQueue(nativePtr, this), false);
  }

  public StreetView getStreetView() {
    return new StreetView(InstanceSwigJNI.SmartPtrInstance_getStreetView(nativePtr, this), false);
  }

  public TourPlayer getTourPlayer() {
    return new TourPlayer(InstanceSwigJNI.SmartPtrInstance_getTourPlayer(nativePtr, this), false);
  }

  public Time getTime() {
    return new Time(InstanceSwigJNI.SmartPtrInstance_getTime(nativePtr, this), false);
  }

  public Unpublished getUnpublished() {
    return new Unpublished(InstanceSwigJNI.SmartPtrInstance_getUnpublished(nativePtr, this), false);
  }

  public View getView() {
    return new View(InstanceSwigJNI.SmartPtrInstance_getView(nativePtr, this), false);
  }

  public Window getWindow() {
    return new Window(InstanceSwigJNI.SmartPtrInstance_getWindow(nativePtr, this), false);
  }

  public Network getNetwork() {
    return new Network(InstanceSwigJNI.SmartPtrInstance_getNetwork(nativePtr, this), false);
  }

  public VirtualFileSystem getVfs() {
    return new VirtualFileSystem(InstanceSwigJNI.SmartPtrInstance_getVfs(nativePtr, this), false);
  }

  public VirtualReality getVirtualReality() {
    return new VirtualReality(InstanceSwigJNI.SmartPtrInstance_getVirtualReality(nativePtr, this), false);
  }

  /**
   * Reference-count calls go straight to the native object and leave nativePtr and ownsMemory
   * unchanged, apart from the ownership that delete() handles.
   */
  public void addRef() {
    InstanceSwigJNI.SmartPtrInstance_addRef(nativePtr, this);
  }

  public void release() {
    InstanceSwigJNI.SmartPtrInstance_release(nativePtr, this);
  }

  public int getRefCount() {
    return InstanceSwigJNI.SmartPtrInstance_getRefCount(nativePtr, this);
  }

}
