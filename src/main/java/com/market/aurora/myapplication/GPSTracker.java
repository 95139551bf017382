/*
 * Wraps the system LocationManager. canGetLocation tells whether the GPS or the network provider
 * is enabled. The latitude and longitude come from the last known fix, GPS first, and are 0 when
 * there is none. showSettingsAlert offers to open the location settings. Nothing requests fresh
 * updates, so values are only as new as the system's cached fix.
 */
package com.market.aurora.myapplication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device's location from LocationManager: enabled providers and last known position (GPS or
 * network). Without location permission it answers false / 0.
 */
public class GPSTracker {

    private final Context mContext;
    private final LocationManager locationManager;

    public GPSTracker(Context context) {
        mContext = context;
        // May be null, and every method checks for that before using it.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True if either provider is enabled, even when no fix exists yet, so the coordinates can
     * still be 0.
     */
    public boolean canGetLocation() {
        try {
            return locationManager != null
                    && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Each call looks up the last known location again. A latitude and a longitude read one after
     * the other can therefore come from different fixes.
     */
    public double getLatitude() {
        Location location = ultimaUbicacion();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = ultimaUbicacion();
        return location == null ? 0 : location.getLongitude();
    }

    /** Offers to open the system's location settings. */
    public void showSettingsAlert() {
        // AlertDialog.Builder needs an Activity context, so mContext must be an Activity when this
        // is called.
        new AlertDialog.Builder(mContext)
                .setTitle("Configuración del GPS")
                .setMessage("El GPS no está activado. ¿Desea ir al menú de configuración?")
                .setPositiveButton("Configuración", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Prefers the last GPS fix and falls back to the network provider's fix. It returns null if
     * neither exists or the lookup fails.
     */
    private Location ultimaUbicacion() {
        if (locationManager == null) return null;
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
