/*
 * Cursor-backed list adapter for category rows; newView inflates each row from category_item and
 * stores a CategoryViewHolder holding the sticker image view in the row's tag. Binding data to a
 * row is left to subclasses through CursorAdapter's abstract bindView.
 */
package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.ixrilor.uae.naughtify.R;

public abstract class CategoryCursorAdapter extends CursorAdapter {

    private Context context;

    public CategoryCursorAdapter(Cursor c, Context context) {
        super(context, c);
        this.context = context;
    }

    public CategoryCursorAdapter(Cursor c, Context context, int flags) {
        super(context, c, flags);
        this.context = context;
    }

    @Override
    public View newView(final Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list view adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        assert view != null;
        CategoryViewHolder viewHolder = new CategoryViewHolder();

        viewHolder.imageView = view.findViewById(R.id.sticker_imageView);

        // With the holder in the tag, later binding code can take the image view from it instead
        // of searching the row again.
        view.setTag(viewHolder);

        return view;
    }
}
