/*
 * Result callback for consuming a purchase in SkusFragment. Success, or error code 8, reloads the
 * inventory into the list through SkusInventoryListener and shows a thank-you toast; any other
 * error goes to the base handler, whose body is empty.
 */
package com.ixrilor.adulticons.ui;

import android.widget.Toast;

class SkusConsumeCallback extends BaseBillingCallback<Object> {

    SkusConsumeCallback(SkusFragment fragment) {
        super(fragment);
    }

    @Override
    public void a(Object purchase) {
        showThanks();
    }

    private void showThanks() {
        fragment.getCheckout().getSession().b().a(new SkusInventoryListener(fragment));

        Toast.makeText(fragment.getActivity(), com.ixrilor.uae.naughtify.R.string.msg_thank_you_for_purchase, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int errorCode, Exception e) {
        if (errorCode == 8) {
            showThanks();
        } else {
            super.a(errorCode, e);
        }
    }

}
