/*
 * Holds the native functions behind IDateTime, the calls that connect a Java object to its native
 * date-time and change its ownership, and one static forwarding method per IDateTime method. Each
 * forwarding method calls the instance method on self, so an override in a subclass supplies the
 * answer. The static block runs swig_module_init() once when the class initializes.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class IDateTimeSwigJNI {


  /**
   * IDateTime's protected constructor passes its new pointer, its ownership flag, which is true
   * there, and weak_global true.
   */
  public final static native void IDateTime_director_connect(IDateTime obj, long cptr, boolean mem_owner, boolean weak_global);

  /**
   * take_or_release is true to take ownership and false to release it, as swigTakeOwnership and
   * swigReleaseOwnership pass.
   */
  public final static native void IDateTime_change_ownership(IDateTime obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }
  /**
   * Forwards the same BigInteger object, so the override sees the caller's value.
   */
  public static void SwigDirector_IDateTime_setDate(IDateTime self, BigInteger year, long month, long day) {
    self.setDate(year, month, day);
  }

  public static void SwigDirector_IDateTime_setTime(IDateTime self, long hours, long minutes, long seconds, long nanaoseconds, int timeZoneHours, long timeZoneMinutes) {
    self.setTime(hours, minutes, seconds, nanaoseconds, timeZoneHours, timeZoneMinutes);
  }

  public static BigInteger SwigDirector_IDateTime_getYears(IDateTime self) {
    return self.getYears();
  }

  public static long SwigDirector_IDateTime_getMonths(IDateTime self) {
    return self.getMonths();
  }

  public static long SwigDirector_IDateTime_getDays(IDateTime self) {
    return self.getDays();
  }

  public static long SwigDirector_IDateTime_getHours(IDateTime self) {
    return self.getHours();
  }

  public static long SwigDirector_IDateTime_getMinutes(IDateTime self) {
    return self.getMinutes();
  }

  public static long SwigDirector_IDateTime_getSeconds(IDateTime self) {
    return self.getSeconds();
  }

  public static long SwigDirector_IDateTime_getNanoseconds(IDateTime self) {
    return self.getNanoseconds();
  }

  public static int SwigDirector_IDateTime_getTimeZoneHours(IDateTime self) {
    return self.getTimeZoneHours();
  }

  public static long SwigDirector_IDateTime_getTimeZoneMinutes(IDateTime self) {
    return self.getTimeZoneMinutes();
  }

  /**
   * Returns the pointer of a new native date-time that the protected IDateTime constructor wraps
   * as owned.
   */
  public final static native long new_IDateTime();

  /**
   * Takes the raw pointer and the wrapper itself, as every instance call here does.
   */
  public final static native void IDateTime_setDate(long jarg1, IDateTime jarg1_, BigInteger jarg2, long jarg3, long jarg4);

  public final static native void IDateTime_setTime(long jarg1, IDateTime jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, int jarg6, long jarg7);

  public final static native BigInteger IDateTime_getYears(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getMonths(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getDays(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getHours(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getMinutes(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getSeconds(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getNanoseconds(long jarg1, IDateTime jarg1_);

  public final static native int IDateTime_getTimeZoneHours(long jarg1, IDateTime jarg1_);

  public final static native long IDateTime_getTimeZoneMinutes(long jarg1, IDateTime jarg1_);

  private final static native void swig_module_init();
}
