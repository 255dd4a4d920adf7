/*
 * Main screen: a RecyclerView of countries from DBHelper, a ListView of one country's servers, and
 * entries that open other screens. Tapping a country calls showServers, which reloads serverList
 * and the ListView adapter together. Tapping a server passes serverList's item at that position to
 * setBookmark. Extras from Bottom_Sheet_Activity and Language_Demo choose the first country shown
 * and the layout direction.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.Interface.MyPostRecyclerViewListener;
import com.valtavo.freee.R;
import com.valtavo.freee.adapter.ServerListAdapter;
import com.valtavo.freee.adapter.Simple_Data_Adapter;
import com.valtavo.freee.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per country; a tapped country lists its servers below, and a tapped server is
 * bookmarked. The entries open the app's other screens.
 */
public class HomeActivity extends BaseActivity {

    RecyclerView rv_country;
    ListView lv_servers;
    List<Server> countryList;
    /**
     * Starts empty and is only ever replaced, never appended to, by showServers. It must match the
     * ListView's adapter, because clicks index it by position.
     */
    List<Server> serverList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Language_Demo hands on the chosen language code; Persian and Arabic read right to left.
        String persian_arabic = getIntent().getStringExtra("persian_arabic");
        // With the constants on the left, a missing extra (null) simply falls through and keeps
        // the default direction.
        if ("fa".equals(persian_arabic) || "ar".equals(persian_arabic)) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        countryList = dbHelper.getUniqueCountries();
        rv_country = findViewById(R.id.rv_country);
        rv_country.setLayoutManager(new LinearLayoutManager(this));
        rv_country.setAdapter(new Simple_Data_Adapter(this, countryList, new MyPostRecyclerViewListener() {
            @Override
            public void onClick(View view, int position) {
                showServers(countryList.get(position).getCountryShort());
            }
        }));

        lv_servers = findViewById(R.id.lv_servers);
        lv_servers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Duplicates are ignored through the bookmarks table's UNIQUE hostName and
                // CONFLICT_IGNORE, so tapping the same server twice keeps one bookmark.
                dbHelper.setBookmark(serverList.get(position));
            }
        });
        // Bottom_Sheet_Activity hands on the country that was tapped there.
        String country = getIntent().getStringExtra("country");
        // This must run after lv_servers is assigned, because showServers sets its adapter; moved
        // earlier, it would throw NullPointerException.
        if (country != null) {
            showServers(country);
        }

        open(R.id.tv_bottom_sheet, Bottom_Sheet_Activity.class);
        open(R.id.tv_bookmarks, BookmarkServerListActivity.class);
        open(R.id.tv_servers_info, ServersInfo.class);
        open(R.id.tv_faq, Faq_Acitivity.class);
        open(R.id.tv_my_account, MyAccount.class);
        open(R.id.tv_about, AboutActivity.class);
        // Language_Demo opens a new HomeActivity on Back, with the chosen language.
        openLanguages(R.id.tv_language, "home");
    }

    private void showServers(String countryShort) {
        // An unknown code gives an empty list and so an empty ListView; rows arrive in _id order,
        // which is insertion order.
        serverList = dbHelper.getServersByCountry(countryShort);
        lv_servers.setAdapter(new ServerListAdapter(this, serverList));
    }

    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike openLanguages, this does not finish, so Back returns to this
                // HomeActivity.
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
