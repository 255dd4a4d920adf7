/*
 * Lists servers in a RecyclerView, with each row showing the country's long name and flag, and
 * passes each row tap to a MyPostRecyclerViewListener along with the tapped position. The two
 * constructors differ only in the activity type they accept. Both keep it as the context that
 * holders use for the flag lookup and the font.
 */
package com.valtavo.freee.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.Interface.MyPostRecyclerViewListener;
import com.valtavo.freee.R;
import com.valtavo.freee.activity.Bottom_Sheet_Activity;
import com.valtavo.freee.activity.HomeActivity;
import com.valtavo.freee.model.Server;
import com.valtavo.freee.util.Global_Constants;

import java.util.ArrayList;
import java.util.List;

public class Simple_Data_Adapter extends RecyclerView.Adapter<Simple_Data_Adapter.ViewHolder> {
    Context context;

    private MyPostRecyclerViewListener mlistener;
    List<Server> countryListName = new ArrayList<>();

    /**
     * Keeps the caller's list object, not a copy, together with the listener that every new holder
     * receives.
     */
    public Simple_Data_Adapter(Bottom_Sheet_Activity bottom_sheet_activity, List<Server> countryListname, MyPostRecyclerViewListener listener) {
        this.context = bottom_sheet_activity;
        this.countryListName = countryListname;
        this.mlistener = listener;
    }

    public Simple_Data_Adapter(HomeActivity homeActivity, List<Server> countryListName, MyPostRecyclerViewListener listener) {
        context = homeActivity;
        this.countryListName = countryListName;
        this.mlistener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.simple_data_item, parent, false);
        // The listener goes through the holder's constructor, so every holder calls the same
        // listener the adapter was built with.
        ViewHolder viewHolder = new ViewHolder(v, mlistener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Server record = countryListName.get(position);
        holder.text1.setText(record.getCountryLong().toString());
        // The lowercased short code becomes the drawable name; "GB", for example, looks up
        // drawable "gb".
        String code = record.getCountryShort().toLowerCase();

        // "do" cannot be a resource name, so its flag drawable is named "dom"
        if (code.equals("do")) {
            code = "dom";
        }
        Log.e("Response", "" + record.getQuality());

        // getIdentifier gives 0 when no drawable matches the code.
        holder.iv_country.setImageResource(context.getResources().getIdentifier(code, "drawable", context.getPackageName()));


    }

    @Override
    public int getItemCount() {
        return countryListName.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView text1;
        ImageView iv_country;
        /**
         * Each holder creates its own Global_Constants instance, only to get the font.
         */
        Global_Constants globalConstant = new Global_Constants();
        private MyPostRecyclerViewListener mlistener;
        public ViewHolder(@NonNull View itemView, MyPostRecyclerViewListener mlistener) {
            super(itemView);
            this.mlistener = mlistener;
            text1 = itemView.findViewById(R.id.text1);
            iv_country = itemView.findViewById(R.id.image_country);
            // setFont must run after text1 is found, since it sets text1's typeface. The click
            // listener is attached once per holder, not on each bind.
            setFont();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current adapter position, which can differ from
            // the position at bind time. It can be RecyclerView.NO_POSITION, which the listener
            // receives as is.
            mlistener.onClick(view, getAdapterPosition());
        }


        private void setFont() {
            // context is the outer adapter's field, reachable because ViewHolder is an inner
            // class. The cast requires that context to be an Activity.
            text1.setTypeface(globalConstant.Raleway_Medium((Activity) context));

        }
    }
}
