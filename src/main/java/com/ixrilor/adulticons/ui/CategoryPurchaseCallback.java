package com.ixrilor.adulticons.ui;

import android.widget.Toast;

import b.a.a.a.bt;

import com.ixrilor.adulticons.util.AppPreferences;

class CategoryPurchaseCallback extends StickerListCallback<bt> {
    final JAYStickerListFragment fragment3;

    CategoryPurchaseCallback(JAYStickerListFragment fragment) {
        super(fragment);
        fragment3 = fragment;
    }

    @Override
    public void a(bt purchase) {
        AppPreferences.getInstance().putBoolean(purchase.a, true);
        showThanks();
    }

    private void showThanks() {
        JAYCategoryDialogFragment.dismiss(fragment3.getFragmentManager());
        JAYSpecialDiscountDialogFragment.dismiss(fragment3.getFragmentManager());
        fragment3.getCheckout().getSession().b().a(new InventoryCheckListener(fragment3));

        Toast.makeText(fragment3.activity, com.ixrilor.uae.naughtify.R.string.msg_thank_you_for_purchase, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int errorCode, Exception e) {
        if (errorCode == 7) {
            showThanks();
        } else {
            super.a(errorCode, e);
            JAYCategoryDialogFragment.dismiss(fragment3.getFragmentManager());
        }
    }

}
