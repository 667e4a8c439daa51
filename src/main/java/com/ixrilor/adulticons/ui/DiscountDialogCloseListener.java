/*
 * Closes the special-discount dialog, first calling a(0) on the object fragment.g() returns,
 * skipped when that is null.
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

class DiscountDialogCloseListener implements View.OnClickListener {
    final JAYSpecialDiscountDialogFragment fragment;

    DiscountDialogCloseListener(JAYSpecialDiscountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        eu.inmite.android.lib.dialogs.g dialog = fragment.g();
        if (dialog != null) {
            dialog.a(0);
        }
        // Unlike dismiss(), this does not throw when the activity has already saved its state.
        fragment.dismissAllowingStateLoss();
    }
}
