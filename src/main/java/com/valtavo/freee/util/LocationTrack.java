/*
 * Takes one location snapshot at construction and never updates it; both getters read that
 * snapshot.
 */
package com.valtavo.freee.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Position from the last known location of the GPS or network provider; 0, 0 when there is none
 * or fine location is not granted.
 */
public class LocationTrack {
    private Location location;

    public LocationTrack(Context context) {
        // Only fine location is checked; without it, location stays null and both getters return
        // 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                // The network provider is asked only when GPS has no last fix.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
    }

    public double getLatitude() {
        // 0 also stands for no fix, so a caller cannot tell a real 0, 0 position from a missing
        // one.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }
}
