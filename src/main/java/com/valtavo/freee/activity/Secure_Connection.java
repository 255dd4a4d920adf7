/*
 * Displays a screen whose bottom bar, when tapped, launches LauncherActivity and finishes this
 * activity, so the flow moves forward without leaving this screen behind.
 */
package com.valtavo.freee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.R;
import com.valtavo.freee.util.Global_Constants;

public class Secure_Connection extends AppCompatActivity {

    TextView tv_getstarted;
    Global_Constants global_constants;
    RelativeLayout rl_bottom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure__connection);


        global_constants = new Global_Constants();
        rl_bottom = findViewById(R.id.rl_bottom);
        // The listener sits on the whole RelativeLayout rl_bottom, so a tap anywhere in that bar
        // triggers the move to LauncherActivity.
        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Secure_Connection.this, LauncherActivity.class);
                startActivity(i);
                finish();
            }
        });


    }
}
