/*
 * Names shared by the provider, the database helper and the fill service: authority, table, column
 * names and the two content URIs.
 */
package com.ixrilor.adulticons.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class AdultIconsContract implements BaseColumns {
    public static final String AUTHORITY = "com.ixrilor.adulticons.provider";
    public static final String TABLE = "stickers";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE);
    /** One row per category. */
    public static final Uri CATEGORIES_URI = Uri.withAppendedPath(CONTENT_URI, "categories");
    public static final String NAME = "name";
    /** The sticker's file in assets/. */
    public static final String URL = "url";
}
