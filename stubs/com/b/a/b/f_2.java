// Replacement for the image loader's options builder: hands on to Universal Image Loader.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Cache in memory. */
    public f_2 a(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Cache on disk. */
    public f_2 b(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    /** Follow EXIF orientation. */
    public f_2 c(boolean consider) {
        builder.considerExifParams(consider);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** Image shown while loading. */
    public f_2 a(int drawableId) {
        builder.showImageOnLoading(drawableId);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 b(int drawableId) {
        builder.showImageOnFail(drawableId);
        return this;
    }

    public f_2 a(com.b.a.b.c.b_2 displayer) {
        builder.displayer(displayer);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
