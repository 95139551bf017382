package com.market.aurora.myapplication.servicios;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared helpers: one progress dialog, the network state and the distance between two points.
 */
public class calipsoUtils {

    private static ProgressDialog progressDialog;

    /** Shows the "Actualizando" dialog; with a context that is not an Activity nothing is shown. */
    public static void showProgressDialogUpdating(Context context) {
        removeProgressDialogUpdating();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Actualizando, por favor espere...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void removeProgressDialogUpdating() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the Activity's window is gone
        }
        progressDialog = null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo red = cm == null ? null : cm.getActiveNetworkInfo();
        return red != null && red.isConnected();
    }

    /** Distance in kilometres over the Earth's surface. */
    public static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
