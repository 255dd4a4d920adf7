/*
 * Lists the bookmarked servers that the inherited dbHelper returns, in a vertical RecyclerView.
 */
package com.valtavo.freee.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.freee.R;
import com.valtavo.freee.adapter.BookmarkServerListAdapter;
import com.valtavo.freee.model.Server;

import java.util.List;

public class BookmarkServerListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_server_list);

    }

    /**
     * The list is reloaded on every resume rather than once in onCreate, so bookmark changes made
     * elsewhere show up on return; a new adapter and layout manager replace the old ones each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        List<Server> bookList = dbHelper.getBookmarks();
        // The adapter also gets dbHelper, not just the list.
        BookmarkServerListAdapter bookmarkServerListAdapter = new BookmarkServerListAdapter(bookList, this, dbHelper);

        RecyclerView bookmarkRv = findViewById(R.id.bookmarkRv);
        bookmarkRv.setLayoutManager(new LinearLayoutManager(this));
        bookmarkRv.setAdapter(bookmarkServerListAdapter);
    }
}
