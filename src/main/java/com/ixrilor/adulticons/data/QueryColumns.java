/*
 * Columns requested from the sticker provider; their order is fixed because readers fetch values
 * by index.
 */
package com.ixrilor.adulticons.data;

import com.ixrilor.adulticons.provider.AdultIconsContract;

public final class QueryColumns {
    /** The category name is column 1. */
    public static final String[] PROJECTION = {
            AdultIconsContract._ID, AdultIconsContract.NAME, AdultIconsContract.URL};
}
