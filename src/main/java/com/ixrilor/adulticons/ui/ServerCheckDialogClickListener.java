/*
 * On the server error dialog's button, sets finishOnDismiss on the fragment and acknowledges the
 * server check. Both happen before the dialog is dismissed.
 */
package com.ixrilor.adulticons.ui;

import android.content.DialogInterface;

import com.ixrilor.adulticons.services.ServerCheckService;

class ServerCheckDialogClickListener implements DialogInterface.OnClickListener {
    final JAYEntranceActivity.ServerErrorDialogFragment fragment;

    ServerCheckDialogClickListener(JAYEntranceActivity.ServerErrorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        fragment.finishOnDismiss = true;
        ServerCheckService.acknowledge();
        dialog.dismiss();
    }
}
