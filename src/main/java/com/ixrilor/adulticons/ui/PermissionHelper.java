/*
 * Requests read and write external-storage permissions for the category list activity and reports
 * the outcome back to it. When the first check on the permission array passes, the activity is
 * told straight away that access is granted. Otherwise it may first show a rationale, then the
 * system request goes out with code 0, and onStoragePermissionResult maps that result to the
 * granted or denied callback.
 */
package com.ixrilor.adulticons.ui;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

public final class PermissionHelper {
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static void requestStoragePermissions(JAYCategoryListActivity activity) {
        final int requestCode = 0;
        if (!(c.a.a_2.a((Context) activity, storagePermissions))) {
            if (c.a.a_2.a(activity, storagePermissions)) {
                activity.showStoragePermissionRationale();
            }
            // The request is sent whether or not the rationale was shown.
            ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
        } else {
            activity.onStoragePermissionGranted();
        }
    }

    public static void onStoragePermissionResult(JAYCategoryListActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (c.a.a_2.a(grantResults)) {
                    activity.onStoragePermissionGranted();
                } else {
                    activity.onStoragePermissionDenied();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
