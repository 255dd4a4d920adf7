/*
 * Base screen that gives each subclass its own DBHelper in onCreate. It also offers openLanguages,
 * which wires a view to hand off to Language_Demo. Subclasses can use dbHelper only after calling
 * super.onCreate.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.database.DBHelper;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.Shared_Prefrance_Vpnn;

/**
 * Gives every screen that extends it the server database.
 */
public class BaseActivity extends AppCompatActivity {
    public static Server connectedServer;
    protected DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new helper is made for each screen instance; a subclass that touches dbHelper before
        // super.onCreate gets null.
        dbHelper = new DBHelper(this);
    }

    /**
     * Tapping the view opens Language_Demo in place of this screen; `screen` ("home" or "bottom")
     * tells Language_Demo which screen to open again on Back.
     */
    protected void openLanguages(int id, final String screen) {
        // findViewById runs now, so call this after setContentView; an id that is not in the
        // layout gives null and throws NullPointerException here.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen name is stored before startActivity, so it is already set when
                // Language_Demo starts; finish then removes this screen.
                Shared_Prefrance_Vpnn.getInstance(BaseActivity.this).setLanguage_screen(screen);
                startActivity(new Intent(BaseActivity.this, Language_Demo.class));
                finish();
            }
        });
    }
}
