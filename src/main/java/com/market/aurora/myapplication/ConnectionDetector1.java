/*
 * Holds a Context and passes it to calipsoUtils.isNetworkAvailable each time the connection is
 * checked.
 */
package com.market.aurora.myapplication;

import android.content.Context;

import com.market.aurora.myapplication.servicios.calipsoUtils;

/**
 * Whether the device has a connected network.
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
