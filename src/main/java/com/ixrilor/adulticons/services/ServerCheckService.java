/*
 * Rebuilds the sticker table from the asset file list on a single background thread and reports
 * the outcome by broadcast. Because the executor has one thread, jobs queued by repeated start or
 * acknowledge calls run one after another and never at the same time. fillStickers does the whole
 * rewrite in one transaction, so an error or an empty result rolls back and the previous rows
 * stay.
 */
package com.ixrilor.adulticons.services;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ixrilor.adulticons.JAYApplication;
import com.ixrilor.adulticons.provider.AdultIconsContract;
import com.ixrilor.adulticons.provider.DatabaseHelper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the sticker table from the stickers bundled in assets/, one row per "name_NNN.jpg", off the
 * main thread, and answers with the "load_complete" broadcast: type 1 when the data is ready,
 * type 2 when no sticker was found or the table could not be written.
 */
public final class ServerCheckService {
    /**
     * Matches an underscore, exactly three digits and ".jpg" at the end; group 1 is the category.
     * E.g. "hot_stuff_002.jpg" gives "hot_stuff", while "x_02.jpg" does not match.
     */
    private static final Pattern STICKER = Pattern.compile("(.+)_\\d{3}\\.jpg");
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void start() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Needs JAYApplication.onCreate to have run, since appContext is only set there.
                Context context = JAYApplication.appContext;
                // setPackage limits delivery to receivers in this app's own package.
                Intent answer = new Intent("load_complete").setPackage(context.getPackageName());
                context.sendBroadcast(answer.putExtra("type", fillStickers(context) ? 1 : 2));
            }
        });
    }

    /** "Try again" after a failed check. */
    public static void acknowledge() {
        start();
    }

    static boolean fillStickers(Context context) {
        SQLiteDatabase db = null;
        try {
            // Listed before the database is opened, so an IOException here leaves db null and the
            // finally block skips it.
            String[] files = context.getAssets().list("");
            db = new DatabaseHelper(context).getWritableDatabase();
            db.beginTransaction();
            // The old rows are deleted inside the transaction, so they come back if the fill is
            // not marked successful.
            db.delete(AdultIconsContract.TABLE, null, null);
            int count = 0;
            for (String file : files) {
                Matcher matcher = STICKER.matcher(file);
                if (matcher.matches()) {
                    ContentValues values = new ContentValues();
                    values.put(AdultIconsContract.NAME, matcher.group(1));
                    values.put(AdultIconsContract.URL, file);
                    // insertOrThrow raises SQLException on failure; the catch below then returns
                    // false and the whole fill rolls back.
                    db.insertOrThrow(AdultIconsContract.TABLE, null, values);
                    count++;
                }
            }
            // No file matched: returning before setTransactionSuccessful also undoes the delete
            // above.
            if (count == 0) {
                return false;
            }
            db.setTransactionSuccessful();
            return true;
        } catch (IOException | SQLException e) {
            com.a.a.a_2.a(e);
            return false;
        } finally {
            if (db != null) {
                // Commits only if setTransactionSuccessful ran; otherwise this rolls back.
                db.endTransaction();
                db.close();
            }
        }
    }
}
