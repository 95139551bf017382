/*
 * Passes the network check and the updating progress dialog straight through to calipsoUtils, so
 * callers use it without referring to calipsoUtils themselves.
 */
package com.market.aurora.myapplication;

import android.content.Context;

import com.market.aurora.myapplication.servicios.calipsoUtils;

/**
 * Network check and progress dialog for JSON_MainActivity (calipsoUtils's).
 */
public class AndyUtils {

    public static boolean isNetworkAvailable(Context context) {
        return calipsoUtils.isNetworkAvailable(context);
    }

    public static void showSimpleProgressDialog(Context context) {
        calipsoUtils.showProgressDialogUpdating(context);
    }

    public static void removeSimpleProgressDialog() {
        calipsoUtils.removeProgressDialogUpdating();
    }
}
