/*
 * Debounces taps: isClickEvent returns true and records the time only when 1000 ms or more have
 * passed since the last accepted call.
 */
package com.market.aurora.myapplication;

public class checkClick {
    private static final long CLICK_DELAY = 1000L; //1 second
    private static long mOldClickTime;
    public static boolean isClickEvent() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - mOldClickTime < CLICK_DELAY)
            return false;
        mOldClickTime = currentClickTime;
        return true;
    }
}
