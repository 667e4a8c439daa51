/*
 * Drives the store screen against the billing classes in b.a.a.a. The static owned map and payment
 * switch in aa decide how each purchase is answered, and the listed rows come from the inventory
 * that bh loads. Tests cover which products are listed, the empty view shown when in-app billing
 * is unsupported, and how buying all, a single product or the discount offer either closes the
 * store with RESULT_OK or keeps it open. The main looper is idled by hand so that committed dialog
 * fragments can be found by tag.
 */
package com.ixrilor.adulticons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.ixrilor.adulticons.util.AppPreferences;
import com.ixrilor.uae.naughtify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import b.a.a.a.aa;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String PREFIX = "com.sampledev.uae.naughtify.";
    private JAYStoreActivity store;

    @After
    public void tearDown() {
        Waits.reset();
    }

    /**
     * Each call builds a new activity and keeps it in store, so later finishing and result checks
     * read the current one.
     */
    private SkusFragment open() {
        store = Robolectric.buildActivity(JAYStoreActivity.class).setup().get();
        return store.skusFragment;
    }

    /**
     * Each row is rendered through the adapter with no recycled view and read as "title price",
     * for example "Unlock all $4.99".
     */
    private List<String> listed(SkusFragment skus) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < skus.listView.getCount(); i++) {
            View row = skus.listView.getAdapter().getView(i, null, skus.listView);
            rows.add(((TextView) row.findViewById(R.id.sku_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.sku_price)).getText());
        }
        return rows;
    }

    private TextView discountDialogText(int id) {
        // Idling first lets a pending fragment transaction add the discount dialog before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (TextView) ((DialogFragment) store.getSupportFragmentManager()
                .findFragmentByTag(JAYSpecialDiscountDialogFragment.TAG)).getDialog().findViewById(id);
    }

    @Test
    public void listsTheUnownedProductsAllFirstWithoutTheDiscount() {
        // With flirty owned, only all, hot stuff and party are listed, with all first; the
        // discount product never appears.
        aa.own(PREFIX + "flirty");
        SkusFragment skus = open();
        assertEquals(Arrays.asList("Unlock all $4.99", "Unlock hot stuff $0.99", "Unlock party $0.99"), listed(skus));
        assertEquals(View.GONE, skus.progressBar.getVisibility());
        assertEquals(View.VISIBLE, skus.listView.getVisibility());
    }

    @Test
    public void unsupportedBillingIsShownInsteadOfTheList() {
        // This makes bh build its bj with the supported flag false, and the fragment then shows
        // billing_not_supported in its empty view.
        aa.supportInapp(false);
        SkusFragment skus = open();
        assertEquals(View.VISIBLE, skus.emptyView.getVisibility());
        assertEquals(store.getString(R.string.billing_not_supported), skus.emptyView.getText().toString());
    }

    @Test
    public void buyingAll_unpaidChangesNothing_paidClosesTheStoreWithOk() {
        SkusFragment skus = open();
        // Position 0 is all. With payments off, aa answers error 1 and the store stays open.
        skus.listView.performItemClick(null, 0, 0);
        assertFalse(store.isFinishing());

        // Now aa records the product as owned and answers with the purchase. The app stores true
        // under PREFIX + "all", shows the thank-you toast and finishes with RESULT_OK.
        aa.allowPayments(true);
        skus.listView.performItemClick(null, 0, 0);
        assertTrue(AppPreferences.getInstance().getBoolean(PREFIX + "all", false));
        assertEquals(store.getString(R.string.msg_thank_you_for_purchase), ShadowToast.getTextOfLatestToast());
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    }

    @Test
    public void anotherProductOffersTheDiscount_thisBuysItAndStaysOpen_discountClosesTheStore() {
        SkusFragment skus = open();
        aa.allowPayments(true);
        // With nothing owned the rows are all, flirty, hot stuff and party, so position 3 is
        // party. A single product first shows the progress dialog, which is gone after 2 seconds
        // of looper time and replaced by the discount offer.
        skus.listView.performItemClick(null, 3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(store.getSupportFragmentManager().findFragmentByTag(JAYProgressDialogFragment.TAG));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(store.getSupportFragmentManager().findFragmentByTag(JAYProgressDialogFragment.TAG));
        assertEquals("Unlock everything for only $2.99", discountDialogText(R.id.dialog_unlock_discount).getText().toString());
        assertEquals("Unlock just party for $0.99", discountDialogText(R.id.dialog_unlock_this).getText().toString());

        // Choosing the single product buys party only. Party leaves the list, flirty moves up, and
        // the store stays open.
        discountDialogText(R.id.dialog_unlock_this).performClick();
        assertTrue(AppPreferences.getInstance().getBoolean(PREFIX + "party", false));
        assertEquals(Arrays.asList("Unlock all $4.99", "Unlock flirty $0.99", "Unlock hot stuff $0.99"), listed(skus));
        assertFalse(store.isFinishing());

        // Position 1 is now flirty. This time the discount button buys alldisc, which closes the
        // store with RESULT_OK just as buying all does.
        skus.listView.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        discountDialogText(R.id.dialog_unlock_discount).performClick();
        assertTrue(AppPreferences.getInstance().getBoolean(PREFIX + "alldisc", false));
        assertTrue(store.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    }
}
