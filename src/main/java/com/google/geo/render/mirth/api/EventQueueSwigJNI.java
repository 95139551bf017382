/*
 * Declares the native functions behind EventQueue: touch, viewer-pose and gamepad events are
 * enqueued, and touch and mouse observers are registered or removed. Each call takes the queue's
 * address plus its wrapper.
 */
package com.google.geo.render.mirth.api;

public class EventQueueSwigJNI {

	/**
	 * Both arrays are passed as-is. Their expected lengths are set by native code, not checked
	 * here.
	 */
	public final static native void EventQueue_enqueueTouchEvent(long jarg1, EventQueue jarg1_,
			int jarg2, int[] jarg3, float[] jarg4);

	public final static native void EventQueue_addTouchEventObserver(long jarg1, EventQueue jarg1_,
			long jarg2, ITouchEventObserver jarg2_, boolean jarg3);

	public final static native void EventQueue_removeTouchEventObserver(long jarg1,
			EventQueue jarg1_, long jarg2, ITouchEventObserver jarg2_);

	/**
	 * Mouse observers pass only a raw address, with no Java wrapper and no ownership flag.
	 */
	public final static native void EventQueue_addMouseEventObserver(long jarg1, EventQueue jarg1_,
			long jarg2);

	public final static native void EventQueue_removeMouseEventObserver(long jarg1,
			EventQueue jarg1_, long jarg2);

	public final static native void EventQueue_enqueueViewerPoseChangedEvent(long jarg1,
			EventQueue jarg1_, float[] jarg2);

	public final static native void EventQueue_enqueueGamepadMotionEvent(long jarg1,
			EventQueue jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6,
			float jarg7, float jarg8, float jarg9);
}
