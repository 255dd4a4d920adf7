/*
 * Robolectric tests of the server-list flow end to end: LauncherActivity loading the shipped list,
 * HomeActivity and Bottom_Sheet_Activity showing countries and servers, bookmarks being set and
 * removed, ServersInfo's counts, and reloading. Expected values come from reading servers.csv
 * directly in readShippedList, not from the database, so the screens are checked against the file.
 * Most tests call load first, so the servers table is filled before a screen reads it.
 */
package com.valtavo.freee;

import static com.valtavo.freee.Screens.next;
import static com.valtavo.freee.Screens.row;
import static com.valtavo.freee.Screens.tap;
import static com.valtavo.freee.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.activity.AboutActivity;
import com.valtavo.freee.activity.BookmarkServerListActivity;
import com.valtavo.freee.activity.Bottom_Sheet_Activity;
import com.valtavo.freee.activity.Faq_Acitivity;
import com.valtavo.freee.activity.HomeActivity;
import com.valtavo.freee.activity.LauncherActivity;
import com.valtavo.freee.activity.MyAccount;
import com.valtavo.freee.activity.Select_Langauge;
import com.valtavo.freee.activity.ServersInfo;
import com.valtavo.freee.database.DBHelper;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The list that ships with the app: each host's fields, and the country codes in it. */
    private final Map<String, String[]> byHost = new LinkedHashMap<>();
    /**
     * Insertion-ordered, so iteration follows the order in which countries first appear in the
     * file.
     */
    private final Set<String> countries = new LinkedHashSet<>();

    @Before
    public void readShippedList() throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("servers.csv"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split(",");
                // Keyed by host, so a repeated host keeps only its last line; every line is taken,
                // with no check on its field count.
                byHost.put(fields[0], fields);
                countries.add(fields[3]);
            }
        }
        // At least two countries are needed, because bottomSheetCountryShowsItsServersOnHome taps
        // row 1.
        assertTrue(countries.size() > 1);
    }

    /**
     * Hosts come back in file order, which matches getServersByCountry's _id order because
     * putServers inserts them in the order they were read.
     */
    private List<String> hostsOf(String countryShort) {
        List<String> hosts = new ArrayList<>();
        for (String[] fields : byHost.values()) {
            if (fields[3].equals(countryShort)) {
                hosts.add(fields[0]);
            }
        }
        return hosts;
    }

    private static List<String> hostsShown(HomeActivity home) {
        ListView servers = home.findViewById(R.id.lv_servers);
        List<String> hosts = new ArrayList<>();
        for (int i = 0; i < servers.getAdapter().getCount(); i++) {
            hosts.add(((Server) servers.getAdapter().getItem(i)).getHostName());
        }
        return hosts;
    }

    /** Asserts that Home lists exactly the servers of one country, and returns that country's code. */
    private String assertOneCountryShown(HomeActivity home) {
        List<String> shown = hostsShown(home);
        // The country is taken from the first shown host and the whole list is then compared in
        // order, so a mix of countries or a missing server fails; an empty list throws on get(0).
        String code = byHost.get(shown.get(0))[3];
        assertEquals(hostsOf(code), shown);
        return code;
    }

    private void load() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // next consumes the Select_Langauge intent and builds that screen, so every load also
        // checks the hand-off.
        next(launcher, Select_Langauge.class);
    }

    @Test
    public void launcherLoadsTheListMarksFirstLaunchDoneAndOpensLanguages() {
        load();
        assertFalse(new PrefManager(app).isFirstTimeLaunch());
        // Basic plus additional equals the number of distinct hosts only while every type is 0 or
        // 1 and no host repeats.
        assertEquals(byHost.size(), new DBHelper(app).getCountBasic() + new DBHelper(app).getCountAdditional());
    }

    @Test
    public void homeListsCountriesAndATappedCountrysServersAndBookmarksATappedServer() {
        load();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(countries.size(), ((RecyclerView) home.findViewById(R.id.rv_country)).getAdapter().getItemCount());
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < countries.size(); i++) {
            // Each tap replaces the ListView contents, so the loop ends with the last country's
            // servers shown.
            row(home, R.id.rv_country, i).performClick();
            seen.add(assertOneCountryShown(home));
        }
        // Set equality ignores order, so this checks that every country was reached, not the
        // display order.
        assertEquals(countries, seen);

        ((ListView) home.findViewById(R.id.lv_servers)).performItemClick(null, 0, 0);
        String bookmarked = hostsShown(home).get(0);
        tap(home, R.id.tv_bookmarks);
        BookmarkServerListActivity bookmarks = next(home, BookmarkServerListActivity.class);
        // texts collects all the row's text, so the host is found whichever TextView shows it.
        assertTrue(texts(row(bookmarks, R.id.bookmarkRv, 0)).contains(bookmarked));

        row(bookmarks, R.id.bookmarkRv, 0).performClick();
        // The adapter and the bookmarks table must both be empty after the tap, so screen and
        // database changed together.
        assertEquals(0, ((RecyclerView) bookmarks.findViewById(R.id.bookmarkRv)).getAdapter().getItemCount());
        assertTrue(new DBHelper(app).getBookmarks().isEmpty());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        // No load here: Home still wires its entries with an empty list, and only the started
        // intents are checked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] entries = {R.id.tv_servers_info, R.id.tv_faq, R.id.tv_my_account, R.id.tv_about};
        Class<?>[] screens = {ServersInfo.class, Faq_Acitivity.class, MyAccount.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(home, entries[i]);
            // Each intent is taken off the queue as it is checked, so every tap's intent is read
            // in turn.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bottomSheetCountryShowsItsServersOnHome() {
        load();
        Bottom_Sheet_Activity sheet = Robolectric.buildActivity(Bottom_Sheet_Activity.class).setup().get();
        // Row 1 rather than 0, so a country other than the first is picked.
        View row = row(sheet, R.id.rv_country, 1);
        String country = ((TextView) row.findViewById(R.id.text1)).getText().toString();
        row.performClick();
        HomeActivity home = next(sheet, HomeActivity.class);
        String code = assertOneCountryShown(home);
        // The sheet's row text must equal the countryLong of that country's first host in the
        // file.
        assertEquals(byHost.get(hostsOf(code).get(0))[4], country);
    }

    @Test
    public void serversInfoShowsTheBasicAndAdditionalCounts() {
        load();
        int basic = 0;
        for (String[] fields : byHost.values()) {
            // Field 6 is the type; every line whose type is not "0" is counted as additional
            // below.
            basic += fields[6].equals("0") ? 1 : 0;
        }
        ServersInfo info = Robolectric.buildActivity(ServersInfo.class).setup().get();
        assertEquals(app.getString(R.string.info_basic, basic), ((TextView) info.findViewById(R.id.infoBasic)).getText().toString());
        assertEquals(app.getString(R.string.info_additional, byHost.size() - basic), ((TextView) info.findViewById(R.id.infoAdditional)).getText().toString());
    }

    @Test
    public void loadingAgainReplacesTheServersAndKeepsBookmarks() {
        load();
        DBHelper db = new DBHelper(app);
        // The first server of the first country in the file, read back from the database.
        Server first = db.getServersByCountry(countries.iterator().next()).get(0);
        db.setBookmark(first);
        // The second call hits UNIQUE (hostName) and is ignored, so one bookmark remains.
        db.setBookmark(first);
        // Reloading runs putServers again, which clears only the servers table.
        load();
        assertEquals(byHost.size(), db.getCountBasic() + db.getCountAdditional());
        assertEquals(hostsOf(first.getCountryShort()).size(), db.getServersByCountry(first.getCountryShort()).size());
        assertEquals(1, db.getBookmarks().size());
        assertEquals(first.getHostName(), db.getBookmarks().get(0).getHostName());
    }
}
