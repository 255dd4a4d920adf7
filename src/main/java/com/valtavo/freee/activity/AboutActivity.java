/*
 * Shows an about screen whose version line is built from the app name resource and the version
 * name and build number that the package manager reports for this app's own package.
 */
package com.valtavo.freee.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.valtavo.freee.R;
import com.valtavo.freee.util.Global_Constants;

public class AboutActivity extends BaseActivity {
    Global_Constants global_constants;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int verCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String appName = getString(R.string.app_name);

            TextView appVersion = findViewById(R.id.appVersion);
            // For a version name of 1.2 and a version code of 7, this sets the text to "<app name>
            // version 1.2 build 7".
            appVersion.setText(String.format("%s version %s build %d", appName, versionName, verCode));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, only the stack trace is printed and the version text keeps
            // whatever the layout defines.
            e.printStackTrace();
        }
    }
}
