/*
 * Sets up process-wide state when the app starts. onCreate publishes the instance and application
 * context through statics, then initializes AppPreferences and the shared image loader, so
 * getInstance, appContext and AppPreferences.getInstance all return null until it has run.
 * getCategoryProductIds derives product ids from the asset file list on first use and caches them
 * for the life of the process.
 */
package com.ixrilor.adulticons;

import android.app.Application;
import android.content.Context;

import com.ixrilor.adulticons.util.AppPreferences;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JAYApplication extends Application {
    /**
     * Prefixed to a category name to form its product id, e.g. "hot_stuff" becomes PRODUCT_PREFIX
     * + "hot_stuff".
     */
    public static final String PRODUCT_PREFIX = "com.sampledev.uae.naughtify.";
    public static long startTime;
    public static Context appContext;
    private static JAYApplication instance;
    private Map<String, String> categoryProductIds;

    public static JAYApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        AppPreferences.init(appContext);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(appContext));
    }

    /**
     * Category name to product id, one per paid category bundled in assets/ (each has a
     * "<name>_cover.png"); "free" is not sold.
     */
    public Map<String, String> getCategoryProductIds() {
        // Built only once: if listing the assets throws, the empty or partial map is still cached,
        // so later calls do not retry.
        if (categoryProductIds == null) {
            categoryProductIds = new HashMap<String, String>();
            try {
                for (String file : getAssets().list("")) {
                    if (file.endsWith("_cover.png") && !file.equals("free_cover.png")) {
                        // Strips the 10-character "_cover.png" suffix, e.g. "hot_stuff_cover.png"
                        // gives "hot_stuff".
                        String name = file.substring(0, file.length() - "_cover.png".length());
                        categoryProductIds.put(name, PRODUCT_PREFIX + name);
                    }
                }
            } catch (IOException e) {
                com.a.a.a_2.a(e);
            }
        }
        return categoryProductIds;
    }
}
