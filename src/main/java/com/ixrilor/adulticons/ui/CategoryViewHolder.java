/*
 * Holds the sticker image view of one category row, kept in the row's tag.
 */
package com.ixrilor.adulticons.ui;

import android.widget.ImageView;

public class CategoryViewHolder {
    ImageView imageView;
}
