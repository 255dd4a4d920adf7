/*
 * Shows each language entry as one row of a RecyclerView list. The row count comes from the list's
 * size, and each bound row copies its entry's language text into the row's TextView.
 */
package com.valtavo.freee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.R;
import com.valtavo.freee.activity.Select_Langauge;
import com.valtavo.freee.model.Language_Pojo;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Language extends RecyclerView.Adapter<Adapter_Language.ViewHolder> {
    Context context;
    List<Language_Pojo> language = new ArrayList<>();

    /**
     * The adapter keeps the caller's list object itself, so the caller and the adapter share one
     * list.
     */
    public Adapter_Language(Select_Langauge select_langauge, List<Language_Pojo> language) {
        context = select_langauge;
        this.language = language;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_language, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position indexes straight into the list, so it must be below getItemCount.
        holder.tv_language.setText(language.get(position).getLanguage().toString());
    }

    @Override
    public int getItemCount() {
        return language.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_language;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The adapter_language layout must contain a view with id tv_language, which is looked
            // up once per holder so binds only set text.
            tv_language = itemView.findViewById(R.id.tv_language);

        }
    }
}
