package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.b.a.b.g_2;

class CoverCursorAdapter extends CategoryCursorAdapter {
    final JAYCategoryListFragment fragment;

    CoverCursorAdapter(JAYCategoryListFragment fragment, Cursor c, Context context) {
        super(c, context);
        this.fragment = fragment;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CategoryViewHolder holder = (CategoryViewHolder) view.getTag();
        String imageFileAssetPath = "assets://" + cursor.getString(1) + "_cover.png";
        g_2.a().a(imageFileAssetPath, holder.imageView, fragment.getDisplayImageOptions(), new com.b.a.b.f.d());
    }
}
