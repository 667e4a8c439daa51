/*
 * Checks the splash screen's launch path. A first launch fills the stickers table with 12 rows,
 * stores current_version 3, sends one broadcast, then starts the category list and finishes. A
 * second launch goes straight to the category list without another broadcast.
 */
package com.ixrilor.adulticons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.ixrilor.adulticons.data.QueryColumns;
import com.ixrilor.adulticons.provider.AdultIconsContract;
import com.ixrilor.adulticons.util.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntranceTest {
    @After
    public void tearDown() {
        Waits.reset();
    }

    @Test
    public void freshInstallFillsTheStickersThenOpensTheCategoryList_secondLaunchGoesStraightOn() throws Exception {
        JAYEntranceActivity splash = Robolectric.buildActivity(JAYEntranceActivity.class).setup().get();
        // nextStartedActivity idles the main looper up to 500 times, with 10 ms sleeps between
        // tries, until the background fill ends and an activity start is recorded.
        Intent next = Waits.nextStartedActivity();
        assertEquals(JAYCategoryListActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra("all_is_purchased", true));
        assertTrue(splash.isFinishing());
        Cursor stickers = RuntimeEnvironment.getApplication().getContentResolver()
                .query(AdultIconsContract.CONTENT_URI, QueryColumns.PROJECTION, null, null, null);
        assertEquals(12, stickers.getCount());
        assertEquals(3, AppPreferences.getInstance().getInt("current_version", 0));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

        splash = Robolectric.buildActivity(JAYEntranceActivity.class).setup().get();
        assertEquals(JAYCategoryListActivity.class.getName(),
                Waits.nextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The count stays at 1 because the second launch, with version 3 already stored, sends no
        // broadcast.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void anOwnedBundleTellsTheCategoryListThatAllIsPurchased() throws Exception {
        // Marking alldisc owned before the first launch makes the category list receive
        // all_is_purchased true, so the discount bundle counts as owning everything.
        b.a.a.a.aa.own("com.sampledev.uae.naughtify.alldisc");
        assertTrue(Waits.install().getBooleanExtra("all_is_purchased", false));
    }
}
