/*
 * Lists a fixed set of language choices and leads on to the home screen. onCreate builds a list of
 * Language_Pojo entries, hands it to Adapter_Language to fill a vertical RecyclerView, and wires
 * the Next text to start HomeActivity and finish this activity.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.R;
import com.valtavo.freee.adapter.Adapter_Language;
import com.valtavo.freee.model.Language_Pojo;
import com.valtavo.freee.util.Global_Constants;

import java.util.ArrayList;
import java.util.List;

public class Select_Langauge extends AppCompatActivity {


    TextView tv_next;
    Global_Constants global_constants;
    RecyclerView rv_language;
    Language_Pojo pojo;
    Adapter_Language adapter;
    /**
     * Filled only in onCreate; each activity instance starts with an empty list, so the seven
     * entries are not duplicated when the screen is created again.
     */
    List<Language_Pojo> lang = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__langauge);

        tv_next = findViewById(R.id.tv_next);
        rv_language = findViewById(R.id.rv_language);
        rv_language.setLayoutManager(new LinearLayoutManager(this));
        // Entries are added in display order; the pojo variable is reused, but each add stores a
        // newly constructed object, so earlier entries are not overwritten.
        pojo = new Language_Pojo("English");
        lang.add(pojo);
        pojo = new Language_Pojo("Canada");
        lang.add(pojo);
        pojo = new Language_Pojo("Hindi");
        lang.add(pojo);
        pojo = new Language_Pojo("Taiwan");
        lang.add(pojo);
        pojo = new Language_Pojo("Australia");
        lang.add(pojo);
        pojo = new Language_Pojo("China");
        lang.add(pojo);
        pojo = new Language_Pojo("Indonesia");
        lang.add(pojo);

        adapter = new Adapter_Language(Select_Langauge.this, lang);
        rv_language.setAdapter(adapter);


        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes this screen from the back stack once HomeActivity is started.
                Intent i = new Intent(Select_Langauge.this, HomeActivity.class);
                startActivity(i);
                finish();
            }
        });


    }
}
