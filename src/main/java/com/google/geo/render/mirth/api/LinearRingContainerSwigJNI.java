/*
 * Declares the three native calls behind LinearRingContainer: the base-class upcast, applying a
 * visitor, and lookup by id, each taking raw addresses as longs.
 */
package com.google.geo.render.mirth.api;

public class LinearRingContainerSwigJNI {
  public static final native long LinearRingContainer_SWIGUpcast(long jarg1);
  public static final native void LinearRingContainer_applyVisitor(long jarg1, LinearRingContainer jarg1_, long jarg2, ILinearRingContainerVisitor jarg2_);
  public static final native long LinearRingContainer_getElementByID(long jarg1, LinearRingContainer jarg1_, String jarg2);
}
