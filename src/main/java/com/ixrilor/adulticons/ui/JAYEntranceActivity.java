/*
 * Acts as the splash screen: it shows an animated splash image, queries the provider for rows
 * named "free" through a cursor loader, and uses the result to decide whether a server check must
 * run before moving on. openCategoryListIfReady is the single gate to JAYCategoryListActivity and
 * proceeds only once both versionChecked and dataReady are true, so the version path and the data
 * path can finish in either order. The "load_complete" receiver is registered only between
 * onResume and onPause. needsUpgrade, startServerCheck and markVersionChecked share the
 * serverChecked flag and the stored "current_version" value.
 */
package com.ixrilor.adulticons.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ixrilor.adulticons.JAYApplication;
import com.ixrilor.adulticons.data.QueryColumns;
import com.ixrilor.adulticons.provider.AdultIconsContract;
import com.ixrilor.adulticons.provider.DatabaseHelper;
import com.ixrilor.adulticons.services.DirectoryCleanerService;
import com.ixrilor.adulticons.services.ServerCheckService;
import com.ixrilor.adulticons.util.AppPreferences;
import com.ixrilor.uae.naughtify.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class JAYEntranceActivity extends JAYBaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Both storage permissions must be granted before onCursorLoaded starts
     * DirectoryCleanerService; no request for them is made in this class.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set by needsUpgrade on its first call and by startServerCheck, so needsUpgrade can return
     * true at most once per activity instance.
     */
    boolean serverChecked = false;
    /**
     * Not written by this class's own methods; openCategoryListIfReady reads dataReady as its
     * second condition and forwards allPurchased as the "all_is_purchased" extra.
     */
    boolean dataReady;
    boolean allPurchased;
    BroadcastReceiver loadCompleteReceiver;
    private boolean versionChecked;
    private boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        JAYApplication.startTime = System.currentTimeMillis();
        getCheckout().loadSession();

        getCheckout().getSession().a(new DefaultEntranceInventoryListener(this));
        getInventory().b();

        new DatabaseHelper(JAYApplication.appContext);
        loadCompleteReceiver = new EntranceBroadcastReceiver(this);

        setContentView(R.layout.jay_entrance_layout);

        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.splash, (ImageView) findViewById(R.id.imageView),
                options, new SimpleImageLoadingListener());

        findViewById(R.id.imageView).startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.tween_helf));

        // restartLoader with id 0 and this activity as callbacks drives onCreateLoader and then
        // onLoadFinished, discarding any earlier loader with that id so each onCreate runs a fresh
        // query.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    protected boolean usesBilling() {
        return true;
    }

    final void markVersionChecked() {
        versionChecked = true;
        // Storing 3 makes later launches fail the "< 3" test in needsUpgrade, so the upgrade path
        // runs only until the first completed version check.
        AppPreferences.getInstance().putInt("current_version", 3);
        openCategoryListIfReady();
    }


    /**
     * True only on the first call, and only when the stored "current_version" is below 3 (0 if
     * never stored) and the stored "is_upgrade" value is exactly -1; for example version 0 with
     * is_upgrade -1 gives true, while version 3, or version 0 with is_upgrade 0, gives false.
     */
    private boolean needsUpgrade() {
        if (!serverChecked) {
            serverChecked = true;
            if (AppPreferences.getInstance().getInt("current_version", 0) < 3) {
                final int configVersion = AppPreferences.getStoredInt(getApplicationContext(), "is_upgrade");
                return configVersion == -1;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(loadCompleteReceiver, new IntentFilter("load_complete"));
        // The flag lets onPause skip unregisterReceiver when the receiver was never registered.
        receiverRegistered = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiverRegistered) {
            unregisterReceiver(loadCompleteReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> values = new ArrayList<String>();
        CursorLoader cursorLoader = null;

        //ONLY loading Free stickers
        builder.append("name");
        builder.append(" = ?");
        values.add("free");

        String selections = null;
        String[] selectionValues = null;

        if (builder.length() > 0) {
            selections = builder.toString();
            selectionValues = values
                    .toArray(new String[values.size()]);
        }
        // "-url" is handed to the provider unchanged as the sort order string.
        cursorLoader = new CursorLoader(this, AdultIconsContract.CONTENT_URI, QueryColumns.PROJECTION,
                selections, selectionValues, "-url");

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onCursorLoaded(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
        // Free rows mean local data exists: the cleaner may run and the version test picks between
        // a cache-clearing server check and going straight on. No rows lead only to a server
        // check, without marking the version as checked.
        if (data.getCount() > 0) {
            boolean permissionsGranted = true;
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
            if (permissionsGranted) {
                DirectoryCleanerService.start(getApplicationContext());
            }


            if (needsUpgrade()) {
                // Previously cached images are dropped from the image loader's disk cache before
                // the server check starts.
                ImageLoader.getInstance().clearDiskCache();
                startServerCheck();
            } else {
                markVersionChecked();
            }
        } else {
            startServerCheck();
        }
    }

    private void startServerCheck() {
        serverChecked = true;
        ServerCheckService.start();
    }

    final void openCategoryListIfReady() {
        // Called whenever one of the two conditions may have changed; whichever of versionChecked
        // and dataReady becomes true last triggers the launch, and finish() removes the splash
        // from the back stack.
        if (versionChecked && dataReady) {
            Intent categoryIntent = new Intent(getApplicationContext(),
                    JAYCategoryListActivity.class);
            categoryIntent.putExtra("all_is_purchased", allPurchased);

            startActivity(categoryIntent);

            finish();
        }
    }


    /**
     * Error dialog with a single neutral "Try again" button handled by
     * ServerCheckDialogClickListener; dismissing it finishes the host activity unless
     * finishOnDismiss is true at that moment.
     */
    public static class ServerErrorDialogFragment extends DialogFragment {
        Context context;
        boolean finishOnDismiss;

        public static final ServerErrorDialogFragment newInstance() {
            return new ServerErrorDialogFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reset on every creation, including recreation, so the default on dismiss is to
            // finish the host.
            finishOnDismiss = false;
        }

        @Override
        public void onAttach(Activity a) {
            super.onAttach(a);
            // The host Activity kept here is the context onCreateDialog builds the AlertDialog
            // with.
            context = a;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder bd = new AlertDialog.Builder(context);
            bd.setTitle("Oh no!");
            bd.setMessage("Something went wrong..");
            bd.setNeutralButton("Try again", new ServerCheckDialogClickListener(this));
            return bd.create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!finishOnDismiss) {
                getActivity().finish();
            }
        }
    }
}
