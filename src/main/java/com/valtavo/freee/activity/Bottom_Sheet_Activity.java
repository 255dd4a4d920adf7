/*
 * Lists one row per country from DBHelper.getUniqueCountries. On a tap it opens HomeActivity with
 * that country's short code in the "country" extra and closes itself. HomeActivity reads that
 * extra and shows the country's servers at once.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.Interface.MyPostRecyclerViewListener;
import com.valtavo.freee.R;
import com.valtavo.freee.adapter.Simple_Data_Adapter;
import com.valtavo.freee.model.Server;

import java.util.List;

/**
 * The countries; a tapped country shows its servers on HomeActivity.
 */
public class Bottom_Sheet_Activity extends BaseActivity {

    RecyclerView rv_country;
    /**
     * This is the same list the adapter shows, so an adapter position indexes it directly.
     */
    List<Server> countryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom__sheet);

        countryList = dbHelper.getUniqueCountries();
        rv_country = findViewById(R.id.rv_country);
        rv_country.setLayoutManager(new LinearLayoutManager(this));
        rv_country.setAdapter(new Simple_Data_Adapter(this, countryList, new MyPostRecyclerViewListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(Bottom_Sheet_Activity.this, HomeActivity.class);
                // Only the short code travels; HomeActivity looks the servers up again with
                // getServersByCountry.
                intent.putExtra("country", countryList.get(position).getCountryShort());
                // Replaces a HomeActivity below this screen, if there is one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish removes the sheet, so Back from HomeActivity does not return to it.
                finish();
            }
        }));

        // Language_Demo opens a new Bottom_Sheet_Activity on Back.
        openLanguages(R.id.tv_language, "bottom");
    }
}
