/*
 * Handles broadcasts for the entrance activity by their integer "type" extra. Type 1 marks the
 * version as checked, and type 2 shows the server error dialog.
 */
package com.ixrilor.adulticons.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntranceBroadcastReceiver extends BroadcastReceiver {
    final JAYEntranceActivity activity;

    EntranceBroadcastReceiver(JAYEntranceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, and like any value other than 1 or 2 it is ignored.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case 1: {
                activity.markVersionChecked();
                break;
            }

            case 2: {
                JAYEntranceActivity.ServerErrorDialogFragment newFragment = JAYEntranceActivity.ServerErrorDialogFragment.newInstance();
                // The dialog is shown through the activity's support fragment manager under the
                // tag "MyDialog".
                newFragment.show(activity.getSupportFragmentManager(), "MyDialog");
                break;
            }
        }
    }
}
