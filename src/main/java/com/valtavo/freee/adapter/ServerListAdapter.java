/*
 * Turns a list of Server records into rows for an AdapterView. Each row shows a flag image, a
 * connection-quality icon, host name, IP, city and country name. Both images are drawables found
 * by name at run time. The flag uses the lowercase short country code, and the icon uses the name
 * ConnectionQuality returns for the record's quality. The country name comes from the
 * CountriesNames map keyed by short code, or from the record's long name when the map has no
 * entry.
 */
package com.valtavo.freee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavo.freee.R;
import com.valtavo.freee.activity.BaseActivity;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.ConnectionQuality;
import com.valtavo.freee.util.CountriesNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServerListAdapter extends BaseAdapter
{
    private List<Server> serverList = new ArrayList<Server>();
    private LayoutInflater inflater;
    private Map<String, String> localeCountries;
    private Context context;

    public ServerListAdapter(Context aContext, List<Server> serverList)
    {
        // The inflater is made once from the given context and used for every row.
        inflater = LayoutInflater.from(aContext);

        this.context = aContext;
        this.serverList = serverList;

        // The country-name map is fetched once here rather than on each row.
        this.localeCountries = CountriesNames.getCountries();

    }

    @Override
    public int getCount()
    {
        return serverList.size();
    }

    @Override
    public Server getItem(int i)
    {
        return serverList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The row position doubles as the item id, so an id follows the position, not the server,
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent)
    {

        // A fresh row is inflated on every call; the convertView passed in is not reused.
        convertView = inflater.inflate(R.layout.layout_server_record_row, parent, false);

        Server record = getItem(i);
        // The lowercased code is the drawable name. For example, short code "FR" looks up drawable
        // "fr", and getIdentifier gives 0 when no drawable has that name.
        String code = record.getCountryShort().toLowerCase();

        // "do" cannot be a resource name, so its flag drawable is named "dom"
        if (code.equals("do"))
        {
            code = "dom";
        }

        ((ImageView) convertView.findViewById(R.id.imageFlag)).setImageResource(context.getResources().getIdentifier(code, "drawable", context.getPackageName()));
        ((ImageView) convertView.findViewById(R.id.imageConnect)).setImageResource(context.getResources().getIdentifier(ConnectionQuality.getConnectIcon(record.getQuality()), "drawable", context.getPackageName()));
        ((TextView) convertView.findViewById(R.id.textHostName)).setText(record.getHostName());
        ((TextView) convertView.findViewById(R.id.textIP)).setText(record.getIp());
        ((TextView) convertView.findViewById(R.id.textCity)).setText(record.getCity());

        // The lookup uses the short code in its original case, not the lowercased one. It falls
        // back to the long country name when the map returns null.
        String country = this.localeCountries.get(record.getCountryShort()) != null ? this.localeCountries.get(record.getCountryShort()) : record.getCountryLong();

        ((TextView) convertView.findViewById(R.id.textCountry)).setText(country);

        if (BaseActivity.connectedServer != null)
        {
            BaseActivity.connectedServer.getHostName().equals(record.getHostName());
        }

        record.getType();

        return convertView;
    }
}
