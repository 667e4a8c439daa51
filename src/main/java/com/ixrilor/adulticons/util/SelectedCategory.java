package com.ixrilor.adulticons.util;

import android.content.Context;

/**
 * The category whose stickers are shown, kept across the sticker list's recreation.
 */
public final class SelectedCategory {
    private static final String NAME = "selected_category";

    public static void save(String name, Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }

    public static String load(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("name", null);
    }
}
