/*
 * Base for the category and sticker grids. It builds a GridView in code and fills it from a cursor
 * loader that subclasses create; subclasses also set the column count, image size and image
 * options. reload restarts loader 0 with new arguments, subclasses attach their adapter through
 * setAdapter when results arrive, and onLoaderReset detaches the cursor. Checkout registration
 * stays off unless usesInventory is overridden.
 */
package com.ixrilor.adulticons.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import b.a.a.a.bt;
import b.a.a.a.cf;

/**
 * A grid of images loaded from the sticker table.
 */
public abstract class JAYBaseListFragment extends JAYBaseCheckoutFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {
    private GridView gridView;
    private CursorAdapter adapter;
    private DisplayImageOptions displayImageOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is built in code, not from a layout. setAdapter uses gridView, so it needs
        // onCreateView to have run first.
        gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(getColumnCount());
        gridView.setColumnWidth(getImageSize());
        gridView.setOnItemClickListener(new BaseListItemClickListener(this));
        return gridView;
    }

    /** Loads the rows that args select. */
    public void reload(Bundle args) {
        // restartLoader drops any earlier load under id 0 and starts a fresh one with these args,
        // so each call queries again.
        getLoaderManager().restartLoader(0, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return createLoader(args);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            // swapCursor(null) detaches the cursor without closing it, so the adapter stops
            // reading it once the loader resets.
            adapter.swapCursor(null);
        }
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public CursorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CursorAdapter adapter) {
        this.adapter = adapter;
        gridView.setAdapter(adapter);
    }

    public GridView getGridView() {
        return gridView;
    }

    public DisplayImageOptions getDisplayImageOptions() {
        // Built on the first call and reused afterwards. The configureDisplayOptions hook runs
        // once, before build, so its settings are fixed from then on.
        if (displayImageOptions == null) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true);
            configureDisplayOptions(builder);
            displayImageOptions = builder.build();
        }
        return displayImageOptions;
    }

    @Override
    protected boolean isCheckoutEnabled() {
        // Ties checkout registration to usesInventory; with the default false, the base onCreate
        // skips registration and the null listener from createPurchaseListener is never used.
        return usesInventory();
    }

    protected boolean usesInventory() {
        return false;
    }

    @Override
    protected cf<bt> createPurchaseListener() {
        return null;
    }

    protected void configureDisplayOptions(DisplayImageOptions.Builder builder) {
    }

    protected abstract Loader<Cursor> createLoader(Bundle args);

    protected abstract int getColumnCount();

    protected abstract int getImageSize();

    protected abstract void onStickerClicked(Cursor cursor);
}
