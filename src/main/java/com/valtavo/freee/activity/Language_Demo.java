package com.valtavo.freee.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.R;
import com.valtavo.freee.util.Global_Constants;
import com.valtavo.freee.util.Shared_Prefrance_Vpnn;

import java.util.Locale;

/*
 * Language selection screen: reads the saved language choice, sets the fonts
 * and shows the marker for the selected language.
 */
public class Language_Demo extends AppCompatActivity {
    String language_intent;
    String back_tick;
    private Locale locale;
    TextView tv_next;
    RelativeLayout rl_next;
    Activity activity;
    SharedPreferences lang_pref;
    String langugae = "", lang_back;
    SharedPreferences.Editor editor;
    static int tag;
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
        // Mode 0 is Context.MODE_PRIVATE, so this preference file is readable only by this app.
        lang_pref = getApplicationContext().getSharedPreferences("MyPref_lang", 0);
        language_intent = shared_prefrance_vpnn.getLanguage_screen();
        // Read before the views are set up; the string is compared, not parsed, so "01" matches no
        // marker.
        back_tick = shared_prefrance_vpnn.getTick();
        getIntent();

        // Runs before setfont() and the marker check, which both read the view fields.
        initi();
        setfont();
        // The saved tick code picks which single language marker is shown: 1 Arabic, 2 Persian, 3
        // Indonesian, 4 Russian, 5 German, 6 Turkish, 7 Filipino, 8 Chinese, 9 English, 10 Hindi.
        // Any other value makes no marker visible here.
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
     * Gives all ten language labels the same Raleway Medium typeface; tv_selectlanguage is not
     * changed here.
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

    private int flag = 0;

}
