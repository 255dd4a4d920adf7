/*
 * SQLite store behind every screen: a servers table that putServers replaces wholesale, and a
 * bookmarks table keyed by unique host name. Both tables share the same seven data columns, so
 * toValues writes rows for either and read turns rows from either into Server objects. Databases
 * are obtained per call through getReadableDatabase or getWritableDatabase, and each query's
 * cursor is closed inside read.
 */
package com.valtavo.freee.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtavo.freee.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list and the bookmarks, kept in separate tables so that loading the list again
 * leaves the bookmarks alone.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "servers.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_SERVERS = "servers";
    private static final String TABLE_BOOKMARKS = "bookmarks";
    /**
     * Both CREATE statements use this column list, and toValues and read use the same names, so
     * renaming a column means changing all three.
     */
    private static final String COLUMNS = "hostName TEXT, ip TEXT, city TEXT, countryShort TEXT, countryLong TEXT, quality INTEGER, type INTEGER";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SERVERS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ")");
        // UNIQUE (hostName) is what lets setBookmark ignore duplicates and lets delBookmark treat
        // host name as the key.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ", UNIQUE (hostName))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION drops both tables, bookmarks included, and recreates them
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARKS);
        onCreate(db);
    }

    /**
     * Replaces the whole server list with the given one.
     */
    public void putServers(List<Server> servers) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction. If anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the previous list stays intact;
        // an empty list leaves the table empty.
        db.beginTransaction();
        try {
            db.delete(TABLE_SERVERS, null, null);
            for (Server server : servers) {
                db.insert(TABLE_SERVERS, null, toValues(server));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * One server for each country, ordered by the country's long name.
     */
    public List<Server> getUniqueCountries() {
        // Groups by countryShort and sorts by countryLong. The non-grouped columns come from
        // whichever row of the group SQLite picks, so only the country fields of each result mean
        // anything.
        return read(getReadableDatabase().query(TABLE_SERVERS, null, null, null, "countryShort", null, "countryLong"));
    }

    public List<Server> getServersByCountry(String countryShort) {
        // The code is bound as an argument, not concatenated. Rows are ordered by _id, which
        // follows the order putServers received them.
        return read(getReadableDatabase().query(TABLE_SERVERS, null, "countryShort = ?", new String[]{countryShort}, null, null, "_id"));
    }

    /**
     * Bookmarking a server that is already bookmarked changes nothing.
     */
    public void setBookmark(Server server) {
        // Each new bookmark gets a fresh _id, so getBookmarks lists bookmarks in the order they
        // were first set.
        getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARKS, null, toValues(server), SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void delBookmark(Server server) {
        getWritableDatabase().delete(TABLE_BOOKMARKS, "hostName = ?", new String[]{server.getHostName()});
    }

    public List<Server> getBookmarks() {
        return read(getReadableDatabase().query(TABLE_BOOKMARKS, null, null, null, null, null, "_id"));
    }

    public long getCountBasic() {
        // Counts rows with type 0; a type other than 0 or 1 is counted by neither this method nor
        // getCountAdditional.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_SERVERS, "type = ?", new String[]{"0"});
    }

    public long getCountAdditional() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_SERVERS, "type = ?", new String[]{"1"});
    }

    private ContentValues toValues(Server server) {
        ContentValues values = new ContentValues();
        values.put("hostName", server.getHostName());
        values.put("ip", server.getIp());
        values.put("city", server.getCity());
        values.put("countryShort", server.getCountryShort());
        values.put("countryLong", server.getCountryLong());
        values.put("quality", server.getQuality());
        values.put("type", server.getType());
        return values;
    }

    /**
     * Reads every remaining row and closes the cursor in finally, even if a column is missing and
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    private List<Server> read(Cursor cursor) {
        List<Server> servers = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                servers.add(new Server(
                        cursor.getString(cursor.getColumnIndexOrThrow("hostName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ip")),
                        cursor.getString(cursor.getColumnIndexOrThrow("city")),
                        cursor.getString(cursor.getColumnIndexOrThrow("countryShort")),
                        cursor.getString(cursor.getColumnIndexOrThrow("countryLong")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("quality")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("type"))));
            }
        } finally {
            cursor.close();
        }
        return servers;
    }
}
