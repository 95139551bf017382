/*
 * Declares, for each KML delegate kind, exactly two native functions. getRef returns the address
 * of a new smart pointer to the delegate's element, and delete_ frees the delegate itself. Wrapper
 * classes call getRef to hand out references and delete_ from their own delete. The pairs are
 * independent of one another, and no call order beyond "getRef before delete" is implied, since
 * getRef needs a live delegate address.
 */
package com.google.geo.render.mirth.api;

public class DelegateSwigJNI {

	/**
	 * Takes the delegate's address plus its wrapper and returns a native address that the caller
	 * wraps, for example as a SmartPtrDocument in DocumentDelegate.
	 */
	public final static native long PointDelegate_getRef(long jarg1, PointDelegate jarg1_);

	/**
	 * Frees the native delegate. Wrappers guard this with an ownership flag so it runs once.
	 */
	public final static native void delete_PointDelegate(long jarg1);

	public final static native long LineStringDelegate_getRef(long jarg1, LineStringDelegate jarg1_);

	public final static native void delete_LineStringDelegate(long jarg1);

	public final static native long LinearRingDelegate_getRef(long jarg1, LinearRingDelegate jarg1_);

	public final static native void delete_LinearRingDelegate(long jarg1);

	public final static native long PolygonDelegate_getRef(long jarg1, PolygonDelegate jarg1_);

	public final static native void delete_PolygonDelegate(long jarg1);

	public final static native long MultiGeometryDelegate_getRef(long jarg1,
			MultiGeometryDelegate jarg1_);

	public final static native void delete_MultiGeometryDelegate(long jarg1);

	public final static native long ModelDelegate_getRef(long jarg1, ModelDelegate jarg1_);

	public final static native void delete_ModelDelegate(long jarg1);

	public final static native long PlacemarkDelegate_getRef(long jarg1, PlacemarkDelegate jarg1_);

	public final static native void delete_PlacemarkDelegate(long jarg1);

	public final static native long FolderDelegate_getRef(long jarg1, FolderDelegate jarg1_);

	public final static native void delete_FolderDelegate(long jarg1);

	public final static native long DocumentDelegate_getRef(long jarg1, DocumentDelegate jarg1_);

	public final static native void delete_DocumentDelegate(long jarg1);

	public final static native long TimeStampDelegate_getRef(long jarg1, TimeStampDelegate jarg1_);

	public final static native void delete_TimeStampDelegate(long jarg1);

	public final static native long TimeSpanDelegate_getRef(long jarg1, TimeSpanDelegate jarg1_);

	public final static native void delete_TimeSpanDelegate(long jarg1);

	public final static native long GroundOverlayDelegate_getRef(long jarg1,
			GroundOverlayDelegate jarg1_);

	public final static native void delete_GroundOverlayDelegate(long jarg1);

	public final static native long ScreenOverlayDelegate_getRef(long jarg1,
			ScreenOverlayDelegate jarg1_);

	public final static native void delete_ScreenOverlayDelegate(long jarg1);

	public final static native long PhotoOverlayDelegate_getRef(long jarg1,
			PhotoOverlayDelegate jarg1_);

	public final static native void delete_PhotoOverlayDelegate(long jarg1);

	public final static native long TourDelegate_getRef(long jarg1, TourDelegate jarg1_);

	public final static native void delete_TourDelegate(long jarg1);

	public final static native long NetworkLinkDelegate_getRef(long jarg1,
			NetworkLinkDelegate jarg1_);

	public final static native void delete_NetworkLinkDelegate(long jarg1);

	/**
	 * FeatureDelegate, TrackDelegate and MultiTrackDelegate follow exactly the same pair shape as
	 * the rest.
	 */
	public final static native long FeatureDelegate_getRef(long jarg1, FeatureDelegate jarg1_);

	public final static native void delete_FeatureDelegate(long jarg1);

	public final static native long TrackDelegate_getRef(long jarg1, TrackDelegate jarg1_);

	public final static native void delete_TrackDelegate(long jarg1);

	public final static native long MultiTrackDelegate_getRef(long jarg1, MultiTrackDelegate jarg1_);

	public final static native void delete_MultiTrackDelegate(long jarg1);
}
