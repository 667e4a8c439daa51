/*
 * Sends the "disc" flag to the fragment's callback on click; getCallback must not return null, or
 * the click throws.
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

class SpecialDiscountClickListener implements View.OnClickListener {
    final JAYSpecialDiscountDialogFragment fragment;

    SpecialDiscountClickListener(JAYSpecialDiscountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getCallback().handleFlag("disc");
    }
}
