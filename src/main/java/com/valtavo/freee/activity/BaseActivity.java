package com.valtavo.freee.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.database.DBHelper;
import com.valtavo.freee.model.Server;

/**
 * Gives every screen that extends it the server database.
 */
public class BaseActivity extends AppCompatActivity {
    public static Server connectedServer;
    protected DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(this);
    }
}
