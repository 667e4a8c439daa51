/*
 * Turns a list item click into a sticker click by reading the clicked row from the fragment's
 * adapter and handing it to onStickerClicked.
 */
package com.ixrilor.adulticons.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class BaseListItemClickListener implements AdapterView.OnItemClickListener {
    final JAYBaseListFragment fragment;

    BaseListItemClickListener(JAYBaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter's items are Cursors, as with a CursorAdapter, whose getItem
        // returns its cursor moved to that row.
        Cursor selected = (Cursor) fragment.getAdapter().getItem(position);
        fragment.onStickerClicked(selected);
    }
}
