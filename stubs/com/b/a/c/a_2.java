// Replacement for the image loader's disk cache lookup: hands on to Universal Image Loader.
package com.b.a.c;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

public class a_2 {
    /** The cached file of the image at that uri, or null. */
    public static File a(String uri, DiskCache diskCache) {
        return DiskCacheUtils.findInCache(uri, diskCache);
    }
}
