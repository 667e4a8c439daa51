/*
 * Singleton over the private "adulticons" preferences file, plus an in-memory map of purchased
 * items. init must run first, which JAYApplication.onCreate does; until then getInstance returns
 * null. Writes use apply, so memory is updated at once and the disk write happens asynchronously.
 */
package com.ixrilor.adulticons.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrilor.adulticons.ui.PurchasedItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's stored settings and purchase flags, and the products that the last inventory load
 * found (by product id, in memory only).
 */
public class AppPreferences {
    private static final String NAME = "adulticons";
    private static AppPreferences instance;
    private final SharedPreferences preferences;
    /**
     * Not persisted, so it starts empty on every process start. Callers all get and change this
     * same map.
     */
    private final Map<String, PurchasedItem> purchaseItems = new HashMap<String, PurchasedItem>();

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppPreferences(context);
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    /**
     * Opens the same file directly, without the singleton, so it works before init; a missing key
     * gives 0.
     */
    public static int getStoredInt(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public Map<String, PurchasedItem> getPurchaseItems() {
        return purchaseItems;
    }
}
