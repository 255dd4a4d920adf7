/*
 * Runs at start-up: applies a saved language to the app's resources, asks for fine location
 * permission, looks up the country of the current position and, after a fixed delay, moves on to
 * Welcome_Activuity. The country found by latlong is kept in the static field country, readable
 * from other classes without a reference to this activity. The Google API and location listener
 * callbacks have empty bodies.
 */
package com.valtavo.freee.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.valtavo.freee.R;
import com.valtavo.freee.Welcome_Activuity;
import com.valtavo.freee.util.LocationTrack;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Splash_Screen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Static fields are shared by every instance and outlive this activity; of them, only country
     * is assigned in this class.
     */
    public static String lat_;
    public static String address_;
    public static String long_;
    public static String country_name;
    public static String languagetagString;
    public static String country;
    public static String city_name;
    public static String promo_id;
    public static String view_promotions;
    public static String category;
    /**
     * Delay in milliseconds before the splash hands over, three seconds.
     */
    private static int SPLASH_SCREEN_TIME_OUT = 3000;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    LocationTrack locationTrack;
    String lang;
    SharedPreferences lang_pref;
    private Locale locale;
    private double currentLatitude;
    private double currentLongitude;

    /**
     * Request code passed with the permission request, used to identify its answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;

    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);


        // Must exist before latlong is called, since latlong reads its coordinates from it.
        locationTrack = new LocationTrack(Splash_Screen.this);
        lang_pref = getApplicationContext().getSharedPreferences("MyPref_lang", MODE_PRIVATE);
        lang = lang_pref.getString("Lang", "");

        // The saved tag becomes the process default locale and is pushed into the base context's
        // resource configuration, so strings loaded afterwards, and the Geocoder in latlong, use
        // that language.
        locale = new Locale(lang);
        Locale.setDefault(locale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());


        // requestPermissions returns at once and the user answers later, so latlong below runs
        // whether or not the permission has been granted yet.
        if (!checkPermission()) {
            requestPermission();
        }

        latlong();


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        Animation animation = AnimationUtils.loadAnimation(Splash_Screen.this, R.anim.slide_in_bottom);
        animation.setInterpolator(new LinearInterpolator());


        // The Handler posts to the main thread; after SPLASH_SCREEN_TIME_OUT, Welcome_Activuity is
        // started and this activity finished, so back does not return to the splash.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                Intent i = new Intent(Splash_Screen.this, Welcome_Activuity.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_SCREEN_TIME_OUT);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    private boolean checkPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;

    }

    /**
     * Reads the current latitude and longitude from LocationTrack and reverse-geocodes them,
     * asking for at most one address. An IOException from the geocoder leaves addresses null;
     * either that or an empty list leaves country at its previous value.
     */
    private void latlong() {

        currentLatitude = locationTrack.getLatitude();
        currentLongitude = locationTrack.getLongitude();
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(currentLatitude, currentLongitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // A null or empty result list lands in the catch below.
            country = addresses.get(0).getCountryName();
        } catch (IndexOutOfBoundsException | NullPointerException e) {

        }

    }


    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
