/*
 * Robolectric tests that follow the app's start path. They cover the splash screen applying a
 * saved language and looking up a country, the onboarding chain to language choice and home, and
 * the language screen's single tick, stored choice and back navigation. Geocoder calls are
 * answered by the BerlinGeocoder shadow, and two static fields are cleared before every test. The
 * Screens helpers tap views, read their texts and rows, and follow the next started intent into a
 * built activity.
 */
package com.valtavo.freee;

import static com.valtavo.freee.Screens.next;
import static com.valtavo.freee.Screens.row;
import static com.valtavo.freee.Screens.tap;
import static com.valtavo.freee.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.activity.Access_Blocked_Content;
import com.valtavo.freee.activity.Bottom_Sheet_Activity;
import com.valtavo.freee.activity.HomeActivity;
import com.valtavo.freee.activity.Language_Demo;
import com.valtavo.freee.activity.LauncherActivity;
import com.valtavo.freee.activity.Optimizing_Internet;
import com.valtavo.freee.activity.Secure_Connection;
import com.valtavo.freee.activity.Select_Langauge;
import com.valtavo.freee.activity.Splash_Screen;
import com.valtavo.freee.util.PrefManager;
import com.valtavo.freee.util.Shared_Prefrance_Vpnn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Registering the shadow here means every Geocoder the app creates in these tests answers from
 * BerlinGeocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartFlowTest.BerlinGeocoder.class)
public class StartFlowTest {

    /** A geocoder that knows one place: Berlin. */
    @Implements(Geocoder.class)
    public static class BerlinGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The comparison is exact, so only the coordinates set on the test location match. Any
            // other point gives an empty list.
            if (latitude != 52.52 || longitude != 13.40) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            address.setCountryName("Germany");
            return Collections.singletonList(address);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both values are static on app classes, so anything an earlier test stored would otherwise
     * still be there.
     */
    @Before
    public void resetSharedState() {
        Shared_Prefrance_Vpnn.setPreferences(null);
        Splash_Screen.country = null;
    }

    /**
     * Creates the splash screen and advances 3 seconds so its delayed start of the next screen has
     * run.
     */
    private Splash_Screen startSplash() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void splashAppliesSavedLanguageFindsCountryAndOpensWelcomeAfterThreeSeconds() {
        // Written before the splash is created, because the default locale is already "de" right
        // after setup.
        app.getSharedPreferences("MyPref_lang", Context.MODE_PRIVATE).edit().putString("Lang", "de").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        // The last known GPS fix is set to the exact coordinates the shadow recognises, so the
        // lookup yields Germany.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, berlin);

        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("Germany", Splash_Screen.country);
        // After 2900 ms nothing has started yet. The further 100 ms reaches 3000 ms and the
        // welcome screen is started, which pins the delay at exactly 3 seconds.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        next(splash, Welcome_Activuity.class);
    }

    @Test
    public void splashWithoutLocationPermissionAsksForItAndFindsNoCountry() {
        Splash_Screen splash = startSplash();
        // With no permission granted, the splash asks for fine location and the country stays
        // null.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(Splash_Screen.country);
    }

    @Test
    public void firstLaunchTapsThroughOnboardingToLanguagesAndHome() {
        // First-launch state is untouched here, so each onboarding screen advances on a tap of
        // rl_bottom.
        Welcome_Activuity welcome = next(startSplash(), Welcome_Activuity.class);
        tap(welcome, R.id.rl_bottom);
        Optimizing_Internet optimizing = next(welcome, Optimizing_Internet.class);
        tap(optimizing, R.id.rl_bottom);
        Access_Blocked_Content blocked = next(optimizing, Access_Blocked_Content.class);
        tap(blocked, R.id.rl_bottom);
        Secure_Connection secure = next(blocked, Secure_Connection.class);
        tap(secure, R.id.rl_bottom);
        LauncherActivity launcher = next(secure, LauncherActivity.class);
        // The launcher opens the language list by itself, with no tap needed.
        Select_Langauge select = next(launcher, Select_Langauge.class);
        List<String> names = new ArrayList<>();
        // Each row is read by adapter position, and its first text is taken as the language name.
        for (int i = 0; i < ((RecyclerView) select.findViewById(R.id.rv_language)).getAdapter().getItemCount(); i++) {
            names.add(texts(row(select, R.id.rv_language, i)).get(0));
        }
        // Seven distinct names across seven rows means no language appears twice.
        assertEquals(7, new HashSet<>(names).size());
        assertEquals(7, names.size());
        tap(select, R.id.tv_next);
        next(select, HomeActivity.class);
    }

    @Test
    public void laterLaunchGoesFromWelcomeStraightToHome() {
        // With first launch marked done, the welcome screen goes straight to home.
        new PrefManager(app).setFirstTimeLaunch(false);
        Welcome_Activuity welcome = next(startSplash(), Welcome_Activuity.class);
        next(welcome, HomeActivity.class);
    }

    /**
     * These are in the same order as the rows array in the language test, so row i pairs with tick
     * i.
     */
    private static final int[] TICKS = {R.id.iv_english, R.id.iv_hindi, R.id.iv_fillipino, R.id.iv_turkish, R.id.iv_china,
            R.id.iv_germany, R.id.iv_russia, R.id.iv_indonesia, R.id.iv_persiaan, R.id.iv_arabicc};

    /**
     * Returns the id of the one visible tick, or 0 if none shows. The assert fails as soon as a
     * second tick is visible.
     */
    private static int visibleTick(Language_Demo demo) {
        int shown = 0;
        for (int tick : TICKS) {
            if (demo.findViewById(tick).getVisibility() == View.VISIBLE) {
                assertEquals(0, shown);
                shown = tick;
            }
        }
        return shown;
    }

    @Test
    public void eachLanguageShowsOnlyItsTickIsKeptAndIsAppliedAtNextStart() {
        int[] rows = {R.id.tv_english, R.id.tv_hindi, R.id.tv_fillipino, R.id.tv_turkish, R.id.tv_china,
                R.id.tv_germany, R.id.tv_russia, R.id.tv_indonesia, R.id.rel_persian, R.id.rel_arabic};
        Language_Demo demo = Robolectric.buildActivity(Language_Demo.class).setup().get();
        for (int i = 0; i < rows.length; i++) {
            tap(demo, rows[i]);
            assertEquals(TICKS[i], visibleTick(demo));
            String lang = app.getSharedPreferences("MyPref_lang", Context.MODE_PRIVATE).getString("Lang", "");
            // The stored code's English name must equal the row text. For example, a stored "de"
            // gives "German", so that row must read German.
            assertEquals(texts(demo.findViewById(rows[i])).get(0), new Locale(lang).getDisplayLanguage(Locale.ENGLISH));

            // A fresh instance still shows the same tick, so the choice is read back from
            // preferences, not kept in memory.
            demo = Robolectric.buildActivity(Language_Demo.class).setup().get();
            assertEquals(TICKS[i], visibleTick(demo));
        }
        // The last row tapped is Arabic, so the next splash sets "ar" as the default locale.
        startSplash();
        assertEquals(new Locale("ar"), Locale.getDefault());
    }

    @Test
    public void backFromLanguagesReturnsToTheScreenThatOpenedIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.tv_language);
        Language_Demo demo = next(home, Language_Demo.class);
        tap(demo, R.id.rel_arabic);
        // Back starts the opening screen again as a new activity instead of just finishing, which
        // is why next can follow it.
        demo.onBackPressed();
        home = next(demo, HomeActivity.class);
        // Arabic was chosen, so the new home screen lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());

        tap(home, R.id.tv_bottom_sheet);
        Bottom_Sheet_Activity sheet = next(home, Bottom_Sheet_Activity.class);
        tap(sheet, R.id.tv_language);
        demo = next(sheet, Language_Demo.class);
        // Opened from the bottom sheet, back returns to the bottom sheet, so the back target
        // depends on which screen opened the language list.
        demo.onBackPressed();
        next(demo, Bottom_Sheet_Activity.class);
    }
}
