/*
 * Handles taps in the SKU list. The all product is bought or consumed at once. Any other item is
 * stored as the pending SKU, a progress dialog is shown, and after 2000 ms DelayedPurchaseRunnable
 * opens the special discount dialog.
 */
package com.ixrilor.adulticons.ui;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class SkuItemClickListener implements AdapterView.OnItemClickListener {
    final SkusFragment fragment;

    SkuItemClickListener(SkusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final SkuItem item = fragment.adapter.getItem(position);

        if (item.product.b_3.equals("com.sampledev.uae.naughtify.all")) {
            fragment.purchaseSku(item);
        } else {
            fragment.pendingSku = item;
            JAYProgressDialogFragment.show(fragment.getFragmentManager());

            // new Handler() binds to the looper of the calling thread, here the UI thread that
            // delivers the click, so the runnable can touch dialogs.
            new Handler().postDelayed(new DelayedPurchaseRunnable(this, item), 2000);
        }
    }

}
