/*
 * Wraps a native date-time object. Each accessor forwards cPointer and this to DateTimeSwigJNI and
 * returns the native result unchanged. The public constructors allocate natively and route through
 * the private constructor, which also hands the upcast address to IDateTime. delete frees the
 * native object once, then lets the base class release its own part.
 */
package com.google.geo.render.mirth.api;

public class DateTime extends IDateTime {
  /**
   * Address of the native DateTime. It is zero once delete has run, after which accessors would
   * pass a null address.
   */
  private long cPointer;

  /**
   * The base class receives the address converted by DateTime_SWIGUpcast, and the cMemoryOwn
   * argument is not consulted here.
   */
  private DateTime(long cPointer, boolean cMemoryOwn) {
    super(DateTimeSwigJNI.DateTime_SWIGUpcast(cPointer), true);
    this.cPointer = cPointer;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (cPointer != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so a repeated call skips delete_DateTime.
        swigCMemOwn = false;
        DateTimeSwigJNI.delete_DateTime(cPointer);
      }
      cPointer = 0;
    }
    // Runs whether or not this level owned anything, so the base wrapper always gets its own
    // cleanup.
    super.delete();
  }

   /**
    * Builds a native DateTime with no arguments and takes ownership of it.
    */
   public DateTime() {
    this(DateTimeSwigJNI.new_DateTime__SWIG_0(), true);
  }

   public DateTime(int years, int months, int days) {
    this(DateTimeSwigJNI.new_DateTime__SWIG_1(years, months, days), true);
  }

   /**
    * The time-zone offset is split into separate hour and minute ints.
    */
   public DateTime(
        int years,
        int months,
        int days,
        int hours,
        int minutes,
        int seconds,
        int nanoseconds,
        int timeZoneh,
        int timeZonem) {
    this(
        DateTimeSwigJNI.new_DateTime__SWIG_2(
            years,
            months,
            days,
            hours,
            minutes,
            seconds,
            nanoseconds,
            timeZoneh,
            timeZonem), true);
  }

  /** {@inheritDoc}*/

  @Override
  public void setDate(java.math.BigInteger years, long months, long days) {
    // The values pass straight to native code. Nothing is range-checked on the Java side.
    DateTimeSwigJNI.DateTime_setDate(cPointer, this, years, months, days);
  }

  /** {@inheritDoc}*/

  @Override
  public void setTime(
      long hours,
      long minutes,
      long seconds,
      long nanoseconds,
      int timeZoneHours,
      long timeZoneMinutes) {
    DateTimeSwigJNI.DateTime_setTime(
        cPointer,
        this,
        hours,
        minutes,
        seconds,
        nanoseconds,
        timeZoneHours,
        timeZoneMinutes);
  }

  /** {@inheritDoc}*/

  @Override
  public java.math.BigInteger getYears() {
    return DateTimeSwigJNI.DateTime_getYears(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getMonths() {
    return DateTimeSwigJNI.DateTime_getMonths(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getDays() {
    return DateTimeSwigJNI.DateTime_getDays(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getHours() {
    return DateTimeSwigJNI.DateTime_getHours(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getMinutes() {
    return DateTimeSwigJNI.DateTime_getMinutes(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getSeconds() {
    return DateTimeSwigJNI.DateTime_getSeconds(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getNanoseconds() {
    return DateTimeSwigJNI.DateTime_getNanoseconds(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public int getTimeZoneHours() {
    return DateTimeSwigJNI.DateTime_getTimeZoneHours(cPointer, this);
  }

  /** {@inheritDoc}*/

  @Override
  public long getTimeZoneMinutes() {
    return DateTimeSwigJNI.DateTime_getTimeZoneMinutes(cPointer, this);
  }
}
