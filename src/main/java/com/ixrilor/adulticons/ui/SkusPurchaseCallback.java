/*
 * Result callback for a purchase started from SkusFragment. Success stores true in AppPreferences
 * under the purchase's a value, closes the special discount dialog, reloads the inventory into the
 * list and shows a thank-you toast. Error code 7 gets the same ending without the preferences
 * write; any other error goes to the base handler.
 */
package com.ixrilor.adulticons.ui;

import android.widget.Toast;

import b.a.a.a.bt;

import com.ixrilor.adulticons.util.AppPreferences;

class SkusPurchaseCallback extends BaseBillingCallback<bt> {

    SkusPurchaseCallback(SkusFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(bt purchase) {
        AppPreferences.getInstance().putBoolean(purchase.a, true);
        showThanks();
    }

    private void showThanks() {
        JAYSpecialDiscountDialogFragment.dismiss(fragment.getFragmentManager());
        fragment.getCheckout().getSession().b().a(new SkusInventoryListener(fragment));

        Toast.makeText(fragment.getActivity(), com.ixrilor.uae.naughtify.R.string.msg_thank_you_for_purchase, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int errorCode, Exception e) {
        if (errorCode == 7) {
            showThanks();
        } else {
            super.a(errorCode, e);
        }
    }

}
