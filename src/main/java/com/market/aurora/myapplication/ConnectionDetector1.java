package com.market.aurora.myapplication;

import android.content.Context;

import com.market.aurora.myapplication.servicios.calipsoUtils;

/**
 * Indica si el equipo tiene una red conectada.
 */
public class ConnectionDetector1 {

    private final Context context;

    public ConnectionDetector1(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return calipsoUtils.isNetworkAvailable(context);
    }
}
