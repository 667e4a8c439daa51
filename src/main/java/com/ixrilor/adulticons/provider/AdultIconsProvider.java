/*
 * Read-only content provider over the sticker table. query runs straight on the helper's readable
 * database, while insert, delete and update all throw UnsupportedOperationException.
 */
package com.ixrilor.adulticons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the sticker table; ServerCheckService writes it.
 */
public class AdultIconsProvider extends ContentProvider {
    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // Creating the helper does not open the database; it is opened by the first
        // getReadableDatabase call in query.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // For CATEGORIES_URI the rows are grouped by name, so each category comes back as a single
        // row. For any other URI every matching row is returned.
        String groupBy = uri.equals(AdultIconsContract.CATEGORIES_URI) ? AdultIconsContract.NAME : null;
        return helper.getReadableDatabase().query(AdultIconsContract.TABLE, projection, selection,
                selectionArgs, groupBy, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
