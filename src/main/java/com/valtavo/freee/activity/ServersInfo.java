/*
 * Shows a small window reporting two counts read from DBHelper. onCreate first sizes the window as
 * a fraction of the display, then queries the basic and additional counts and writes each into its
 * own TextView.
 */
package com.valtavo.freee.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.R;
import com.valtavo.freee.database.DBHelper;
import com.valtavo.freee.util.Global_Constants;

public class ServersInfo extends AppCompatActivity {

    //Global constants
    Global_Constants global_constants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers_info);

        global_constants = new Global_Constants();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Portrait uses 70% of width and 30% of height, landscape 40% by 50%; for example a
        // 1080×1920 portrait display gives a 756×576 window, and a 1920×1080 landscape one gives
        // 768×540.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            getWindow().setLayout((int) (width * .7), (int) (height * .3));

        } else {
            getWindow().setLayout((int) (width * .4), (int) (height * .5));
        }

        DBHelper db = new DBHelper(this);
        // The count is substituted into the info_basic resource string by String.format before it
        // is shown.
        String infoBasic = String.format(getResources().getString(R.string.info_basic), db.getCountBasic());
        TextView infoTextView = findViewById(R.id.infoBasic);
        infoTextView.setText(infoBasic);


        String infoAdditional = String.format(getResources().getString(R.string.info_additional), db.getCountAdditional());
        infoTextView = findViewById(R.id.infoAdditional);
        infoTextView.setText(infoAdditional);
    }
}
