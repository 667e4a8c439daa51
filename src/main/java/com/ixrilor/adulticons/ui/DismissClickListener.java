/*
 * Click handler that calls a(0) on the object returned by the dialog's g(), when that is not null,
 * and then dismisses the dialog.
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final JAYCategoryDialogFragment dialog;

    DismissClickListener(JAYCategoryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        eu.inmite.android.lib.dialogs.g listener = dialog.g();
        if (listener != null) {
            listener.a(0);
        }
        // dismissAllowingStateLoss avoids the exception that dismiss throws after the activity has
        // saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
