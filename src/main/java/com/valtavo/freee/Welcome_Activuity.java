/*
 * Routes the app's start: on a first launch it shows the welcome layout and waits for a tap on
 * rl_bottom, which opens Optimizing_Internet; otherwise it goes straight to HomeActivity. The
 * first-launch flag is kept in PrefManager, and LauncherActivity clears it.
 */
package com.valtavo.freee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.activity.HomeActivity;
import com.valtavo.freee.activity.Optimizing_Internet;
import com.valtavo.freee.util.PrefManager;

/**
 * Shows the welcome screen on the first launch; later launches go straight to HomeActivity.
 */
public class Welcome_Activuity extends AppCompatActivity {

    RelativeLayout rl_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!new PrefManager(this).isFirstTimeLaunch()) {
            startActivity(new Intent(Welcome_Activuity.this, HomeActivity.class));
            finish();
            // Returning here stops onCreate before setContentView and findViewById, so a screen
            // that is already finishing never inflates its layout or wires rl_bottom.
            return;
        }
        setContentView(R.layout.activity_welcome__activuity);

        rl_bottom = findViewById(R.id.rl_bottom);
        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Welcome_Activuity.this, Optimizing_Internet.class));
                // finish drops the welcome screen from the back stack, so Back from
                // Optimizing_Internet does not come back here.
                finish();
            }
        });
    }
}
