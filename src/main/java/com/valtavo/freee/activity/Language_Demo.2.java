package com.valtavo.freee.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.valtavo.freee.util.Global;
import com.valtavo.freee.util.Shared_Prefrance_Vpnn;

/**
 * Language selection screen. Shows the tick for the language chosen in the
 * current flag, and on back goes to the bottom sheet or the home screen.
 */
public class Language_Demo extends AppCompatActivity {
    /**
     * Static, so these views are shared by every instance. All ten must be bound before
     * change_tick() runs, or it fails on the first null one.
     */
    public static ImageView iv_indonesia, iv_arabicc, iv_germany, iv_russia, iv_turkish, iv_china, iv_fillipino, iv_english, iv_hindi, iv_persiaan;
    String language_intent;
    Shared_Prefrance_Vpnn shared_prefrance_vpnn;
    String langugae = "";

    /**
     * Shows exactly one tick for Global.flag 1 to 10: 1 indonesia, 2 russia, 3 germany, 4 turkish,
     * 5 fillipino, 6 china, 7 english, 8 hindi, 9 persiaan, 10 arabicc. Any other value changes
     * nothing and leaves the previous ticks as they were. A new language needs its own case here
     * and a GONE line in every other case.
     */
    public void change_tick() {
        switch (Global.flag) {
            case 1:
                iv_indonesia.setVisibility(View.VISIBLE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 2:
                iv_russia.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 3:
                iv_germany.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 4:
                iv_turkish.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 5:
                iv_fillipino.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 6:
                iv_china.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 7:
                iv_english.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 8:
                iv_hindi.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 9:
                iv_persiaan.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_arabicc.setVisibility(View.GONE);
                break;

            case 10:
                iv_arabicc.setVisibility(View.VISIBLE);
                iv_indonesia.setVisibility(View.GONE);
                iv_russia.setVisibility(View.GONE);
                iv_germany.setVisibility(View.GONE);
                iv_turkish.setVisibility(View.GONE);
                iv_china.setVisibility(View.GONE);
                iv_fillipino.setVisibility(View.GONE);
                iv_english.setVisibility(View.GONE);
                iv_hindi.setVisibility(View.GONE);
                iv_persiaan.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onBackPressed() {

        try {

            // A null language_intent makes equals throw; the catch swallows it, so nothing is
            // launched and the screen just finishes.
            if (language_intent.equals("bottom")) {

                // The preferences are cleared on both branches before the next screen starts, so
                // that screen never sees the old values.
                shared_prefrance_vpnn.clearPreference();
                startActivity(new Intent(Language_Demo.this, Bottom_Sheet_Activity.class));


            } else {
                shared_prefrance_vpnn.clearPreference();
                // Any value other than "bottom" or "home" only clears the preferences and then
                // finishes without opening another screen.
                if (language_intent.equals("home")) {

                    Intent intent = new Intent(Language_Demo.this, HomeActivity.class);
                    // HomeActivity reads the current value of langugae from the "persian_arabic"
                    // extra.
                    intent.putExtra("persian_arabic", langugae);
                    startActivity(intent);
                }

            }
        } catch (Exception ignored) {

        }
        // Runs on every path, including after a caught exception, so back always closes this
        // screen. super.onBackPressed() is never called; this finish() takes its place.
        finish();
    }
}
