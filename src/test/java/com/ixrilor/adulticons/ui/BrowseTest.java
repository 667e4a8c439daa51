/*
 * Robolectric tests that drive the browsing screens as a user would: opening categories, viewing
 * and reloading sticker grids, sharing a free sticker, the storage permission flow and the store
 * button. Background loads are awaited with Waits.until conditions, and tearDown resets Waits
 * after every test so no state carries into the next one.
 */
package com.ixrilor.adulticons.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.ixrilor.uae.naughtify.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Both storage permissions, in the order the activity requests them, which the permission test
     * compares against.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Waits.reset();
    }

    private static GridView shownGrid(JAYBaseListFragment list, int items) throws Exception {
        // Waits until exactly this many cells exist, so item clicks and child reads that follow
        // see the loaded grid.
        Waits.until(() -> list.getGridView().getChildCount() == items);
        return list.getGridView();
    }

    /** Opens a category from the category list as a user would; returns the sticker list. */
    private JAYStickerListActivity openCategory(int position, String name) throws Exception {
        JAYCategoryListActivity categories = Robolectric
                .buildActivity(JAYCategoryListActivity.class, Waits.install()).setup().get();
        // Expects four category cells. position is the grid index: 1 is "free" and 2 is
        // "hot_stuff" in the tests below.
        shownGrid(categories.listFragment, 4).performItemClick(null, position, 0);
        ShadowActivity.IntentForResult next = shadowOf(categories).getNextStartedActivityForResult();
        assertEquals(JAYCategoryListFragment.REQUEST_STICKERS, next.requestCode);
        assertEquals(name, next.intent.getStringExtra("name"));
        // Starts the sticker list with exactly the intent that the category list produced.
        return Robolectric.buildActivity(JAYStickerListActivity.class, next.intent).setup().get();
    }

    @Test
    public void tappingACategoryOpensItsStickersInThreeColumnsByPosition() throws Exception {
        JAYStickerListActivity stickers = openCategory(2, "hot_stuff");
        // The title shows the name with underscores turned into spaces and only the first letter
        // capitalised.
        assertEquals("Hot stuff", stickers.getTitle().toString());
        GridView grid = shownGrid(stickers.listFragment, 3);
        assertEquals(3, grid.getNumColumns());
        int itemSize = app.getResources().getDimensionPixelSize(R.dimen.category_item_size);
        // A sticker cell is two thirds of a category cell, with integer division rounding down;
        // e.g. 300 px gives 200.
        assertEquals(itemSize * 2 / 3, grid.getChildAt(0).getLayoutParams().width);
        for (int i = 0; i < 3; i++) {
            // i from 0 to 2 gives hot_stuff_000.jpg to hot_stuff_002.jpg, the asset names that the
            // fill service stores as urls.
            String uri = "assets://hot_stuff_00" + i + ".jpg";
            Waits.until(() -> DiskCacheUtils.findInCache(uri, ImageLoader.getInstance().getDiskCache()) != null);
        }
    }

    @Test
    public void reloadingAStickerListSwapsInTheNewRows() throws Exception {
        JAYStickerListActivity stickers = openCategory(2, "hot_stuff");
        shownGrid(stickers.listFragment, 3);
        // Kept to prove that the reload delivers a different cursor instead of reusing this one.
        Cursor first = stickers.listFragment.getAdapter().getCursor();
        // Runs initFragments again to start a new load, which the wait below checks for.
        stickers.initFragments();
        Waits.until(() -> stickers.listFragment.getAdapter().getCursor() != first);
        shownGrid(stickers.listFragment, 3);
    }

    @Test
    public void tappingAFreeStickerSharesACopyOfThatSticker() throws Exception {
        // Granted before the activity is built, so the share step can write its copy to external
        // storage.
        shadowOf(app).grantPermissions(STORAGE);
        JAYStickerListActivity stickers = openCategory(1, "free");
        GridView grid = shownGrid(stickers.listFragment, 3);
        // Position 1 in the free grid is free_001.jpg; waits until it is cached before clicking
        // it.
        Waits.until(() -> DiskCacheUtils.findInCache("assets://free_001.jpg", ImageLoader.getInstance().getDiskCache()) != null);
        grid.performItemClick(null, 1, 0);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The shared stream URI is a file path inside SampleIcons/.temp, the folder that
        // DirectoryCleanerService empties.
        File copy = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SampleIcons/.temp"), copy.getParentFile());
        try (InputStream asset = app.getAssets().open("free_001.jpg")) {
            // Sized from the copy, so the copy's bytes are compared with the same number of
            // leading asset bytes.
            byte[] expected = new byte[(int) copy.length()];
            asset.read(expected);
            assertArrayEquals(expected, Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void storagePermissionAsksWithRationale_grantedCreatesTheTempFolder_refusedTellsTheUser() throws Exception {
        // Makes the first launch show the rationale toast before it requests the permissions.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        JAYCategoryListActivity categories = Robolectric.buildActivity(JAYCategoryListActivity.class).setup().get();
        assertEquals(app.getString(R.string.msg_storage_rationale), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(STORAGE, shadowOf(categories).getLastRequestedPermission().requestedPermissions);

        // With one of the two permissions denied, the request counts as refused and the denied
        // toast is shown.
        categories.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.msg_storage_denied), ShadowToast.getTextOfLatestToast());
        // With both permissions granted, the temp folder is created.
        categories.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SampleIcons/.temp").isDirectory());
    }

    @Test
    public void storeControlOpensTheStoreAndHidesWhenAllIsOwned() throws Exception {
        JAYCategoryListActivity categories = Robolectric.buildActivity(JAYCategoryListActivity.class).setup().get();
        View store = categories.findViewById(R.id.store_button);
        assertEquals(View.VISIBLE, store.getVisibility());
        store.performClick();
        ShadowActivity.IntentForResult next = shadowOf(categories).getNextStartedActivityForResult();
        assertEquals(JAYStoreActivity.class.getName(), next.intent.getComponent().getClassName());
        // RESULT_OK for REQUEST_STORE hides the button.
        shadowOf(categories).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, store.getVisibility());

        // This extra hides the button from the start, with no store visit.
        Intent allOwned = new Intent(app, JAYCategoryListActivity.class).putExtra("all_is_purchased", true);
        categories = Robolectric.buildActivity(JAYCategoryListActivity.class, allOwned).setup().get();
        assertEquals(View.GONE, categories.findViewById(R.id.store_button).getVisibility());
    }
}
