/*
 * Sends the "this_final" flag to the fragment's callback on click; getCallback must not return
 * null, or the click throws.
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

class FinalDiscountClickListener implements View.OnClickListener {
    final JAYSpecialDiscountDialogFragment fragment;

    FinalDiscountClickListener(JAYSpecialDiscountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getCallback().handleFlag("this_final");
    }
}
