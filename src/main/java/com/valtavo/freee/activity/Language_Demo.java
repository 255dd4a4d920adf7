/*
 * Runs a language picker screen. onCreate binds the views, gives the ten language labels one font
 * and shows the tick for the tick code saved in the preference helper. init wires ten rows to
 * select, which stores the row number in Global.flag and calls change_tick to show only that row's
 * tick. select then saves the tick code and writes a language code to the "MyPref_lang"
 * preferences. Two numberings are kept in step: Global.flag counts rows from Indonesian (1) to
 * Arabic (10), while the tick code counts from Arabic ("1") to Hindi ("10"). On back, the screen
 * value read at start picks the next activity, and the screen then finishes.
 */
package com.valtavo.freee.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.R;
import com.valtavo.freee.util.Global;
import com.valtavo.freee.util.Global_Constants;
import com.valtavo.freee.util.Shared_Prefrance_Vpnn;

import java.util.Locale;

/*
 * Language selection screen: reads the saved language choice, sets the fonts
 * and shows the marker for the selected language.
 * Shows the tick for the language chosen in the
 * current flag, and on back goes to the bottom sheet or the home screen.
 */
public class Language_Demo extends AppCompatActivity {
    /**
     * Which screen opened the picker, read once in onCreate; onBackPressed compares it with
     * "bottom" and "home" to choose where to go.
     */
    String language_intent;
    /**
     * Saved tick code from the preference helper, "1" to "10", in the Arabic-first numbering that
     * onCreate's chain of checks uses.
     */
    String back_tick;
    private Locale locale;
    TextView tv_next;
    RelativeLayout rl_next;
    Activity activity;
    /**
     * Private preferences file "MyPref_lang", where select writes the chosen language code under
     * the key "Lang".
     */
    SharedPreferences lang_pref;
    /**
     * Language code of the last row tapped on this visit; it keeps its initial empty value until
     * select runs, and onBackPressed passes it to HomeActivity.
     */
    String language = "", lang_back;
    SharedPreferences.Editor editor;
    static int tag;
    /**
     * Static, so these fields outlive one screen instance; init reassigns all of them to the
     * current layout's views on each onCreate.
     */
    public static ImageView iv_english, iv_hindi, iv_fillipino, iv_turkish, iv_china, iv_germany, iv_russia, iv_indonesia, iv_arabicc, iv_persiaan;
    TextView tv_selectlanguage, tv_english, tv_hindi, tv_fillipino, tv_turkish, tv_china, tv_germany, tv_russia, tv_indonesia, tv_persian, tv_arabic;
    RelativeLayout rel_persian, rel_arabic;
    private Object Tag;
    String taag, tag_tick;
    Global_Constants global_constants;
    Shared_Prefrance_Vpnn shared_prefrance_vpnn;
    BaseActivity baseActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language__demo);
        activity = Language_Demo.this;
        global_constants = new Global_Constants();
        shared_prefrance_vpnn = Shared_Prefrance_Vpnn.getInstance(Language_Demo.this);
        lang_pref = getApplicationContext().getSharedPreferences("MyPref_lang", MODE_PRIVATE);
        // Both values are read here, before onBackPressed calls clearPreference on the same
        // helper, so the back navigation still sees the screen value from start.
        language_intent = shared_prefrance_vpnn.getLanguage_screen();
        back_tick = shared_prefrance_vpnn.getTick();
        getIntent();

        // init must run before setfont and the tick checks below, since both use the views that
        // init binds.
        init();
        setfont();
        // Only the one matching image is made visible; the rest keep their layout visibility. A
        // code outside "1" to "10" shows no tick. For example, "9" shows the English tick.
        if (back_tick.equals("1")) {
            iv_arabicc.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("2")) {
            iv_persiaan.setVisibility(View.VISIBLE);
        } else if (back_tick.equals("3")) {
            iv_indonesia.setVisibility(View.VISIBLE);
        } else if (back_tick.equals("4")) {
            iv_russia.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("5")) {
            iv_germany.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("6")) {
            iv_turkish.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("7")) {
            iv_fillipino.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("8")) {
            iv_china.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("9")) {
            iv_english.setVisibility(View.VISIBLE);
        }else if (back_tick.equals("10")) {
            iv_hindi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets Raleway_Medium on the ten language labels; tv_selectlanguage is left with its layout
     * font.
     */
    private void setfont() {
        tv_english.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_hindi.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_fillipino.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_turkish.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_china.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_germany.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_russia.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_indonesia.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_persian.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
        tv_arabic.setTypeface(global_constants.Raleway_Medium(Language_Demo.this));
    }

    /**
     * Binds the language rows; a tap on a row selects that language.
     */
    private void init() {
        tv_selectlanguage = findViewById(R.id.tv_selectlanguage);
        tv_english = findViewById(R.id.tv_english);
        tv_hindi = findViewById(R.id.tv_hindi);
        tv_fillipino = findViewById(R.id.tv_fillipino);
        tv_turkish = findViewById(R.id.tv_turkish);
        tv_china = findViewById(R.id.tv_china);
        tv_germany = findViewById(R.id.tv_germany);
        tv_russia = findViewById(R.id.tv_russia);
        tv_indonesia = findViewById(R.id.tv_indonesia);
        tv_persian = findViewById(R.id.tv_persian);
        tv_arabic = findViewById(R.id.tv_arabic);
        iv_english = findViewById(R.id.iv_english);
        iv_hindi = findViewById(R.id.iv_hindi);
        iv_fillipino = findViewById(R.id.iv_fillipino);
        iv_turkish = findViewById(R.id.iv_turkish);
        iv_china = findViewById(R.id.iv_china);
        iv_germany = findViewById(R.id.iv_germany);
        iv_russia = findViewById(R.id.iv_russia);
        iv_indonesia = findViewById(R.id.iv_indonesia);
        iv_persiaan = findViewById(R.id.iv_persiaan);
        iv_arabicc = findViewById(R.id.iv_arabicc);
        rel_persian = findViewById(R.id.rel_persian);
        rel_arabic = findViewById(R.id.rel_arabic);

        // Rows in change_tick()'s numbering (Global.flag 1 to 10), with the tick code of
        // onCreate's numbering and the language code of each.
        View[] rows = {tv_indonesia, tv_russia, tv_germany, tv_turkish, tv_fillipino, tv_china, tv_english, tv_hindi, rel_persian, rel_arabic};
        // Entry i of ticks and codes belongs to rows[i], so reordering one array without the
        // others would save the wrong tick or language for a row.
        final String[] ticks = {"3", "4", "5", "6", "7", "8", "9", "10", "2", "1"};
        final String[] codes = {"id", "ru", "de", "tr", "fil", "zh", "en", "hi", "fa", "ar"};
        for (int i = 0; i < rows.length; i++) {
            // Each pass makes a new final copy, so each listener keeps its own row number instead
            // of the loop's last value.
            final int flag = i + 1;
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // flag - 1 is the row's index again. For example, tapping tv_english (index 6)
                    // gives flag 7, tick "9" and code "en"; change_tick then shows iv_english, and
                    // the next onCreate shows iv_english again from tick "9".
                    select(flag, ticks[flag - 1], codes[flag - 1]);
                }
            });
        }
    }

    /**
     * Shows the tick of the chosen language and saves it under "Lang", which Splash_Screen
     * applies at the next start.
     */
    private void select(int flag, String tick, String code) {
        // Must be set before change_tick, because change_tick reads the static Global.flag rather
        // than taking an argument.
        Global.flag = flag;
        change_tick();
        shared_prefrance_vpnn.setTick(tick);
        language = code;
        editor = lang_pref.edit();
        editor.putString("Lang", language);
        // commit writes the file synchronously; its boolean result is not checked.
        editor.commit();
    }

    private int flag = 0;


    /**
     * Each case from 1 to 10 shows one tick and sets the other nine to GONE, so at most one tick
     * is visible after a call. Because it reads the shared static flag, calling it from elsewhere
     * reflects whatever value was last set.
     */
    public void change_tick() {
        // A flag outside 1 to 10 matches no case and leaves every tick as it was.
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

    /**
     * Chooses the next screen from language_intent, then closes this one.
     */
    @Override
    public void onBackPressed() {

        // Any exception in the branches, such as one from a missing language_intent value, is
        // caught and ignored, so finish still runs.
        try {

            if (language_intent.equals("bottom")) {

                // The preferences are cleared in both branches, after language_intent has already
                // been read in onCreate.
                shared_prefrance_vpnn.clearPreference();
                startActivity(new Intent(Language_Demo.this, Bottom_Sheet_Activity.class));


            } else {
                shared_prefrance_vpnn.clearPreference();
                // For any value other than "bottom" or "home", only the preferences are cleared
                // and no new activity is started.
                if (language_intent.equals("home")) {

                    Intent intent = new Intent(Language_Demo.this, HomeActivity.class);
                    // HomeActivity reads the current value of language from the "persian_arabic"
                    // extra.
                    intent.putExtra("persian_arabic", language);
                    startActivity(intent);
                }

            }
        } catch (Exception ignored) {

        }
        // Runs in every case after the try block, removing this screen from the back stack.
        finish();
    }
}
