package com.ixrilor.adulticons.services;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Empties SampleIcons/.temp on external storage, where shared stickers are copied, off the main
 * thread.
 */
public final class DirectoryCleanerService {
    public static void start(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File[] files = new File(Environment.getExternalStorageDirectory(), "SampleIcons/.temp").listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }).start();
    }
}
