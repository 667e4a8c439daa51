/*
 * Opens the sticker list for the paid party category and tests its unlock dialog against the
 * billing classes in b.a.a.a. The cases are cancelling, buying all, buying only the category, an
 * already owned product, the discount offer shown when an alldisc preference is stored, and
 * consuming a product. Each test taps the first sticker, presses a button in a dialog fragment
 * found by tag, then checks preferences, toasts, dialogs, the image disk cache and the started
 * share chooser. The setup waits for the grid to hold three stickers, and teardown pauses the
 * activity before the static billing and image-loader state is reset.
 */
package com.ixrilor.adulticons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrilor.adulticons.util.AppPreferences;
import com.ixrilor.uae.naughtify.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import b.a.a.a.aa;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    private static final String PREFIX = "com.sampledev.uae.naughtify.";
    private ActivityController<JAYStickerListActivity> controller;
    private JAYStickerListActivity stickers;
    private GridView grid;

    @Before
    public void openPaidCategory() throws Exception {
        // install fills the stickers table first. The intent picks the category through the "name"
        // extra.
        Waits.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JAYStickerListActivity.class)
                .putExtra("name", "party");
        controller = Robolectric.buildActivity(JAYStickerListActivity.class, intent).setup();
        stickers = controller.get();
        // The grid is read from the list fragment on each poll. The wait ends once three children
        // exist, so tapping position 0 reaches a real sticker.
        Waits.until(() -> (grid = (GridView) stickers.listFragment.getView()).getChildCount() == 3);
    }

    @After
    public void tearDown() {
        controller.pause();
        Waits.reset();
    }

    private DialogFragment dialog(String tag) {
        // Idling applies pending shows and dismissals, so null here means no dialog with that tag
        // is showing.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) stickers.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private TextView text(String tag, int id) {
        return (TextView) dialog(tag).getDialog().findViewById(id);
    }

    /**
     * While the category is locked this opens the unlock dialog; once it is unlocked it starts a
     * share chooser.
     */
    private void tapSticker() {
        grid.performItemClick(null, 0, 0);
    }

    /**
     * Opens the dialog, presses the button, then idles so the purchase's toast and dismissal take
     * effect.
     */
    private void click(String tag, int id) {
        tapSticker();
        text(tag, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertThanked() {
        assertEquals(stickers.getString(R.string.msg_thank_you_for_purchase), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unlocking is proven three ways: the unlock dialog is gone, party_000.jpg reaches the disk
     * cache, and a tap starts ACTION_CHOOSER instead of the dialog.
     */
    private void assertUnlockedAndShares() throws Exception {
        assertNull(dialog(JAYCategoryDialogFragment.TAG));
        Waits.until(() -> DiskCacheUtils.findInCache("assets://party_000.jpg", ImageLoader.getInstance().getDiskCache()) != null);
        tapSticker();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(stickers).getNextStartedActivity().getAction());
    }

    @Test
    public void tappingALockedStickerShowsTheUnlockDialog_cancelClosesIt() {
        tapSticker();
        assertEquals("Unlock all categories for $4.99", text(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_discount).getText().toString());
        assertEquals("Unlock party for $0.99", text(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_this).getText().toString());
        // The cancel button is reached as the second child of the layout two levels above the sale
        // text.
        LinearLayout content = (LinearLayout) text(JAYCategoryDialogFragment.TAG, R.id.dialog_sale).getParent().getParent();
        ((Button) content.getChildAt(1)).performClick();
        assertNull(dialog(JAYCategoryDialogFragment.TAG));
    }

    @Test
    public void unlockAll_unpaidStaysLocked_paidUnlocksAndBackReturnsOk() throws Exception {
        // With payments off, aa answers error 1. The dialog closes, but a new tap reopens it and
        // starts nothing.
        click(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_discount);
        assertNull(dialog(JAYCategoryDialogFragment.TAG));
        tapSticker();
        assertNotNull(dialog(JAYCategoryDialogFragment.TAG));
        assertNull(shadowOf(stickers).getNextStartedActivity());

        // The dialog reopened above is reused. Buying all unlocks the category, and back then
        // returns RESULT_OK.
        aa.allowPayments(true);
        text(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_discount).performClick();
        assertThanked();
        assertTrue(AppPreferences.getInstance().getBoolean(PREFIX + "all", false));
        assertUnlockedAndShares();
        stickers.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
    }

    @Test
    public void unlockThisCategoryWithoutAStoredDiscountBuysTheCategoryOnly() throws Exception {
        aa.allowPayments(true);
        // The category button buys party only and leaves all unowned. Unlike buying all, back then
        // returns RESULT_CANCELED.
        click(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_this);
        assertThanked();
        assertTrue(AppPreferences.getInstance().getBoolean(PREFIX + "party", false));
        assertFalse(AppPreferences.getInstance().getBoolean(PREFIX + "all", false));
        assertUnlockedAndShares();
        stickers.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stickers).getResultCode());
    }

    @Test
    public void alreadyOwnedIsThankedAndRestored() throws Exception {
        // aa answers error 7 for an owned product, and the app treats that as success: it shows
        // the thank-you toast and unlocks.
        aa.own(PREFIX + "all");
        click(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_discount);
        assertThanked();
        assertUnlockedAndShares();
    }

    @Test
    public void withAStoredDiscountTheProgressThenTheDiscountOfferShow_discountBuysAllDisc() throws Exception {
        // An alldisc entry in preferences, even one set to false, makes the category button show
        // progress and then the discount offer instead of buying.
        AppPreferences.getInstance().putBoolean(PREFIX + "alldisc", false);
        click(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_this);
        assertNull(dialog(JAYCategoryDialogFragment.TAG));
        assertNotNull(dialog(JAYProgressDialogFragment.TAG));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(dialog(JAYProgressDialogFragment.TAG));
        String tag = JAYSpecialDiscountDialogFragment.TAG;
        assertEquals("Unlock everything for only $2.99", text(tag, R.id.dialog_unlock_discount).getText().toString());
        assertEquals("Unlock just party for $0.99", text(tag, R.id.dialog_unlock_this).getText().toString());

        // Payments are turned on only now. The discount button buys alldisc, which unlocks the
        // category and makes back return RESULT_OK.
        aa.allowPayments(true);
        text(tag, R.id.dialog_unlock_discount).performClick();
        assertThanked();
        assertNull(dialog(tag));
        assertUnlockedAndShares();
        stickers.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
    }

    @Test
    public void dispatchingAnOwnedProductConsumesIt_notOwnedAnswersTheSame() throws Exception {
        // Two rounds. In the first, party is still owned in aa when the button is clicked. In the
        // second, aa is reset after the category product is set, so the consume request finds no
        // purchase with its token.
        for (boolean owned : new boolean[]{true, false}) {
            aa.own(PREFIX + "party");
            // g() makes a bh for party alone, and b() loads it while party is owned. The listener
            // added afterwards is answered at once with that load, so the fragment's category
            // product holds the owned party purchase and its token.
            new b.a.a.a.a_2(stickers, java.util.Collections.singletonList(PREFIX + "party")).g().b()
                    .a(products -> stickers.listFragment.setCategoryProduct(PurchasedItem.create(
                            products.a("inapp").a().get(0),
                            products.a("inapp").a(products.a("inapp").a().get(0), b.a.a.a.bu.PURCHASED).g)));
            if (!owned) {
                // After reset, aa.c finds no purchase with the token and answers error 8.
                aa.reset();
            }
            click(JAYCategoryDialogFragment.TAG, R.id.dialog_unlock_this);
            // In both rounds the app shows msg_item_consumed and marks the category product as not
            // purchased.
            assertEquals(stickers.getString(R.string.msg_item_consumed), ShadowToast.getTextOfLatestToast());
            assertFalse(stickers.listFragment.getCategoryProduct().isPurchased());
            // Resetting the toasts means the second round cannot pass on the first round's toast
            // text.
            ShadowToast.reset();
        }
    }
}
