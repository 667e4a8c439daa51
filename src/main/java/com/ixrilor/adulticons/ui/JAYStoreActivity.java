/*
 * Hosts the SKU list. A fresh start adds a new SkusFragment to R.id.fragment_skus, while a
 * recreated activity finds the one the fragment manager restored. Flags go to
 * SkusFragment.performAction, and once either all-unlock SKU is reported purchased the activity
 * leaves through onBackPressed with RESULT_OK.
 */
package com.ixrilor.adulticons.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixrilor.adulticons.callbacks.ActivityCallback;
import com.ixrilor.uae.naughtify.R;

public class JAYStoreActivity extends JAYBaseActivity implements ActivityCallback, SkuSelectionListener {
    SkusFragment skusFragment;
    private AlertDialog dialog;
    private boolean purchased;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_main);
        // Add SKUs fragment
        if (savedInstanceState == null) {

            skusFragment = new SkusFragment();
            addFragment(skusFragment, R.id.fragment_skus, false);
        }

        // recover SkusFragment
        if (skusFragment == null) {
            // After recreation the field starts out null, so the restored fragment is looked up by
            // its container id.
            skusFragment = (SkusFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_skus);
        }
    }

    private final void addFragment(Fragment fragment, int id, boolean retainInstance) {
        fragment.setRetainInstance(retainInstance);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(id, fragment).commitAllowingStateLoss();
    }

    @Override
    protected boolean usesBilling() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (purchased) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onAllPurchased(SkuItem sku) {
        // Only these two SKU strings count; any other SKU leaves the activity open and purchased
        // unchanged.
        if ((sku.product.b_3.equals("com.sampledev.uae.naughtify.all")
                || sku.product.b_3.equals("com.sampledev.uae.naughtify.alldisc"))) {
            purchased = true;

            onBackPressed();
        }
    }

    @Override
    public void handleFlag(String flag) {
        skusFragment.performAction(flag);
    }
}
