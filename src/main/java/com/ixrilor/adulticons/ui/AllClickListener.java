/*
 * Click handler that passes the flag "all" to handleFlag on the action callback of the category
 * dialog it holds.
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

class AllClickListener implements View.OnClickListener {
    final JAYCategoryDialogFragment dialog;

    AllClickListener(JAYCategoryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.getActionCallback().handleFlag("all");
    }
}
