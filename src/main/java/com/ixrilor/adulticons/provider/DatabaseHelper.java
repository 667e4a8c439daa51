/*
 * Opens adulticons.db at schema version 1 and creates the sticker table the first time the
 * database is opened.
 */
package com.ixrilor.adulticons.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "adulticons.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name and url are both NOT NULL, so an insert that lacks either one fails. _id values are
        // assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + AdultIconsContract.TABLE + " (" + AdultIconsContract._ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + AdultIconsContract.NAME + " TEXT NOT NULL, "
                + AdultIconsContract.URL + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
