/*
 * Saves the printer's Bluetooth address as a string under one key in the app's default shared
 * preferences, written in the background by apply.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Zebra printer preferences.
 */
public class SettingsHelper {

    private static final String BLUETOOTH_ADDRESS = "bluetooth_address";

    public static void saveBluetoothAddress(Context context, String address) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(BLUETOOTH_ADDRESS, address).apply();
    }
}
