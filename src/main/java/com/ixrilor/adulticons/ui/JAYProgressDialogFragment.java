/*
 * Indeterminate progress spinner that is shown and dismissed by tag through static helpers.
 */
package com.ixrilor.adulticons.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class JAYProgressDialogFragment extends DialogFragment {
    static final String TAG = "progressDialog";

    public static void show(FragmentManager fragmentManager) {
        // Each call adds a new instance under TAG; dismiss removes whichever one findFragmentByTag
        // returns.
        new JAYProgressDialogFragment().show(fragmentManager, TAG);
    }

    public static void dismiss(FragmentManager fragmentManager) {
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        // Does nothing when no dialog is found; allowing state loss lets it run after
        // onSaveInstanceState.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        return dialog;
    }
}
