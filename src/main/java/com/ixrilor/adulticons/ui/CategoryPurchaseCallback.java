/*
 * Handles the result of a category purchase for the sticker list fragment. On success it stores
 * true in AppPreferences under the purchase's a value, then closes the category and special
 * discount dialogs, starts a new inventory load through InventoryCheckListener and shows a
 * thank-you toast. Error code 7 takes the same path as success without the preferences write; any
 * other error goes to the base handler and closes only the category dialog.
 */
package com.ixrilor.adulticons.ui;

import android.widget.Toast;

import b.a.a.a.bt;

import com.ixrilor.adulticons.util.AppPreferences;

class CategoryPurchaseCallback extends StickerListCallback<bt> {

    CategoryPurchaseCallback(JAYStickerListFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(bt purchase) {
        AppPreferences.getInstance().putBoolean(purchase.a, true);
        showThanks();
    }

    private void showThanks() {
        JAYCategoryDialogFragment.dismiss(fragment.getFragmentManager());
        JAYSpecialDiscountDialogFragment.dismiss(fragment.getFragmentManager());
        // InventoryCheckListener recomputes the fragment's isFree from the reloaded inventory.
        fragment.getCheckout().getSession().b().a(new InventoryCheckListener(fragment));

        Toast.makeText(fragment.activity, com.ixrilor.uae.naughtify.R.string.msg_thank_you_for_purchase, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int errorCode, Exception e) {
        if (errorCode == 7) {
            showThanks();
        } else {
            super.a(errorCode, e);
            JAYCategoryDialogFragment.dismiss(fragment.getFragmentManager());
        }
    }

}
