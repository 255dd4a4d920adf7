/*
 * Shows FAQ entries as collapsible rows in a RecyclerView. Each bound row starts with its answer
 * text and lower bar hidden. A tap on the upper bar shows both, and a tap on the lower bar hides
 * them again. Open or closed state lives only in the row's views, not in the adapter, so an opened
 * row closes whenever it is bound again, for example after scrolling away and back.
 */
package com.valtavo.freee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.R;
import com.valtavo.freee.model.Faq_Pojo;

import java.util.ArrayList;
import java.util.List;

public class Faq_Adapter extends RecyclerView.Adapter<Faq_Adapter.ViewHolder> {
    List<Faq_Pojo> faq_pojos = new ArrayList<>();
    Context context;
    private int flag = 0;

    /**
     * Keeps the caller's list object, not a copy, and stores the activity as the context.
     */
    public Faq_Adapter(FragmentActivity activity, List<Faq_Pojo> faq_pojos) {
        context = activity;
        this.faq_pojos = faq_pojos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_adapeter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.tv_data.setText(faq_pojos.get(position).getData());
        // A recycled holder starts collapsed, whatever the row it showed before.
        viewHolder.tv_data.setVisibility(View.GONE);
        viewHolder.rl_union1.setVisibility(View.GONE);
        // Both listeners are set again on every bind, which replaces the ones left on a recycled
        // holder from its previous row. Each captures this holder only.
        viewHolder.rl_union.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.rl_union1.setVisibility(View.VISIBLE);
                viewHolder.tv_data.setVisibility(View.VISIBLE);
            }
        });


        // Collapsing hides the answer and the lower bar again.
        viewHolder.rl_union1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.rl_union.setVisibility(View.VISIBLE);
                viewHolder.tv_data.setVisibility(View.GONE);
                viewHolder.rl_union1.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public int getItemCount() {

        return faq_pojos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_data;
        RelativeLayout rl_union;
        RelativeLayout rl_union1;
        ImageView iv_arrow, iv_arrow_up;

        /**
         * Each view is found once per holder, so binds only change text and visibility. The
         * faq_adapeter layout must hold all five ids.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_data = itemView.findViewById(R.id.tv_data);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            iv_arrow_up = itemView.findViewById(R.id.iv_arrow_up);
            rl_union = itemView.findViewById(R.id.rl_union);
            rl_union1 = itemView.findViewById(R.id.rl_union1);
        }
    }
}
