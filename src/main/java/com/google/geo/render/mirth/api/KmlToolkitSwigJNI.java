/*
 * Static native bindings behind KmlToolkit, one per toolkit operation, with no state of their own.
 * Every call takes the toolkit's address and wrapper first, and each object argument as an address
 * plus wrapper. Long results are addresses that KmlToolkit wraps in smart-pointer objects;
 * rotateCamera passes its axis int and angle double as they are.
 */
package com.google.geo.render.mirth.api;

public class KmlToolkitSwigJNI {
  public final static native String KmlToolkit_getBalloonText(long jarg1, KmlToolkit jarg1_, long jarg2, SmartPtrFeature jarg2_, long jarg3, IColor jarg3_, long jarg4, IColor jarg4_);
  public final static native boolean KmlToolkit_hasBalloon(long jarg1, KmlToolkit jarg1_, long jarg2, SmartPtrFeature jarg2_);
  public final static native long KmlToolkit_computeBoundingBox(long jarg1, KmlToolkit jarg1_, String jarg2, long jarg3, SmartPtrFeature jarg3_);
  public final static native long KmlToolkit_getFeatureViewAsLookAt(long jarg1, KmlToolkit jarg1_, String jarg2, long jarg3, SmartPtrFeature jarg3_);
  public final static native long KmlToolkit_getFeatureViewAsCamera(long jarg1, KmlToolkit jarg1_, String jarg2, long jarg3, SmartPtrFeature jarg3_);
  public final static native void KmlToolkit_rotateCamera(long jarg1, KmlToolkit jarg1_, long jarg2, SmartPtrCamera jarg2_, int jarg3, double jarg4);
  public final static native long KmlToolkit_getIconBitmap(long jarg1, KmlToolkit jarg1_, long jarg2, SmartPtrIcon jarg2_);
}
