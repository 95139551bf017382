/*
 * Exposes the four float edges of a native visible-area object. Each getter and setter forwards
 * the stored pointer and this wrapper to ViewSwigJNI. View.getVisibleArea creates instances
 * without ownership. delete only clears the pointer, except that it throws when cMemOwn is set.
 */
package com.google.geo.render.mirth.api;

public class ViewVisibleArea
{
 private boolean cMemOwn = false;
 private long cPtr = 0;

 protected ViewVisibleArea(long cObj, boolean cMemOwn) {
  this.cPtr = cObj;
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
 public float getLeft() {
  return ViewSwigJNI.ViewVisibleArea_getLeft(cPtr, this);
 }
 public float getRight() {
  return ViewSwigJNI.ViewVisibleArea_getRight(cPtr, this);
 }
 public float getBottom() {
  return ViewSwigJNI.ViewVisibleArea_getBottom(cPtr, this);
 }
 public float getTop() {
  return ViewSwigJNI.ViewVisibleArea_getTop(cPtr, this);
 }
 public void setLeft(float left) {
  ViewSwigJNI.ViewVisibleArea_setLeft(cPtr, this, left);

 }
 public void setRight(float right) {
  ViewSwigJNI.ViewVisibleArea_setRight(cPtr, this, right);
 }
 public void setBottom(float bottom) {
  ViewSwigJNI.ViewVisibleArea_setBottom(cPtr, this, bottom);
 }
 public void setTop(float top) {
  ViewSwigJNI.ViewVisibleArea_setTop(cPtr, this, top);
 }
 /**
  * Writes all four edges in one native call, in the order left, right, bottom, top.
  */
 public void set(float left, float right, float bottom, float top) {
  ViewSwigJNI.ViewVisibleArea_set(cPtr, this, left, right, bottom, top);

 }

}
