/*
 * Click handler in the category dialog that picks the next flag by whether AppPreferences holds
 * any entry under the alldisc id: if present it sends "this_try", if absent it logs an exception
 * and sends "this_final".
 */
package com.ixrilor.adulticons.ui;

import android.view.View;

import com.errorreport.core.ErrorReporter;
import com.ixrilor.adulticons.util.AppPreferences;

class DiscountClickListener implements View.OnClickListener {
    final JAYCategoryDialogFragment dialog;

    DiscountClickListener(JAYCategoryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // get on getAll only tests whether the key exists, so a stored false still counts as a
        // discount here.
        Object discountedSKU = AppPreferences.getInstance().getAll().get("com.sampledev.uae.naughtify.alldisc");

        if (discountedSKU != null) {
            ErrorReporter.log("there is a discount value now :)");
            dialog.getActionCallback().handleFlag("this_try");
        } else {
            try {
                // Throwing and catching at once gives ErrorReporter a stack trace to record; the
                // flag is still sent afterwards.
                throw new IllegalStateException("No discount for this user :(");
            } catch (Exception e) {
                ErrorReporter.logException(e);
                dialog.getActionCallback().handleFlag("this_final");
            }
        }
    }

}
