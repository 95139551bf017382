/*
 * Forwards stereo rendering parameters to a native object. Two float projection arrays and two int
 * viewport arrays, one each for the left and right side, go to VirtualRealitySwigJNI as Java
 * arrays.
 */
package com.google.geo.render.mirth.api;

/**
 * delete() throws while cMemOwn is set; otherwise it only forgets the pointer.
 */
public
class VirtualReality
{
 private boolean cMemOwn = false;
 private long cPtr = 0;

 protected VirtualReality(long cObj, boolean cMemOwn) {
  this.cPtr = cObj;
  this.cMemOwn = cMemOwn;
 }

 public synchronized void delete() {
  if (cPtr!=0) {
   if (cMemOwn) {
    cMemOwn = false;
    throw new UnsupportedOperationException("C++ destructor does not have public access");
   }
   cPtr = 0;
  }
 }

 /**
  * The arrays are passed as they are, with no copying or length check on the Java side.
  */
 public void setStereoProjectionParameters(float[] leftProjection, float[] rightProjection,
                                                     int[] leftViewport, int[] rightViewport) {
     VirtualRealitySwigJNI.VirtualReality_setStereoProjectionParameters(cPtr, this, leftProjection,
         rightProjection, leftViewport,
         rightViewport);
 }

}
