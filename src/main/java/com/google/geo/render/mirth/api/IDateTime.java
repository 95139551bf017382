/*
 * Wraps a native date and time. setDate stores a year, month and day, setTime stores hours through
 * nanoseconds with a time-zone offset split into hours and minutes, and one getter per field reads
 * each part back. The protected constructor creates an owned native object connected back to a
 * subclass; the other wraps an existing pointer.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class IDateTime {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IDateTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDateTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws after clearing ownership when owned, so only a second call drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IDateTimeSwigJNI.IDateTime_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDateTimeSwigJNI.IDateTime_change_ownership(this, swigCPtr, true);
  }

  /**
   * The year goes across as a BigInteger while month and day are longs; getYears returns the same
   * type.
   */
  public void setDate(BigInteger year, long month, long day) {
    IDateTimeSwigJNI.IDateTime_setDate(swigCPtr, this, year, month, day);
  }

  /**
   * Only the time-zone hours use int; every other field, including the time-zone minutes, is a
   * long.
   */
  public void setTime(long hours, long minutes, long seconds, long nanaoseconds, int timeZoneHours, long timeZoneMinutes) {
    IDateTimeSwigJNI.IDateTime_setTime(swigCPtr, this, hours, minutes, seconds, nanaoseconds, timeZoneHours, timeZoneMinutes);
  }

  public BigInteger getYears() {
    return IDateTimeSwigJNI.IDateTime_getYears(swigCPtr, this);
  }

  public long getMonths() {
    return IDateTimeSwigJNI.IDateTime_getMonths(swigCPtr, this);
  }

  public long getDays() {
    return IDateTimeSwigJNI.IDateTime_getDays(swigCPtr, this);
  }

  public long getHours() {
    return IDateTimeSwigJNI.IDateTime_getHours(swigCPtr, this);
  }

  public long getMinutes() {
    return IDateTimeSwigJNI.IDateTime_getMinutes(swigCPtr, this);
  }

  public long getSeconds() {
    return IDateTimeSwigJNI.IDateTime_getSeconds(swigCPtr, this);
  }

  public long getNanoseconds() {
    return IDateTimeSwigJNI.IDateTime_getNanoseconds(swigCPtr, this);
  }

  public int getTimeZoneHours() {
    return IDateTimeSwigJNI.IDateTime_getTimeZoneHours(swigCPtr, this);
  }

  public long getTimeZoneMinutes() {
    return IDateTimeSwigJNI.IDateTime_getTimeZoneMinutes(swigCPtr, this);
  }

  protected IDateTime() {
    this(IDateTimeSwigJNI.new_IDateTime(), true);
    IDateTimeSwigJNI.IDateTime_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
