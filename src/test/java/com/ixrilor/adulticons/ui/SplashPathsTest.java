/*
 * Exercises the splash screen's failure, upgrade and temp-folder cleaning paths. A trigger that
 * aborts inserts into stickers makes the fill fail and brings up an error dialog. The upgrade test
 * seeds the image disk cache and winds back the stored version. The cleaning test checks a file in
 * the external temp folder against the granted storage permissions. Broadcast counts stand for how
 * many checks the splash screen has run, and Waits.reset clears the static billing and
 * image-loader state after each test.
 */
package com.ixrilor.adulticons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.ixrilor.adulticons.provider.DatabaseHelper;
import com.ixrilor.adulticons.util.AppPreferences;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashPathsTest {
    /**
     * RAISE(ABORT) in a BEFORE INSERT trigger rejects every insert into stickers, so the fill
     * fails while the database can still be opened and read.
     */
    private static final String READ_ONLY =
            "CREATE TRIGGER read_only BEFORE INSERT ON stickers BEGIN SELECT RAISE(ABORT, 'read-only'); END";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Waits.reset();
    }

    private JAYEntranceActivity launch() {
        return Robolectric.buildActivity(JAYEntranceActivity.class).setup().get();
    }

    private int checks() {
        return shadowOf(app).getBroadcastIntents().size();
    }

    @Test
    public void failedCheckShowsTheErrorDialog_tryAgainChecksAgain_otherDismissalFinishes() throws Exception {
        // The trigger goes in before launch so the very first fill hits it.
        SQLiteDatabase db = new DatabaseHelper(app).getWritableDatabase();
        db.execSQL(READ_ONLY);
        JAYEntranceActivity splash = launch();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Something went wrong..", shadowOf(dialog).getMessage().toString());
        assertEquals(2, shadowOf(app).getBroadcastIntents().get(0).getIntExtra("type", 0));

        // The trigger is dropped before the neutral button is pressed, so the retried check
        // succeeds. The activity must not finish on the click itself, only once the retry has
        // started the category list.
        db.execSQL("DROP TRIGGER read_only");
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertFalse(splash.isFinishing());
        assertEquals(JAYCategoryListActivity.class.getName(),
                Waits.nextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Re-adding the trigger and emptying the table makes the next launch find no stickers and
        // fail again. The wait asks for a dialog other than the first one, so the old dialog is
        // not mistaken for the new error.
        db.execSQL(READ_ONLY);
        db.execSQL("DELETE FROM stickers");
        JAYEntranceActivity second = launch();
        Waits.until(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() != null);
        // Cancelling, unlike the neutral button, finishes the splash screen without starting any
        // activity.
        ShadowDialog.getLatestDialog().cancel();
        Waits.until(second::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void upgradeClearsTheImageCacheAndChecksAgain_otherwiseVersionIsMarkedAtOnce() throws Exception {
        // install runs a first launch so the table is full, current_version is 3 and one broadcast
        // has been sent before the version is wound back.
        Waits.install();
        ImageLoader.getInstance().getDiskCache().save("assets://old.jpg", new ByteArrayInputStream(new byte[]{1}), null);
        AppPreferences.getInstance().putInt("current_version", 2);
        launch();
        Waits.nextStartedActivity();
        // With version 2 and no is_upgrade flag, the launch stores 3 without a new check, so the
        // count stays at 1.
        assertEquals(1, checks());
        assertEquals(3, AppPreferences.getInstance().getInt("current_version", 0));

        AppPreferences.getInstance().putInt("current_version", 2);
        // With is_upgrade set to -1, the same launch counts as an upgrade. The check runs again
        // (count 2) and the cache entry saved above is removed.
        AppPreferences.getInstance().putInt("is_upgrade", -1);
        launch();
        Waits.nextStartedActivity();
        assertEquals(2, checks());
        assertNull(DiskCacheUtils.findInCache("assets://old.jpg", ImageLoader.getInstance().getDiskCache()));
    }

    @Test
    public void cleaningEmptiesTheTempFolderOnlyWithBothStoragePermissions() throws Exception {
        Waits.install();
        File temp = new File(Environment.getExternalStorageDirectory(), "SampleIcons/.temp");
        temp.mkdirs();
        File shared = new File(temp, "1.jpg");
        shared.createNewFile();
        // Only write permission is granted here. The 200 ms sleep gives background cleaning time
        // to run before the test checks that the file survived.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        Waits.nextStartedActivity();
        Thread.sleep(200);
        assertTrue(shared.exists());

        // Read permission is added to the write permission already granted, so both are now held
        // and the next launch deletes the file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        launch();
        Waits.until(() -> !shared.exists());
    }
}
