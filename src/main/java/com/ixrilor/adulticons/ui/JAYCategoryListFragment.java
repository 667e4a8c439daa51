/*
 * Category grid. It loads one row per category from CATEGORIES_URI, sorted by name, and shows the
 * covers through CoverCursorAdapter. Tapping a category starts its sticker list and asks for a
 * result.
 */
package com.ixrilor.adulticons.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.ixrilor.adulticons.data.QueryColumns;
import com.ixrilor.adulticons.provider.AdultIconsContract;

/**
 * Grid of category covers; a tap opens that category's stickers.
 */
public class JAYCategoryListFragment extends JAYBaseListFragment {
    static final int REQUEST_STICKERS = 1;

    @Override
    protected Loader<Cursor> createLoader(Bundle args) {
        return new CursorLoader(getActivity(), AdultIconsContract.CATEGORIES_URI, QueryColumns.PROJECTION,
                null, null, AdultIconsContract.NAME);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The first load creates the adapter; later loads only swap the cursor, so the grid keeps
        // the same adapter.
        if (getAdapter() != null) {
            getAdapter().swapCursor(data);
        } else {
            setAdapter(new CoverCursorAdapter(this, data, getActivity()));
        }
    }

    @Override
    protected int getColumnCount() {
        return 2;
    }

    @Override
    protected int getImageSize() {
        // Passed to the grid as its column width, in pixels.
        return 333;
    }

    @Override
    protected void onStickerClicked(Cursor cursor) {
        Intent intent = new Intent(getActivity(), JAYStickerListActivity.class);
        // Index 1 is NAME in QueryColumns.PROJECTION.
        intent.putExtra("name", cursor.getString(1));
        // Started on the activity, not the fragment, so the result arrives in
        // JAYCategoryListActivity.onActivityResult under REQUEST_STICKERS.
        getActivity().startActivityForResult(intent, REQUEST_STICKERS);
    }
}
