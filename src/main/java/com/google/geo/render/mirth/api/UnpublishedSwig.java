/*
 * A single static passthrough that hands a BigInteger key to native code and returns the
 * BigInteger token computed there.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class UnpublishedSwig {
  public static BigInteger computeResponseToken(BigInteger privateKey) {
    return UnpublishedSwigJNI.computeResponseToken(privateKey);
  }
}
