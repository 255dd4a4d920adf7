/*
 * Robolectric tests of single screens and helpers outside the server-list flow: the about text,
 * the FAQ rows, the account details, one ServerListAdapter row and BitmapGenerator's text bitmap.
 * Device values and canvas calls are stubbed before the code under test runs, because the screens
 * read them during setup or drawing.
 */
package com.valtavo.freee;

import static com.valtavo.freee.Screens.row;
import static com.valtavo.freee.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.activity.AboutActivity;
import com.valtavo.freee.activity.Faq_Acitivity;
import com.valtavo.freee.activity.MyAccount;
import com.valtavo.freee.adapter.ServerListAdapter;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.BitmapGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * System services and settings used by the tests are read from and written to this
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The found view is cast without a check, so an id missing under parent fails with
     * NullPointerException rather than an assertion.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsNameVersionAndBuildFromTheManifest() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected string must change whenever the app's name, version name or version code
        // changes.
        assertEquals("Freee version 1.0 build 1", text(about.getWindow().getDecorView(), R.id.appVersion));
    }

    @Test
    public void faqHasFourteenRowsThatExpandAndCollapse() {
        Faq_Acitivity faq = Robolectric.buildActivity(Faq_Acitivity.class).setup().get();
        // Fourteen is the adapter's item count, not the number of laid-out rows; row 2 is then
        // laid out through Screens.row.
        assertEquals(14, ((RecyclerView) faq.findViewById(R.id.rv_faq)).getAdapter().getItemCount());
        View row = row(faq, R.id.rv_faq, 2);
        assertEquals(View.GONE, row.findViewById(R.id.tv_data).getVisibility());
        // rl_union expands the row and rl_union1 collapses it; collapsing also hides rl_union1
        // itself.
        row.findViewById(R.id.rl_union).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_data).getVisibility());
        assertEquals("Iipsum", ((TextView) row.findViewById(R.id.tv_data)).getText().toString());
        row.findViewById(R.id.rl_union1).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.tv_data).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_union1).getVisibility());
    }

    @Test
    public void myAccountShowsModelIdAndMacAndBackClosesIt() {
        ShadowBuild.setModel("Test Phone");
        // The model, Android ID and Wi-Fi MAC are all set before the activity is built, because
        // MyAccount fills its fields during setup.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi.getConnectionInfo()).setMacAddress("0a:1b:2c:3d:4e:5f");

        MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
        View screen = account.getWindow().getDecorView();
        assertEquals("Test Phone", text(screen, R.id.tv_devcename));
        assertEquals("a1b2c3", text(screen, R.id.tv_deviceid));
        assertEquals("0a:1b:2c:3d:4e:5f", text(screen, R.id.tv_maccaddress));
        tap(account, R.id.iv_back);
        // isFinishing shows that the back view calls finish; no follow-up screen is checked.
        assertTrue(account.isFinishing());
    }

    @Test
    public void serverRowShowsFlagQualityAndLocalCountryNameOrTheRecordsName() {
        // The three records cover quality 3, 1 and 2, and a country code with no locale name.
        ServerListAdapter adapter = new ServerListAdapter(app, Arrays.asList(
                new Server("de.example", "198.51.100.7", "Bonn", "DE", "Deutschland-long", 3, 0),
                new Server("do.example", "203.0.113.8", "Santiago", "DO", "Dominican-long", 1, 1),
                new Server("zz.example", "192.0.2.9", "Nowhere", "ZZ", "Unknown Land", 2, 0)));
        FrameLayout parent = new FrameLayout(app);

        // A null convertView makes getView inflate a fresh row, so the three views are
        // independent.
        View de = adapter.getView(0, null, parent);
        assertEquals("de.example", text(de, R.id.textHostName));
        assertEquals("198.51.100.7", text(de, R.id.textIP));
        assertEquals("Bonn", text(de, R.id.textCity));
        // For a known code, the shown name comes from Locale rather than from the record's
        // countryLong, which differs here so the assertion can tell them apart.
        assertEquals(new Locale("", "DE").getDisplayCountry(), text(de, R.id.textCountry));
        assertEquals(R.drawable.de, drawableOf(de, R.id.imageFlag));
        assertEquals(R.drawable.ic_connect_excellent, drawableOf(de, R.id.imageConnect));

        View dominican = adapter.getView(1, null, parent);
        assertEquals(R.drawable.dom, drawableOf(dominican, R.id.imageFlag));
        assertEquals(R.drawable.ic_connect_bad, drawableOf(dominican, R.id.imageConnect));

        View unknown = adapter.getView(2, null, parent);
        // For ZZ, the record's own countryLong is expected instead of a locale name.
        assertEquals("Unknown Land", text(unknown, R.id.textCountry));
        assertEquals(R.drawable.ic_connect_good, drawableOf(unknown, R.id.imageConnect));
    }

    private static int drawableOf(View row, int id) {
        // Compares the resource id the drawable was created from, which Robolectric records on its
        // shadow.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Remembers the last text drawn on a canvas. */
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        /**
         * Static, so it keeps the last drawn text from any test run with this shadow; the
         * assertion reads it right after the call under test.
         */
        static String drawn;

        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            drawn = text;
            // Calling super keeps the legacy shadow's own record of the draw.
            super.drawText(text, x, y, paint);
        }
    }

    @Test
    @Config(shadows = TextCanvas.class)
    public void bitmapHoldsTheUpperCaseTextAtItsMeasuredWidth() {
        Bitmap bitmap = BitmapGenerator.getTextAsBitmap("vpn on", 40f, Color.RED);
        Paint paint = new Paint();
        paint.setTextSize(40f);
        // The expected width is the measured width of the upper-case text, rounded half up: a
        // width of 120.4 gives 120 and 120.6 gives 121.
        assertEquals((int) (paint.measureText("VPN ON") + 0.5f), bitmap.getWidth());
        // The input is lower case but the drawn text is upper case, so the text's case is changed
        // before drawing.
        assertEquals("VPN ON", TextCanvas.drawn);
    }
}
