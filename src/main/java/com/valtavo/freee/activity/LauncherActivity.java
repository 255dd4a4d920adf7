/*
 * Seeds the database from assets/servers.csv: it parses each line into a Server, replaces the
 * servers table with them through DBHelper.putServers, clears the first-launch flag, then hands
 * off to Select_Langauge and closes itself.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valtavo.freee.R;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.PrefManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the server list that ships with the app into the database, marks the first launch done
 * and opens Select_Langauge.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        // One server a line: host name, IP, city, country code, country name, quality, type.
        List<Server> servers = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("servers.csv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                // String.split drops trailing empty fields, so "h,ip,c,DE,Germany,3," yields 6
                // fields and that line is skipped, as are blank lines. A non-numeric quality or
                // type throws NumberFormatException, which the IOException catch does not handle.
                if (f.length == 7) {
                    servers.add(new Server(f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim(), f[4].trim(),
                            Integer.parseInt(f[5].trim()), Integer.parseInt(f[6].trim())));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs even after an IOException, using whatever lines were read before it; an empty
        // list empties the servers table, while bookmarks are kept.
        dbHelper.putServers(servers);

        new PrefManager(this).setFirstTimeLaunch(false);
        startActivity(new Intent(LauncherActivity.this, Select_Langauge.class));
        finish();
    }
}
