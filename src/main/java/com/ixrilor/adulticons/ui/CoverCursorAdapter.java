/*
 * Binds each category row to its cover image. The file stem is read from cursor column 1 and
 * handed to the shared ImageLoader with the fragment's display options.
 */
package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CoverCursorAdapter extends CategoryCursorAdapter {
    final JAYCategoryListFragment fragment;

    CoverCursorAdapter(JAYCategoryListFragment fragment, Cursor c, Context context) {
        super(c, context);
        this.fragment = fragment;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The tag must be a CategoryViewHolder, or the cast throws ClassCastException.
        CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
        String imageFileAssetPath = "assets://" + cursor.getString(1) + "_cover.png";
        ImageLoader.getInstance().displayImage(imageFileAssetPath, holder.imageView, fragment.getDisplayImageOptions(),
                new SimpleImageLoadingListener());
    }
}
