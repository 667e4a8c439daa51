/*
 * Adapter for the sticker grid. The base adapter creates each cell, and this class shrinks it to
 * two-thirds size. It then loads the cell's image from the asset path the fragment builds from the
 * current row.
 */
package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class StickerCursorAdapter extends CoverCursorAdapterBase {
    final JAYStickerListFragment fragment;

    StickerCursorAdapter(JAYStickerListFragment fragment, Cursor c, Context context) {
        super(c, context);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = super.newView(context, cursor, parent);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer math multiplies before dividing, so a width of 300 becomes 200 and 100 becomes
        // 66. The special values -1 and -2 would become 0 and -1.
        params.width = params.width * 2 / 3;
        params.height = params.height * 2 / 3;
        // Setting the params again is what applies the changed size to the view.
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
        String imageFileAssetPath = fragment.buildAssetPath(cursor);
        ImageLoader.getInstance().displayImage(imageFileAssetPath, holder.imageView, fragment.getDisplayImageOptions(),
                new SimpleImageLoadingListener());
    }
}
