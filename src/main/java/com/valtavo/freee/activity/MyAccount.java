/*
 * Shows device details on an account screen: the phone model, the Android ID, and information
 * about the current Wi-Fi connection. onCreate sets the layout, then calls showMACAddress, which
 * finds and fills its own text view, before the model and ID views are found and filled.
 */
package com.valtavo.freee.activity;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.freee.R;

public class MyAccount extends AppCompatActivity {

    TextView tv_deviceid, tv_maccaddress, tv_devcename;
    ImageView iv_back;
    String unique_id;

    DevicePolicyManager devicePolicyManager;
    String identifier = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Must run after setContentView, because showMACAddress uses findViewById on the inflated
        // layout.
        showMACAddress();
        tv_deviceid = findViewById(R.id.tv_deviceid);

        tv_devcename = findViewById(R.id.tv_devcename);

        String devicename = Build.MODEL;
        tv_devcename.setText(devicename);
        // ANDROID_ID comes from secure settings through the application's content resolver and is
        // shown without changes.
        unique_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        tv_deviceid.setText(unique_id);

        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity's normal back handling, which by default finishes this screen.
                onBackPressed();
            }
        });
    }

    private void showMACAddress() {
        WifiManager wi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wi.getConnectionInfo();


        // The IPv4 address is packed into an int, and Formatter.formatIpAddress turns it into
        // dotted form for the summary below.
        int ip = wifiInfo.getIpAddress();
        String macAddress = wifiInfo.getMacAddress();
        String bSSID = wifiInfo.getBSSID();
        tv_maccaddress = findViewById(R.id.tv_maccaddress);


        int strength = wifiInfo.getRssi();
        int speed = wifiInfo.getLinkSpeed();
        String ssId = wifiInfo.getSSID();
        int netWorkId = wifiInfo.getNetworkId();

        // Puts each Wi-Fi value on its own line, in the form label, colon, value.
        String outString = "Ipaddress: " + Formatter.formatIpAddress(ip)
                + "\nMacAddress: " + macAddress
                + "\nBSSID: " + bSSID
                + "\nSSID: " + ssId
                + "\nNetworkId: " + netWorkId;


        tv_maccaddress.setText(outString);

        // The full summary is replaced: only the MAC address is shown
        String myAddress = macAddress.toString();
        tv_maccaddress.setText(myAddress);
    }
}
