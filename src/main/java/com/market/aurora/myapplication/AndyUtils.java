package com.market.aurora.myapplication;

import android.content.Context;

import com.market.aurora.myapplication.servicios.calipsoUtils;

/**
 * Red disponible y diálogo de progreso para JSON_MainActivity (usa los de calipsoUtils).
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
