/*
 * Binds bookmarked servers to RecyclerView rows showing host, IP, city and country name. Each
 * ViewHolder listens for taps on its row. A tap deletes that server's bookmark through DBHelper,
 * removes it from the shared list and notifies the adapter, so the database and the screen change
 * together.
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
import com.valtavo.freee.database.DBHelper;
import com.valtavo.freee.model.Server;

import java.util.List;

/**
 * The bookmarked servers; tapping a row removes its bookmark and the row.
 */
public class BookmarkServerListAdapter extends RecyclerView.Adapter<BookmarkServerListAdapter.ViewHolder> {
    /**
     * Shared with the caller and shortened in place by taps, so it must be a mutable list, such as
     * the ArrayList DBHelper.read returns.
     */
    private List<Server> serverList;
    private Context context;
    private DBHelper dbHelper;

    public BookmarkServerListAdapter(List<Server> serverList, Context context, DBHelper dbHelper) {
        this.serverList = serverList;
        this.context = context;
        this.dbHelper = dbHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_server_record_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Server record = serverList.get(position);
        holder.textHostName.setText(record.getHostName());
        holder.textIP.setText(record.getIp());
        holder.textCity.setText(record.getCity());
        holder.textCountry.setText(record.getCountryLong());
    }

    @Override
    public int getItemCount() {
        return serverList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textHostName, textIP, textCity, textCountry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textHostName = itemView.findViewById(R.id.textHostName);
            textIP = itemView.findViewById(R.id.textIP);
            textCity = itemView.findViewById(R.id.textCity);
            textCountry = itemView.findViewById(R.id.textCountry);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time rather than stored at bind time, because removals
            // shift later rows; it is NO_POSITION while a removal is still being laid out.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // delBookmark matches on host name alone, so only the row's hostName has to agree with
            // the stored bookmark.
            dbHelper.delBookmark(serverList.get(position));
            // The list shrinks before notifyItemRemoved, so getItemCount already reflects it when
            // RecyclerView asks. For example, tapping row 1 of 3 leaves 2 rows, and the old row 2
            // moves to position 1.
            serverList.remove(position);
            notifyItemRemoved(position);
        }
    }
}
