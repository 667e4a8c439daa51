// Replacement for the image loader: hands on to Universal Image Loader.
package com.b.a.b;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    /** Sets the loader up for the application. */
    public void a(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }

    public void a(String uri, ImageView view, d_2 options, com.b.a.b.f.d listener) {
        ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
    }

    public DiskCache b() {
        return ImageLoader.getInstance().getDiskCache();
    }

    public void c() {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
    }
}
