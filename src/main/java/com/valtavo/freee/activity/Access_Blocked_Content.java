/*
 * Shows a blocked-content screen whose bottom area, when tapped, opens the Secure_Connection
 * screen and closes this one.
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

public class Access_Blocked_Content extends AppCompatActivity {

    RelativeLayout rl_bottom;
    TextView tv_getstarted;
    Global_Constants global_constants;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access__blocked__content);
        rl_bottom = findViewById(R.id.rl_bottom);

        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent int_sc = new Intent(Access_Blocked_Content.this, Secure_Connection.class);
                startActivity(int_sc);
                // Finishing this screen takes it off the back stack, so pressing Back on
                // Secure_Connection does not return here.
                finish();
            }
        });
    }
}
