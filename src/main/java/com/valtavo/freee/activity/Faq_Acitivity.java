/*
 * Shows an FAQ screen whose entries are built in memory in onCreate and handed to a Faq_Adapter
 * that backs a vertical RecyclerView.
 */
package com.valtavo.freee.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.R;
import com.valtavo.freee.adapter.Faq_Adapter;
import com.valtavo.freee.model.Faq_Pojo;
import com.valtavo.freee.util.Global_Constants;

import java.util.ArrayList;
import java.util.List;

public class Faq_Acitivity extends AppCompatActivity {

    Global_Constants global_constants;
    RecyclerView rv_faq;
    Faq_Adapter adapter;
    /**
     * The same list instance is passed to the adapter, so it must be fully filled before the
     * adapter is created.
     */
    List<Faq_Pojo> faqdata = new ArrayList<>();
    Faq_Pojo pojo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq__acitivity);
        global_constants = new Global_Constants();
        rv_faq = findViewById(R.id.rv_faq);
        // A LinearLayoutManager made with only a context stacks items vertically.
        rv_faq.setLayoutManager(new LinearLayoutManager(this));

        // Fourteen entries with identical text are added, each through its own new Faq_Pojo; the
        // pojo field only holds the latest one, so reusing it does not make the list entries share
        // an object.
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);
        pojo = new Faq_Pojo("Iipsum");
        faqdata.add(pojo);

        // The adapter is built only after all fourteen entries are added, so it sees the full list
        // on its first layout.
        adapter = new Faq_Adapter(Faq_Acitivity.this, faqdata);
        rv_faq.setAdapter(adapter);

    }
}
