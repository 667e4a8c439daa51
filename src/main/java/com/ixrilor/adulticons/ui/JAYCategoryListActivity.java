/*
 * Entry screen that lists the categories. onCreate lets the base set the layout and title and load
 * the list fragment. It then wires the store button, hides it when the intent says everything is
 * owned, and asks for storage permission. A store result hides the button, and a sticker list
 * result reloads the categories. Permission outcomes come back through PermissionHelper into the
 * three package-private handlers.
 */
package com.ixrilor.adulticons.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ixrilor.uae.naughtify.R;

import java.io.File;

/**
 * The categories, with a way into the store while anything is left to buy.
 */
public class JAYCategoryListActivity extends JAYBaseListActivity implements View.OnClickListener {
    /**
     * Differs from the fragment's REQUEST_STICKERS (1), so onActivityResult can tell the two
     * results apart.
     */
    static final int REQUEST_STORE = 2;
    JAYCategoryListFragment listFragment;
    View storeButton;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come after super.onCreate, which sets the content view that contains this button.
        storeButton = findViewById(R.id.store_button);
        storeButton.setOnClickListener(this);
        if (getIntent().getBooleanExtra("all_is_purchased", false)) {
            storeButton.setVisibility(View.GONE);
        }
        PermissionHelper.requestStoragePermissions(this);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    protected void initFragments() {
        listFragment = (JAYCategoryListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.category_list_frag);
        // null args are enough, because the category loader ignores its arguments.
        listFragment.reload(null);
    }

    @Override
    public void onClick(View v) {
        // The store button is the only view wired to this listener.
        startActivityForResult(new Intent(this, JAYStoreActivity.class), REQUEST_STORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts; leaving the store without a purchase keeps the button visible.
        if (resultCode == RESULT_OK && requestCode == REQUEST_STORE) {
            storeButton.setVisibility(View.GONE);
        } else if (resultCode == RESULT_OK && requestCode == JAYCategoryListFragment.REQUEST_STICKERS) {
            listFragment.reload(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    void showStoragePermissionRationale() {
        Toast.makeText(this, R.string.msg_storage_rationale, Toast.LENGTH_LONG).show();
    }

    void onStoragePermissionGranted() {
        // Creates the folder that shared sticker copies go into; mkdirs does nothing if it already
        // exists.
        new File(Environment.getExternalStorageDirectory(), "SampleIcons/.temp").mkdirs();
    }

    void onStoragePermissionDenied() {
        Toast.makeText(this, R.string.msg_storage_denied, Toast.LENGTH_LONG).show();
    }
}
