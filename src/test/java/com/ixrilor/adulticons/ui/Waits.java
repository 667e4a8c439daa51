package com.ixrilor.adulticons.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import b.a.a.a.aa;

/** Runs the main looper while background work (loaders, services, image loading) finishes. */
final class Waits {
    static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static Intent nextStartedActivity() throws Exception {
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A first launch of the splash screen: fills the sticker table; returns the category list's intent. */
    static Intent install() throws Exception {
        org.robolectric.Robolectric.buildActivity(JAYEntranceActivity.class).setup();
        return nextStartedActivity();
    }

    /** The store, the image loader and the bus outlive a test. */
    static void reset() {
        aa.reset();
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }
}
