package com.google.geo.render.mirth.api;

/** Event queue. */
public class EventQueue {
  private long cPointer;
  private boolean swigCMemOwn = false;

  protected EventQueue(long cPointer, boolean cMemoryOwn) {
    this.cPointer = cPointer;
    this.swigCMemOwn = cMemoryOwn;
  }

  /**
   * The native destructor is not publicly reachable, so an owning queue throws here instead of
   * freeing.
   */
  public synchronized void delete() {
    if (cPointer != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPointer = 0;
    }
  }

  /** Enqueue a touch event.
   *
   * @param cmd the command
   * @param args the values which drive the given command
   * @param message additional values for the command
   */
  public  void enqueueTouchEvent(int cmd, int[] args, float[] message) {
    // Java does no length check on args or message. What each entry means depends on cmd.
    EventQueueSwigJNI.EventQueue_enqueueTouchEvent(cPointer, this, cmd, args, message);
  }

  /** Add a touch event observer to this object. */
  public  void addTouchEventObserver(ITouchEventObserver o, boolean takeOwnership) {
    // takeOwnership is forwarded to native code along with the observer. The wrapper is passed
    // too, which keeps it reachable during the call.
    EventQueueSwigJNI.EventQueue_addTouchEventObserver(cPointer, this, ITouchEventObserver.getCPtr(o), o, takeOwnership);
  }

  /** Removes the touch event observer. */
  public  void removeTouchEventObserver(ITouchEventObserver o) {
    EventQueueSwigJNI.EventQueue_removeTouchEventObserver(cPointer, this, ITouchEventObserver.getCPtr(o), o);
  }

  /** Add a mouse event observer to this object. */
  public  void addMouseEventObserver(SWIGTYPE_p_mirth__api__event__IMouseEventObserver o) {
    // Only the address is passed, not the wrapper, so the caller must keep o reachable for as long
    // as it stays registered.
    EventQueueSwigJNI.EventQueue_addMouseEventObserver(cPointer, this, SWIGTYPE_p_mirth__api__event__IMouseEventObserver.getCPtr(o));
  }

  /** Removes the mouse event observer. */
  public  void removeMouseEventObserver(SWIGTYPE_p_mirth__api__event__IMouseEventObserver o) {
    EventQueueSwigJNI.EventQueue_removeMouseEventObserver(cPointer, this, SWIGTYPE_p_mirth__api__event__IMouseEventObserver.getCPtr(o));
  }

  /** Enqueue a viewer pose changed event. */
  public  void enqueueViewerPoseChangedEvent(float[] matrix) {
    EventQueueSwigJNI.EventQueue_enqueueViewerPoseChangedEvent(cPointer, this, matrix);
  }

  /** Enqueue gamepad motion event. */
  public  void enqueueGamepadMotionEvent(float ax, float ay, float az, float gx, float gy, float gz, float ex, float ey) {
    EventQueueSwigJNI.EventQueue_enqueueGamepadMotionEvent(cPointer, this, ax, ay, az, gx, gy, gz, ex, ey);
  }

}
